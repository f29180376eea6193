package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Withdraws a family member's authorisation.
 */
public class CancelFamilyEmpowerRequest {

    /**
     * There is no constructor. Set id directly, or it stays 0.
     */
    public int id;
}
