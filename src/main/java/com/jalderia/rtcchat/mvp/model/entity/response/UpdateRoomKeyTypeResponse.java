package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to choosing the default room key.
 */
public class UpdateRoomKeyTypeResponse extends BaseResponse {
}
