/*
 * Holds a parsed face detection reply: a log id, an error code and message, and a FaceResult with
 * the face count and the list of per-face FaceList entries. Gson fills the fields through
 * @SerializedName keys such as error_code.
 */
package com.jalderia.rtcchat.mvp.model.entity.face;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetectFaceResponse {

    @SerializedName("log_id")
    public long logId;
    /**
     * A reply without error_code leaves this int at 0, so a missing code and a code of 0 read the
     * same.
     */
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("error_msg")
    public String errorMsg;
    public FaceResult result;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public long getLogId() {
        return logId;
    }

    public FaceResult getResult() {
        return result;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public void setResult(FaceResult result) {
        this.result = result;
    }

    /**
     * faceNum and faceList are parsed separately, and nothing here makes faceNum equal to
     * faceList.size().
     */
    public static class FaceResult {
        @SerializedName("face_list")
        public List<FaceList> faceList;
        @SerializedName("face_num")
        public int faceNum;

        public List<FaceList> getFaceList() {
            return faceList;
        }

        public int getFaceNum() {
            return faceNum;
        }

        public void setFaceList(List<FaceList> faceList) {
            this.faceList = faceList;
        }

        public void setFaceNum(int faceNum) {
            this.faceNum = faceNum;
        }
    }
}
