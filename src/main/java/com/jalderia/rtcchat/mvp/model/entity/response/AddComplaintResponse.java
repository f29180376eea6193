package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to a new complaint.
 */
public class AddComplaintResponse extends BaseResponse {
}
