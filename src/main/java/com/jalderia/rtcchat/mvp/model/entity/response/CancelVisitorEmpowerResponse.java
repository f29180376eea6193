package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to withdrawing a visitor's authorisation.
 */
public class CancelVisitorEmpowerResponse extends BaseResponse {
}
