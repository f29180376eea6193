/*
 * Request body for reading an ID card image, holding the image and three options, all typed as
 * String. The snake_case keys come from fastjson's JSONField, so they appear only when fastjson
 * does the serializing.
 */
package com.jalderia.rtcchat.mvp.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DetectIdCardRequest {
    /**
     * detect_direction : "false"
     * detect_risk : "false"
     * id_card_side : "front"
     * image : "String"
     */

    @JSONField(name = "image")
    public String image;
    /**
     * Gson ignores this annotation and would write the key as idCardSide.
     */
    @JSONField(name = "id_card_side")
    public String idCardSide;
    @JSONField(name = "detect_direction")
    public String detectDirection;
    @JSONField(name = "detect_risk")
    public String detectRisk;

    public DetectIdCardRequest() {
    }

    /**
     * The argument order is image, idCardSide, detectDirection, detectRisk. All four are String,
     * so a misordered call still compiles.
     */
    public DetectIdCardRequest(String image, String idCardSide, String detectDirection, String detectRisk) {
        this.image = image;
        this.idCardSide = idCardSide;
        this.detectDirection = detectDirection;
        this.detectRisk = detectRisk;
    }

    public String getDetectDirection() {
        return detectDirection;
    }

    public void setDetectDirection(String detectDirection) {
        this.detectDirection = detectDirection;
    }

    public String getDetectRisk() {
        return detectRisk;
    }

    public void setDetectRisk(String detectRisk) {
        this.detectRisk = detectRisk;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
