package common.integration.imageloader.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide request with the app's preset option groups. Options change this request in place, so
 * callers may set them one statement at a time before into().
 */
public class GlideRequestBuilder<T> extends RequestBuilder<T> {

    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                               @NonNull Class<T> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Pictures filling their view, cached on disk in every form.
     */
    public GlideRequestBuilder<T> applyDefaultOptions() {
        // With DiskCacheStrategy.ALL, both the source and the cropped result are stored on disk.
        centerCrop();
        diskCacheStrategy(DiskCacheStrategy.ALL);
        return this;
    }

    /**
     * Round icons and portraits.
     */
    public GlideRequestBuilder<T> applyIconOptions() {
        // No disk strategy is set here, so Glide's default caching applies.
        circleCrop();
        return this;
    }

    /**
     * Uploaded pictures that may change under the same URL: cropped, never taken from a cache.
     */
    public GlideRequestBuilder<T> applyOptions() {
        centerCrop();
        // The memory cache and the disk cache are both bypassed, so no stored copy can serve an
        // old picture.
        skipMemoryCache(true);
        diskCacheStrategy(DiskCacheStrategy.NONE);
        return this;
    }

    /**
     * Turns the cross-fade off when the flag is true.
     */
    public GlideRequestBuilder<T> dontAnimate(boolean dontAnimate) {
        if (dontAnimate) {
            // false leaves any earlier animation setting as it is.
            dontAnimate();
        }
        return this;
    }
}
