/*
 * Holds an approval decision for a visit application: the application id, an int result code, a
 * refusal reason and an int openNumber. It has public fields, getters, setters and two
 * constructors.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**常用信息咨询
 * @describe 审批到访申请
 * @requestName 请求实体(审批到访申请)
 */
public class ApprovalVisitsApplyRequest {
    /**
     * 到访ID
     */
    public int id;

    /**
     * 审批结果
     */
    public int visitsStatus;

    /**
     * 拒绝原因
     */
    public String refuseCause;

    /**
     * openNumber carries no description in this class; it is an int that reads 0 unless set.
     */
    public int openNumber;

    public ApprovalVisitsApplyRequest(){}


    public int getId() {
        return id;
    }

    public int getOpenNumber() {
        return openNumber;
    }

    public String getRefuseCause() {
        return refuseCause;
    }

    public int getVisitsStatus() {
        return visitsStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpenNumber(int openNumber) {
        this.openNumber = openNumber;
    }

    public void setRefuseCause(String refuseCause) {
        this.refuseCause = refuseCause;
    }

    public void setVisitsStatus(int visitsStatus) {
        this.visitsStatus = visitsStatus;
    }

    /**
     * id, visitsStatus and openNumber are all ints, with refuseCause between the last two, so
     * swapping id and visitsStatus compiles silently.
     */
    public ApprovalVisitsApplyRequest(int id, int visitsStatus, String refuseCause, int openNumber) {
        this.id = id;
        this.visitsStatus = visitsStatus;
        this.refuseCause = refuseCause;
        this.openNumber = openNumber;
    }
}
