/*
 * Shows one User in a list row: the login name goes into mName, and the avatar URL goes to the
 * app-wide ImageLoader with mAvatar as the target. The loader is looked up once per holder in the
 * constructor, so each setData call only rebinds the two views.
 */
package com.jalderia.rtcchat.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.User;

import lib.core.framework.base.BaseHolder;
import lib.core.framework.config.ImageConfigs;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import app.util.CommonUtils;

public class UserItemHolder extends BaseHolder<User> {

    /**
     * Set by UserItemHolder_ViewBinding from the row's views, and set to null again by its unbind.
     */
    @BindView(R.id.mAvatar)
    public ImageView mAvatar;
    @BindView(R.id.mName)
    public TextView mName;

    public AppComponent appComponent;
    public ImageLoader imageLoader;

    public UserItemHolder(View itemView) {
        super(itemView);
        appComponent = CommonUtils.getAppComponent(itemView.getContext());
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull User data, int position) {
        // Each rebind overwrites the text, so a recycled row never shows the previous user's name.
        mName.setText(data.getLogin());
        imageLoader.loadImage(itemView.getContext(),
                ImageConfigs.builder()
                        .url(data.getAvatarUrl())
                        .imageView(mAvatar)
                        .build());
    }
}
