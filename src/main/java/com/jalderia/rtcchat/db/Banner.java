/*
 * Plain record of one slide: an id, an image address, a title and a link, filled through either
 * constructor and read or changed through the getters and setters.
 */
package com.jalderia.rtcchat.db;

/**
 * A carousel slide kept in the local database.
 */
public class Banner {

    /**
     * A boxed Long, so the id can be null, as it is after the no-argument constructor.
     */
    public Long id;
    public String imageUrl;
    public String title;
    public String link;

    public Banner() {
    }

    public Banner(Long id, String imageUrl, String title, String link) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.link = link;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
