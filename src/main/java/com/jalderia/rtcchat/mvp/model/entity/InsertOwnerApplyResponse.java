package com.jalderia.rtcchat.mvp.model.entity;

/**
 * Reply to the face step of a room key application.
 */
public class InsertOwnerApplyResponse extends BaseResponse {
}
