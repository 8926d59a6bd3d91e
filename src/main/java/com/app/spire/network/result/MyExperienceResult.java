/*
 * Gson model pairing the member's level and level progress with a list of tutor entries. The outer
 * fields describe the member, and each list entry describes one tutor. Nothing is paged here:
 * there is no totalpage.
 */
package com.app.spire.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * The member's level and the tutors of the levels.
 */
public class MyExperienceResult {
    int level;
    /**
     * A float mapped from level_up, the same key and type MemberRecordResult uses.
     */
    @SerializedName("level_up")
    float levelUp;
    MyExperienceList[] lists;

    public int getLevel() {
        return level;
    }

    public float getLevelUp() {
        return levelUp;
    }

    public MyExperienceList[] getLists() {
        return lists;
    }

    /**
     * One tutor.
     */
    public static class MyExperienceList {
        String tuid;
        String avatar;
        String tag;
        String nickname;
        /**
         * Both nickname and truename are kept, so a screen can choose which to show.
         */
        String truename;
        String intro;

        public String getTuid() {
            return tuid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTag() {
            return tag;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTruename() {
            return truename;
        }

        public String getIntro() {
            return intro;
        }
    }
}
