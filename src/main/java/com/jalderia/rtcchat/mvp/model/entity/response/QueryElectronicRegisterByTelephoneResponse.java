package com.jalderia.rtcchat.mvp.model.entity.response;

import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;

/**
 * A worker's electronic register record for one renovation.
 */
public class QueryElectronicRegisterByTelephoneResponse extends BaseResponse {
}
