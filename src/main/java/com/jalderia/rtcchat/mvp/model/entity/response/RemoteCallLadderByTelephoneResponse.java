package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to a remote elevator call.
 */
public class RemoteCallLadderByTelephoneResponse extends BaseResponse {
}
