/*
 * Shows one image per list row by handing each URL string to the shared ImageLoader with its
 * default options and loading it into the row's iv view.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.jalderia.rtcchat.R;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.ui.adapter.BaseRecyclerAdapter;
import app.core.common.tools.adapter.RecyclerHolder;

import java.util.List;

public class ImageAdapter extends app.core.common.tools.adapter.BaseRecyclerAdapter<String> {

    public ImageAdapter(Context mcontext, List<String> mlist, int mlayout) {
        super(mcontext, mlist, mlayout);
        context = mcontext;
    }

    @Override
    public void bindData(RecyclerHolder holder, String url, int position) {
        // Null entries are skipped without touching the view; an empty string is still passed to
        // the loader.
        if (url == null) {
            return;
        }

        ImageView iv_photo = (ImageView) holder.getView(R.id.iv);
        GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(url);
        request.applyDefaultOptions();
        request.into(iv_photo);
    }

    public Context context;

}
