package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to agreeing to or refusing a visit booking.
 */
public class ApprovalVisitsApplyResponse extends BaseResponse {
}
