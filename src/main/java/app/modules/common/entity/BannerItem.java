package app.modules.common.entity;

/**
 * One carousel slide: either a built-in picture (image, a resource id) or an imageUrl.
 */
public class BannerItem {

    /**
     * Boxed so it can stay null for URL slides; each constructor sets only one of image and
     * imageUrl.
     */
    public Integer image;
    public String imageUrl;
    public String title;

    public BannerItem(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public BannerItem(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public Integer getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
