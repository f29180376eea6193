package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Moves a renovation to a new status, with an optional remark.
 */
public class UpdateRenovationStatusByOwnerRequest {

    public int id;
    public int status;
    public String remark;

    /**
     * The order is id then status, both ints, so a swap still compiles. remark may be null.
     */
    public UpdateRenovationStatusByOwnerRequest(int id, int status, String remark) {
        this.id = id;
        this.status = status;
        this.remark = remark;
    }
}
