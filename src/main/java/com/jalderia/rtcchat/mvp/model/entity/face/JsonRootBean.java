/*
 * Holds a face count and a list of FaceList entries under face_num and face_list. FaceResult maps
 * the same keys through @SerializedName, but here the field names themselves are the keys.
 */
package com.jalderia.rtcchat.mvp.model.entity.face;

import java.util.List;

public class JsonRootBean {
    public int face_num;

    public List<FaceList> face_list;
    public List<FaceList> getFace_list() {
        return face_list;
    }

    public int getFace_num() {
        return face_num;
    }

    public void setFace_list(List<FaceList> face_list) {
        this.face_list = face_list;
    }

    public void setFace_num(int face_num) {
        this.face_num = face_num;
    }


}
