package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * Reply to a gate opening by key or scan; only code and message matter.
 */
public class QueryOwnerActiveScanCodeResponse extends BaseResponse {
}
