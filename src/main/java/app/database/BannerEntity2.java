/*
 * Plain record for one banner entry, holding an id, image address, title, link and description as
 * public fields with matching accessors.
 */
package app.database;

public class BannerEntity2 {
    /**
     * Boxed id; it stays null when the object is built through the no-argument constructor.
     */
    public Long bannerId;

    /**
     * 标题
     */
    public String title;
    /**
     * 链接
     */
    public String link;
    public String description;

    public String imageUrl;

    public void setBannerId(Long bannerId) {
        this.bannerId = bannerId;
    }
    public String getImageUrl() {
        return imageUrl;
    }


    public Long getBannerId() {
        return bannerId;
    }
    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
    public String getDescription() {
        return description;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Takes imageUrl before title and link, unlike the field declaration order, so positional
     * arguments must follow this signature.
     */
    public BannerEntity2(Long bannerId, String imageUrl, String title, String link, String description) {
        this.bannerId = bannerId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.link = link;
        this.description = description;
    }
    /**
     * Leaves every field null.
     */
    public BannerEntity2() {
    }
}
