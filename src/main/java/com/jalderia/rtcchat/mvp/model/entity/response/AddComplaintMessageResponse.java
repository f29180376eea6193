package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to a new message on a complaint.
 */
public class AddComplaintMessageResponse extends BaseResponse {
}
