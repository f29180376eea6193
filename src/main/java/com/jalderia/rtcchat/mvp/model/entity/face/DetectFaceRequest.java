/*
 * Carries the parameters of a face detection call as plain strings. Gson's @SerializedName
 * annotations map each camel-case field to its snake_case JSON key, so faceField goes to
 * face_field. Fields are public and the getters and setters only read and write them, so either
 * route gives the same state.
 */
package com.jalderia.rtcchat.mvp.model.entity.face;

import com.google.gson.annotations.SerializedName;

public class DetectFaceRequest {
    public String image;
    @SerializedName("face_field")
    public String faceField;
    @SerializedName("image_type")
    public String imageType;
    @SerializedName("face_type")
    public String faceType;
    @SerializedName("liveness_control")
    public String livenessControl;
    /**
     * maxFaceNum is a String, so a value set as "1" is written as the JSON string "1" and not the
     * number 1.
     */
    @SerializedName("max_face_num")
    public String maxFaceNum;

    public String getFaceField() {
        return faceField;
    }

    public String getFaceType() {
        return faceType;
    }

    public String getImage() {
        return image;
    }

    public String getImageType() {
        return imageType;
    }

    public String getLivenessControl() {
        return livenessControl;
    }

    public String getMaxFaceNum() {
        return maxFaceNum;
    }

    public void setFaceField(String faceField) {
        this.faceField = faceField;
    }

    public void setFaceType(String faceType) {
        this.faceType = faceType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setLivenessControl(String livenessControl) {
        this.livenessControl = livenessControl;
    }

    public void setMaxFaceNum(String maxFaceNum) {
        this.maxFaceNum = maxFaceNum;
    }
}
