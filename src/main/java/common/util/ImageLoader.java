package common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import common.integration.imageloader.glide.GlideRequestBuilder;

/**
 * Entry to Glide for the app: {@code ImageLoader.with(context).load(model)} gives a request whose
 * options can be set before into().
 */
public class ImageLoader {

    public final Glide glide;
    public final RequestManager requestManager;
    public final Context context;

    public ImageLoader(Glide glide, RequestManager requestManager, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
    }

    public static ImageLoader with(@NonNull Context context) {
        // Requests follow the lifecycle of the given context. An application context keeps them
        // for the app's lifetime.
        return new ImageLoader(Glide.get(context), Glide.with(context), context);
    }

    /**
     * Requests made here stop and resume with the fragment.
     */
    public static ImageLoader with(@NonNull Fragment fragment) {
        // The fragment must be attached, because getContext() is null before attach and after
        // detach.
        Context context = fragment.getContext();
        return new ImageLoader(Glide.get(context), Glide.with(fragment), context);
    }

    /**
     * Loads a URL or path, a resource id, a Bitmap, a Drawable or any other model Glide knows.
     */
    public GlideRequestBuilder<Drawable> load(Object model) {
        // Each call makes a new request, so options never leak between loads.
        GlideRequestBuilder<Drawable> request =
                new GlideRequestBuilder<>(glide, requestManager, Drawable.class, context);
        // Typed overloads add what Glide needs for that model, such as the resource signature.
        if (model instanceof Integer) {
            request.load((Integer) model);
        } else if (model instanceof Bitmap) {
            request.load((Bitmap) model);
        } else if (model instanceof Drawable) {
            request.load((Drawable) model);
        } else {
            // null matches none of the checks above and takes this overload.
            request.load(model);
        }
        return request;
    }
}
