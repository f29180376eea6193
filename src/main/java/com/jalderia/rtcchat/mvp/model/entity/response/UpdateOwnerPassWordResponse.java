package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to a new door password.
 */
public class UpdateOwnerPassWordResponse extends BaseResponse {
}
