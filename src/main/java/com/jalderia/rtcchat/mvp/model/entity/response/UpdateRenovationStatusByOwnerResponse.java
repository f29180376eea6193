package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to a renovation status change.
 */
public class UpdateRenovationStatusByOwnerResponse extends BaseResponse {
}
