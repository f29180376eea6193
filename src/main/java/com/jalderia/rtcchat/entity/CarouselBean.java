/*
 * Describes one carousel image backed either by an int resource id or by a path string, plus a
 * description.
 */
package com.jalderia.rtcchat.entity;

/**
 * @Description:轮播图pendingbean
 */
public class CarouselBean {
    /**
     * Integer rather than int, so it stays null when the path constructor is used; imgPath
     * likewise stays null under the resource constructor, so whichever one is non-null tells the
     * image's source.
     */
    public Integer imgResource;
    public String imgDescs;
    public String imgPath;

    public CarouselBean(int imgResource, String imgDescs) {
        this.imgResource = imgResource;
        this.imgDescs = imgDescs;
    }

    public String getImgDescs() {
        return imgDescs;
    }

    public String getImgPath() {
        return imgPath;
    }

    public Integer getImgResource() {
        return imgResource;
    }

    public void setImgDescs(String imgDescs) {
        this.imgDescs = imgDescs;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgResource(Integer imgResource) {
        this.imgResource = imgResource;
    }

    public CarouselBean(String imgPath, String imgDescs) {
        this.imgPath = imgPath;
        this.imgDescs = imgDescs;
    }
}
