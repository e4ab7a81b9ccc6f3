/*
 * Holds one team member's nickname and mobile as read from distribut/members.
 */
package com.bramevia.malls.model.distribute;

import com.google.gson.annotations.SerializedName;

/**
 * [团队成员]
 */
public class SPTeamModel {

    @SerializedName("nickname")
    private String nickname;
    @SerializedName("mobile")
    private String mobile;

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }
}
