// Replacement for MVPArms' ImageLoader (not served): loads an ImageConfigs' url into its view with Glide.
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;

import lib.core.framework.config.ImageConfigs;

public final class ImageLoader {

    public void loadImage(Context context, ImageConfigs config) {
        // This loads straight through Glide, while MVPArms' ImageLoader hands the config to its
        // loading strategy.
        Glide.with(context).load(config.url).into(config.imageView);
    }
}
