/*
 * Declares a distinct response type that adds no members to BaseResponse.
 */
package com.jalderia.common.module.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

public class UserRemoteCallResponse extends BaseResponse {
}
