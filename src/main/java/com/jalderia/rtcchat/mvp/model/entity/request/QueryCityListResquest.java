package com.jalderia.rtcchat.mvp.model.entity.request;

/**
 * 获取城市列表接口入参
 */
public class QueryCityListResquest {
}
