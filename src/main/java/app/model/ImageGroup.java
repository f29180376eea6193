/*
 * Holds a named group of images together with code and key strings. Equality compares only the
 * names, ignoring case, and treats two null names as equal.
 */
package app.model;

import com.jalderia.common.model.Image;

import java.util.ArrayList;

/**
 * 图片分组
 *
 */
public class ImageGroup {

    /**
     * 分组名称
     */
    public String name;

    public String code;

    public String key;
    /**
     * 图片组中的图片
     */
    public ArrayList<Image> images = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ImageGroup)) return false;
        ImageGroup imageGroup = (ImageGroup) obj;
        // A null name on either side matches only another null name. Otherwise case is ignored, so
        // "Camera" equals "camera" whatever the code, key or images.
        if (imageGroup.getName() == null || this.name == null) {
            return imageGroup.getName() == null && this.name == null;
        } else if (imageGroup.getName().toLowerCase().equals(this.name.toLowerCase())) return true;

        return false;
    }
}
