/*
 * Binds a grid of images in which an item with a non-empty name is a picture cell and an item with
 * an empty name is the add cell. Picture cells load the image by name and toggle selection on tap,
 * while the add cell forwards taps to AddClickListener. Selection is kept both in each Image's
 * selected flag and in the caller's selectedImages list. SelectionListener hears the count, then
 * the list, after any tap that is not turned away.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalderia.common.model.Image;
import com.jalderia.rtcchat.R;

import app.util.ToastUtils;
import common.util.ImageLoader;
import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;
import app.core.common.view.adapter.MultiItemTypeSupport;

import java.util.List;

/**
 * 选择图片
 * */
public class ImageSelectAdapter extends CommonAdapter<Image> {
    public Context context;
    public List<Image> selectedImages;
    public AddClickListener addListener;
    public SelectionListener selectionListener;

    public interface AddClickListener {
        void onAddClick();
    }
    public interface SelectionListener {
        void onSelectionChanged(List<Image> selected);
        void onCountChanged(int count);
    }
    public ImageSelectAdapter(Context context, List<Image> list, List<Image> selectedImages,MultiItemTypeSupport paddingConfig) {
        super(context, list,paddingConfig);
        this.context = context;
        this.selectedImages = selectedImages;
    }
    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }
    public void setAddListener(AddClickListener addListener) {
        this.addListener = addListener;
    }
    @Override
    public void convert(CommonViewHolder holder, Image item, int position) {
        if (!TextUtils.isEmpty(item.getName())) {

            ImageView image_select = (ImageView) holder.getView(R.id.image_select);
            View image_select_mask = holder.getView(R.id.image_select_mask);
            ImageView imageView = (ImageView) holder.getView(R.id.iv_image);
            ImageLoader.with(context).load(item.getName()).into(imageView);

            // The handler is set again on every bind and captures this item, so a recycled cell
            // acts on the item it was last bound to.
            image_select.setOnClickListener(v -> {
                if (item.isSelected()) {
                    item.setSelected(false);
                    selectedImages.remove(item);
                    image_select.setSelected(false);
                    image_select_mask.setVisibility(View.GONE);
                } else {
                    if (selectedImages.size() < 9) {

                        // Example: with nothing selected, a tap on A adds it and reports count 1.
                        // A tap on B then hits this check, shows the toast and returns without
                        // notifying the listener. Tapping A again removes it and reports count 0.
                        if (selectedImages.size() > 0) {
                            ToastUtils.showShortCentered("你最多只能选择一张照片");
                            return;
                        }

                        item.setSelected(true);
                        selectedImages.add(item);
                        image_select.setSelected(true);
                        // The mask is shown here on select and hidden on deselect; it is
                        // also refreshed when the row binds again.
                        image_select_mask.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                    }
                }
                if (selectionListener != null) {
                    selectionListener.onCountChanged(selectedImages.size());
                    selectionListener.onSelectionChanged(selectedImages);
                }
            });

            // Restores the checkbox and mask from the item's flag on every bind, so a reused cell
            // shows this item's selection rather than another's.
            image_select.setSelected(item.isSelected());
            image_select_mask.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        } else {
            View iv_add = holder.getView(R.id.iv_add);
            iv_add.setOnClickListener(v->{
                if (addListener != null) {
                    addListener.onAddClick();
                }
            });
        }
    }


}
