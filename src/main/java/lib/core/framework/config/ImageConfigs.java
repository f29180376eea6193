/*
 * Holds the two inputs of an image load, the URL and the target view, as final fields set once by
 * the constructor or by Builder.build().
 */
package lib.core.framework.config;

import android.widget.ImageView;

/**
 * What the app's ImageLoader shows: the picture at url in imageView.
 */
public class ImageConfigs {

    public final String url;
    public final ImageView imageView;

    public ImageConfigs(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String url;
        private ImageView imageView;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public ImageConfigs build() {
            // No check is made here: a field whose setter was never called is passed on as null.
            return new ImageConfigs(url, imageView);
        }
    }
}
