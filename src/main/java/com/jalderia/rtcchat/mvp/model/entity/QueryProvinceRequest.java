/*
 * Has no fields, so Gson writes it as an empty JSON object.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class QueryProvinceRequest {
}
