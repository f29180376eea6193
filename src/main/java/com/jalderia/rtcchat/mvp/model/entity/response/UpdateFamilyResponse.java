package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to changing a family member's or tenant's authorisation.
 */
public class UpdateFamilyResponse extends BaseResponse {
}
