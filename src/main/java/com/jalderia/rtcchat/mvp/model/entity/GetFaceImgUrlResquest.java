/*
 * Request body with a phone number and an integer owner id.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class GetFaceImgUrlResquest {

   /**
    * An int, so the phone-only and no-arg constructors leave it at 0, and it is still sent as 0,
    * not left out.
    */
   public int ownerId;
    public String phone;//电话号码

    public GetFaceImgUrlResquest() {
    }

    public GetFaceImgUrlResquest(String phone) {
        this.phone = phone;
    }

    /**
     * Phone comes first here, unlike DevicesListByOwnerIdResquest, where ownerId leads.
     */
    public GetFaceImgUrlResquest(String phone, int ownerId) {
        this.ownerId = ownerId;
        this.phone = phone;

    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
