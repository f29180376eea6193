/*
 * Maps an ID-card recognition reply whose keys are already snake_case, so the fields use those
 * names directly and need no annotations. Unlike most responses here it extends nothing, so it
 * inherits no BaseResponse fields.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class DetectIdCardResponse{

    /**
     * Null when the reply has no words_result object.
     */
    public IdCardResult words_result;
    /**
     * Held as a long, so ids above Integer.MAX_VALUE still parse.
     */
    public long log_id;
    public int words_result_num;
    public String idcard_type;
    public String image_status;
    public String edit_tool;
    /**
     * An int, so it reads 0 when the key is missing.
     */
    public int direction;

    public IdCardResult getWords_result() {
        return words_result;
    }

    public void setWords_result(IdCardResult words_result) {
        this.words_result = words_result;
    }

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    public String getIdcard_type() {
        return idcard_type;
    }

    public void setIdcard_type(String idcard_type) {
        this.idcard_type = idcard_type;
    }

    public String getImage_status() {
        return image_status;
    }

    public void setImage_status(String image_status) {
        this.image_status = image_status;
    }

    public String getEdit_tool() {
        return edit_tool;
    }

    public void setEdit_tool(String edit_tool) {
        this.edit_tool = edit_tool;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

}
