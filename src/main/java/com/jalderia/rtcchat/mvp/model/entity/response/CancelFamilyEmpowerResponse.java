package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to withdrawing a family member's authorisation.
 */
public class CancelFamilyEmpowerResponse extends BaseResponse {
}
