/*
 * Response with no fields beyond those it inherits from BaseResponse.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class AuthCodeResponse extends BaseResponse{
}
