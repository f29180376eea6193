package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to moving the account to a new phone.
 */
public class UpdateUserTelResponse extends BaseResponse {
}
