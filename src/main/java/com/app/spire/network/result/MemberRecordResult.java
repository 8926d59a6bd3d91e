/*
 * Gson model for a member's record as others see it: profile names, level progress and an amount.
 * Unlike MemberInfoResult, university, department and degree arrive only as names, and gender
 * arrives as a string.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * A member's record; levelUp is the part of the level reached, 0 to 1.
 */
public class MemberRecordResult {
    String nickname;
    String avatar;
    String gender;
    @SerializedName("university_name")
    String universityName;
    @SerializedName("department_name")
    String departmentName;
    @SerializedName("degree_name")
    String degreeName;
    /**
     * level is a whole number, levelUp a float progress value and levelUpPoint an int, each mapped
     * from its own key.
     */
    int level;
    @SerializedName("level_up")
    float levelUp;
    @SerializedName("level_up_point")
    int levelUpPoint;
    /**
     * The amount is kept as a string exactly as sent; no number parsing happens here.
     */
    String amount;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getUniversityName() {
        return universityName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public int getLevel() {
        return level;
    }

    public float getLevelUp() {
        return levelUp;
    }

    public int getLevelUpPoint() {
        return levelUpPoint;
    }

    public String getAmount() {
        return amount;
    }
}
