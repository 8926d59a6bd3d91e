/*
 * Holds app-wide constants: credential fields, paired name and id strings for a selected school
 * and major, a preference key, short string codes, a data-URI image prefix, and integer codes for
 * gender and education level.
 */
package com.app.spire.constants;

public class Constants {

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_SECRET = "YOUR_WECHAT_SECRET";

    public static final String SELECT_SCHOOLNAME = "select_schoolname";
    public static final String SELECT_SCHOOLID = "select_schoolid";
    public static final String SELECT_MAJORNAME = "select_majorname";
    public static final String SELECT_MAJORID = "select_majorid";

    /**
     * GameHallFragment passes this key to SharedPreferences.ReadLoginInfo to load the stored
     * LoginResult.
     */
    public static final String LOGININFO = "loginInfo";
    public static final String REGISTRATIONID = "registrationId";
    /**
     * Several codes share a value, for example SUBMITTOCONTENT and MAINSECOND are both "2", so a
     * receiver cannot tell them apart by value alone.
     */
    public static final String MESSAGETOCONTENT = "4";
    public static final String SUBMITTOCONTENT = "2";
    public static final String MAINFIRST = "1";
    public static final String MAINSECOND = "2";
    public static final String MAINTHRID = "3";
    public static final String SUBMITTOMAIN = "1";


    public static final String ALLTYPE = "0";
    public static final String BESIDEMETYPE = "1";

    /**
     * Appending base64-encoded JPEG data to this prefix forms a complete data URI.
     */
    public static final String BASE64_HEAD = "data:image/jpg;base64,";

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    /**
     * Zero is also the Java default for an int field, so an unset gender matches this code.
     */
    public static final int GENDER_SECRECY = 0;

    public static final int EDUCATION_UNDERGRADUTE = 1;
    public static final int EDUCATION_GRADUATE = 2;
    public static final int EDUCATION_DOCTOR = 3;
    public static final int EDUCATION_SPECIALTY = 4;
}
