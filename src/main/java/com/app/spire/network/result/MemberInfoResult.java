/*
 * Gson model for the member's own profile. University and department each arrive as an id and a
 * display name, and gender and degree arrive as ints. It has only getters, so values change only
 * through parsing.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * The member's own profile; gender and degree as in Constants.
 */
public class MemberInfoResult {
    String avatar;
    String nickname;
    /**
     * An int here, while MemberRecordResult carries gender as a string; the same value is parsed
     * differently in the two models.
     */
    int gender;
    String university;
    /**
     * The display name comes separately from the university id above, so showing a name needs no
     * second lookup.
     */
    @SerializedName("university_name")
    String universityName;
    String department;
    @SerializedName("department_name")
    String departmentName;
    @SerializedName("attend_year")
    String attendYear;
    int degree;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public String getUniversity() {
        return university;
    }

    public String getUniversityName() {
        return universityName;
    }

    public String getDepartment() {
        return department;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getAttendYear() {
        return attendYear;
    }

    public int getDegree() {
        return degree;
    }
}
