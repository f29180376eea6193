/*
 * Supplies a swipeable pager of previews built from a list of help-image entries. Each page is a
 * new PreViewImageView that is created on demand, filled through the shared ImageLoader and added
 * to the pager container, then removed when the pager discards it. The page count follows the size
 * of the images list, which must not be null.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jalderia.common.widget.PreViewImageView;
import com.jalderia.rtcchat.entity.UseHelpImageEntity;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;

import java.util.List;

/**
 * 图片预览
 */
public class ImagePreviewAdapter extends PagerAdapter {

    public List<UseHelpImageEntity> images;

    public ImagePreviewAdapter(List<UseHelpImageEntity> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PreViewImageView imageView = new PreViewImageView(container.getContext());

        GlideRequestBuilder<Drawable> request = ImageLoader.with(imageView.getContext())
                .load(Integer.valueOf(images.get(position).getImage()));
        request.applyDefaultOptions();
        request.into(imageView);

        container.addView(imageView);

        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
