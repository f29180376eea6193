package com.jalderia.rtcchat.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A GitHub user as the demo user list shows it.
 */
public class User {

    public int id;
    public String login;
    /**
     * The reply key is avatar_url. The field name differs, so the annotation keeps the mapping.
     */
    @SerializedName("avatar_url")
    public String avatarUrl;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
