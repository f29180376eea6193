/*
 * Lets the user pick pictures from the device. loadImages reads the MediaStore into images and
 * marks those the caller had chosen. Taps toggle a picture in and out of selectedImages, which
 * holds the same objects as images, and the grid and counter are redrawn. "完成" returns the marked
 * list. A photo taken with the camera is saved through the presenter and returned alone in place
 * of the marked list.
 */
package com.jalderia.common.module.mvp.ui.activity.selimage;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.presenter.SelImagePresenter;
import com.jalderia.common.widget.ImageFolderView;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;
import app.di.component2.SelImageComponentImpl;
import app.ladder.contract.SelImageViewContract;
import common.util.ImageLoader;

/**
 * 选择图片: the device's pictures in a grid; taps mark them, "完成" hands the marked ones back as
 * "EXTRA_RESULT" (each Image named by its file path), and a photo taken here comes back alone. The
 * caller's current choice comes in as "selected_images".
 */
public class SelImageActivity extends BaseActivity<SelImagePresenter> implements SelImageViewContract {
    /**
     * Request code that matches the camera's reply in onActivityResult.
     */
    public static final int REQUEST_PHOTO = 0x21;

    public TextView mTvBack;
    public TextView mTvSelectCount;
    public RecyclerView mRvImage;
    public TextView mTvPhoto;
    public TextView mTvPreview;
    public ImageFolderView mImageFolderView;
    /**
     * Every picture found on the device; selectedImages holds the marked ones among these same
     * objects.
     */
    public ArrayList<Image> images = new ArrayList<>();
    public ArrayList<Image> selectedImages = new ArrayList<>();
    public CommonAdapter<Image> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component and injects it, which sets the presenter used for the
        // photo file and gallery steps.
        SelImageComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sel_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArrayList<Image> chosen = getIntent().getParcelableArrayListExtra("selected_images");
        // The list is filled before the adapter is built, because the adapter is given this list
        // itself.
        loadImages(chosen == null ? new ArrayList<>() : chosen);
        adapter = new CommonAdapter<Image>(this, images, R.layout.item_sel_image) {
            @Override
            public void convert(CommonViewHolder holder, Image item, int position) {
                ImageView imageView = holder.getView(R.id.iv);
                ImageLoader.with(mContext).load(new File(item.getName())).into(imageView);
                // A marked picture is drawn at half opacity.
                imageView.setAlpha(item.isSelected() ? 0.5f : 1f);
            }
        };
        // Toggles the tapped picture. remove finds the object by equality, and since
        // selectedImages holds the very objects from images, the tapped entry is the one taken
        // out.
        adapter.setOnItemClickListener(position -> {
            Image image = images.get(position);
            image.setSelected(!image.isSelected());
            if (image.isSelected()) {
                selectedImages.add(image);
            } else {
                selectedImages.remove(image);
            }
            adapter.notifyItemChanged(position);
            showSelectCount();
        });
        // Grid of 4 columns.
        mRvImage.setLayoutManager(new GridLayoutManager(this, 4));
        mRvImage.setAdapter(adapter);
        showSelectCount();
    }

    /**
     * The device's pictures, newest first; those whose path is among chosen start marked.
     */
    public final void loadImages(ArrayList<Image> chosen) {
        // Column 0 is the file path (DATA) and column 1 the display name; DATE_ADDED descending
        // puts the newest pictures first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // With no cursor the list stays empty and nothing is marked.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            Image image = new Image();
            image.setName(cursor.getString(0));
            image.setDescription(cursor.getString(1));
            // Match is by path: if chosen holds an Image named "/sdcard/a.jpg", the row with that
            // path starts marked and is added to selectedImages.
            for (Image old : chosen) {
                if (image.getName().equals(old.getName())) {
                    image.setSelected(true);
                    selectedImages.add(image);
                }
            }
            images.add(image);
        }
        cursor.close();
    }

    public final void showSelectCount() {
        // With 3 pictures marked the button reads "完成(3)".
        mTvSelectCount.setText("完成(" + selectedImages.size() + ")");
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.tv_ok) {
            finishWith(selectedImages);
        } else if (id == R.id.tv_photo) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO);
        } else if (id == R.id.tv_preview && !selectedImages.isEmpty()) {
            Intent intent = new Intent(this, PreviewImageActivity.class);
            intent.putParcelableArrayListExtra("images", selectedImages);
            startActivity(intent);
        }
    }

    /**
     * The camera's picture is saved to a new file, added to the gallery and handed back alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled camera and a reply without extras.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // A camera intent with no output file returns its picture as a Bitmap in the "data" extra.
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        // The presenter supplies the target file; with no file or no bitmap nothing is returned.
        File file = presenter.createImageFile(this);
        if (bitmap == null || file == null) {
            return;
        }
        // Writes the picture as JPEG at quality 90; try-with-resources closes the stream even when
        // compress or the write fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write error the screen stays open and no result is set.
            return;
        }
        presenter.saveImageToGallery(this, file);
        Image image = new Image();
        image.setName(file.getAbsolutePath());
        // Name is the absolute path and description the file name, the same as the entries
        // loadImages builds.
        image.setDescription(file.getName());
        ArrayList<Image> result = new ArrayList<>();
        result.add(image);
        finishWith(result);
    }

    public final void finishWith(ArrayList<Image> result) {
        // Always RESULT_OK, even when "完成" is pressed with nothing marked and the list is empty.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("EXTRA_RESULT", result));
        finish();
    }
}
