package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to storing ID card data.
 */
public class AddIdentCardResponse extends BaseResponse {
}
