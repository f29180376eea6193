/*
 * Carries a single public telephone String and declares no constructor or accessors of its own.
 */
package com.jalderia.rtcchat.mvp.model.entity;

public class QueryRoomListByPhoneResquest {

    public String telephone;

}
