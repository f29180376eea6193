/*
 * Carries face match parameters as strings. It has the same six fields and @SerializedName keys as
 * DetectFaceRequest: image, face_field, image_type, face_type, liveness_control and max_face_num.
 * It adds quality_control. Getters and setters only read and write the public fields.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

import com.google.gson.annotations.SerializedName;

public class FaceMatchRequest {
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
     * maxFaceNum is a String, so its count is written as a JSON string.
     */
    @SerializedName("max_face_num")
    public String maxFaceNum;
    public String quality_control;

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

    public String getQuality_control() {
        return quality_control;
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

    public void setQuality_control(String quality_control) {
        this.quality_control = quality_control;
    }
}
