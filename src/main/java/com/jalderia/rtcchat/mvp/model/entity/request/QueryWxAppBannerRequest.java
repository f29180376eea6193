package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 查询微信banner列表请求
 */
public class QueryWxAppBannerRequest {
}
