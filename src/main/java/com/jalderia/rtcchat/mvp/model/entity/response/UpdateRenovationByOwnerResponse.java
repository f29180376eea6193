package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to a changed renovation registration.
 */
public class UpdateRenovationByOwnerResponse extends BaseResponse {
}
