package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to finishing a complaint.
 */
public class UpdateComplaintStatusResponse extends BaseResponse {
}
