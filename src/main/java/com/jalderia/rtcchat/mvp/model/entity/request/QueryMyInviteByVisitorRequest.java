package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * Invitations the owner with this phone has made.
 */
public class QueryMyInviteByVisitorRequest {

    /**
     * There is no constructor. telephone stays null until it is set directly.
     */
    public String telephone;
}
