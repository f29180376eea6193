/*
 * Mutable holder for a dialog outcome: refusal text and an int selection count, passed through
 * plain accessors with no checks. Until set, the count is 0 and the reason is null.
 */
package com.jalderia.rtcchat.entity;

/**
 * What the owner chose in the visit approval dialog.
 */
public class RefuseAgreeEntity {

    public String refuseCause;
    public int selCount;

    public RefuseAgreeEntity() {
    }

    public String getRefuseCause() {
        return refuseCause;
    }

    public void setRefuseCause(String refuseCause) {
        this.refuseCause = refuseCause;
    }

    public int getSelCount() {
        return selCount;
    }

    public void setSelCount(int selCount) {
        this.selCount = selCount;
    }
}
