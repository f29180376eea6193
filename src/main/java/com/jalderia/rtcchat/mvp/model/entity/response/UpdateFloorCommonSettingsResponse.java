/*
 * Declares no members, so it carries only what BaseResponse defines, under a type of its own.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

public class UpdateFloorCommonSettingsResponse extends BaseResponse {
}
