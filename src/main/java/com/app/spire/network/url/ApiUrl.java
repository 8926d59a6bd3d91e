/*
 * Central table of server addresses: getHeadUrl picks one of two head URLs by a build-time flag,
 * and the other constants are per-endpoint query strings plus two separate heads for share and
 * invite pages. The endpoint strings carry no host, so a full request address needs a head URL in
 * front of them.
 */
package com.app.spire.network.url;

public class ApiUrl {
    /**
     * A compile-time constant, so the branch in getHeadUrl is fixed per build; with the current
     * false it always yields DEBUG_HEAD_URL.
     */
    private static final boolean IS_ONLINE = false;//true为正式线 false为测试线
    public static final String DEBUG_HEAD_URL = "http://api.host.example/a/";//测试地址
    public static final String ONLINE_HEAR_URL = "";//正式地址

    /**
     * Returns the head matching IS_ONLINE; nothing here changes at runtime, so every caller in one
     * build gets the same head.
     */
    public static String getHeadUrl(){
        if(IS_ONLINE) return ONLINE_HEAR_URL;
        else return DEBUG_HEAD_URL;
    }
    /**
     * Each endpoint is a query string of the form ?m=<module>&a=<action>, and the m value puts it
     * in one of three groups: member, common or task.
     */
    public static final String RegisterUrl = "?m=member&a=register";
    public static final String LoginUrl = "?m=member&a=login";
    public static final String GetOpenIdUrl = "?m=member&a=getOpenId";
    public static final String PhoneCodeUrl = "?m=common&a=phoneCode";
    public static final String UpdateInfoUrl = "?m=member&a=updateInfo";
    public static final String CityUrl = "?m=common&a=city";
    public static final String ProvinceUrl = "?m=common&a=province";
    public static final String CollegeUrl = "?m=common&a=college";
    public static final String CollegeSearchUrl = "?m=common&a=collegeSearch";
    public static final String CollegeHotUrl = "?m=common&a=collegeHot";
    public static final String DepartmentUrl = "?m=common&a=department";
    public static final String FollowTaskUrl = "?m=task&a=followTask";
    /**
     * Constant names do not always match the action they send: this one sends checkPasswd, and
     * MyExperienceUrl sends myLevel.
     */
    public static final String CheckPasswordUrl = "?m=member&a=checkPasswd";
    public static final String ChangePasswordUrl = "?m=member&a=changePasswd";
    public static final String RefreshTokenUrl = "?m=member&a=refreshToken";
    public static final String PayListsUrl = "?m=member&a=payLists";
    public static final String FeedbackUrl = "?m=common&a=feedback";
    public static final String ReportUrl = "?m=common&a=report";
    public static final String GetHbUrl = "?m=member&a=getHb";
    public static final String DoTaskUrl = "?m=task&a=doTask";
    public static final String TaskDetailUrl = "?m=task&a=taskDetail";
    public static final String QDoVoteUrl = "?m=task&a=qDoVote";
    public static final String GetPwdUrl = "?m=common&a=getPwd";
    public static final String ResetPasswordUrl = "?m=member&a=resetPasswd";
    public static final String QDoUrl = "?m=task&a=qDo";
    public static final String TaskListsUrl = "?m=task&a=lists";
    public static final String MyTasksUrl = "?m=member&a=myTasks";
    public static final String PMListsUrl = "?m=common&a=pmLists";
    public static final String SendPmUrl = "?m=common&a=sendPm";
    public static final String LogoutUrl = "?m=member&a=logout";
    public static final String UploadImageUrl = "?m=common&a=uploadImage";
    public static final String MyAmountUrl = "?m=member&a=myAmount";
    public static final String MemberRecordUrl = "?m=member&a=memberRecord";
    public static final String VoteUrl = "?m=task&a=vote";
    public static final String AcceptListsUrl = "?m=task&a=acceptLists";
    public static final String QListsUrl = "?m=task&a=qLists";
    public static final String MemberInfoUrl = "?m=member&a=memberInfo";
    public static final String MyExperienceUrl = "?m=member&a=myLevel";
    public static final String PMessageUrl = "?m=member&a=pMessage";
    public static final String SystemMessageUrl = "?m=member&a=systemMessage";
    
    public static final String SendMsgToTutorUrl = "?m=member&a=sendMsgToTutor";
    
    /**
     * These two heads point at a different host from the API heads and ignore IS_ONLINE, so
     * changing the flag leaves share and invite addresses untouched.
     */
    public static final String ShareHead = "http://share.host.example/m/";//分享地址
    public static final String InviteFriendsHead = "http://share.host.example/reg/";//邀请好友地址

}
