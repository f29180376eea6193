package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to removing a worker from a renovation.
 */
public class DeleteRenovationRegisterResponse extends BaseResponse {
}
