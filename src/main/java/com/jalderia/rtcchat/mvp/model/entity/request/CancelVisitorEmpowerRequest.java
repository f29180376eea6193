/*
 * Holds the two ints needed to revoke a visitor's authorization: the visit id and the owner's user
 * id.
 */
package com.jalderia.rtcchat.mvp.model.entity.request;

/**常用信息咨询
 * @describe 撤销访客授权
 * @requestName 请求实体(撤销访客授权)
 */
public class CancelVisitorEmpowerRequest {
    /**
     * 到访ID
     */
    public int id;

    /**
     * 业主id
     */
    public int visitsOwnerUid;

    public CancelVisitorEmpowerRequest(){}

    public int getId() {
        return id;
    }

    public int getVisitsOwnerUid() {
        return visitsOwnerUid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVisitsOwnerUid(int visitsOwnerUid) {
        this.visitsOwnerUid = visitsOwnerUid;
    }

    /**
     * Both parameters are ints, so passing the owner uid first compiles and silently swaps them.
     */
    public CancelVisitorEmpowerRequest(int id, int visitsOwnerUid) {
        this.id = id;
        this.visitsOwnerUid = visitsOwnerUid;
    }
}
