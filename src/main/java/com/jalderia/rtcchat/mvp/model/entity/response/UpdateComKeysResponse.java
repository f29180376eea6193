package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to saving the order of the door keys.
 */
public class UpdateComKeysResponse extends BaseResponse {
}
