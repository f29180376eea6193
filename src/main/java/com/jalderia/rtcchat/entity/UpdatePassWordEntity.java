package com.jalderia.rtcchat.entity;

/**
 * The new door password as typed twice in the dialog.
 */
public class UpdatePassWordEntity {

    /**
     * passWord has a setter but no getter. Nothing in this class checks that the two entries
     * match.
     */
    public String passWord;
    public String confirmPassWord;

    public UpdatePassWordEntity() {
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getConfirmPassWord() {
        return confirmPassWord;
    }

    public void setConfirmPassWord(String confirmPassWord) {
        this.confirmPassWord = confirmPassWord;
    }
}
