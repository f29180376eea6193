package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to the ID card step of a room key application.
 */
public class IdCardInputResponse extends BaseResponse {
}
