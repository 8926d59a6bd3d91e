/*
 * Turns a numeric status code into user feedback. Almost every listed code shows a fixed toast
 * through ActivityUtils.toast, but code 3004 only writes an error log. Codes 3003 and 3005 also
 * wipe the stored "loginInfo" preferences and ask a Token to refresh the access token. Any code
 * not listed falls to the default branch, which shows the same text as 9999.
 */
package com.app.spire.network.code;

import android.util.Log;

import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.token.Token;
import com.app.spire.utils.ActivityUtils;

public class Code {
    private static String TAG ="code";
    public static int code;
    /**
     * Static, so callers need no instance, and the switch reads the parameter code rather than the
     * static field of the same name. For example, 2005 shows its toast and returns, while 1234
     * goes to default.
     */
    public static void handleHeaderCode(int code){

        // Only the 3003 and 3005 branches use this instance.
        Token token = new Token();
        switch(code){
            case 1001:ActivityUtils.toast("接口不存在");break;
            case 1002:ActivityUtils.toast("方法不存在");break;
            case 1003:ActivityUtils.toast("参数不全");break;
            case 1004:ActivityUtils.toast("版本信息错误");break;
            case 1005:ActivityUtils.toast("签名错误");break;
            case 1006:ActivityUtils.toast("信息不存在或被删除");break;
            case 1007:ActivityUtils.toast("提交信息有误");break;
            case 1101:ActivityUtils.toast("未登录");break;
            case 1102:ActivityUtils.toast("系统错误");break;
            case 1103:ActivityUtils.toast("参数不全");break;
            case 1106:ActivityUtils.toast("信息不存在");break;
            case 1107:ActivityUtils.toast("您已经发布过这个名字了");break;
            case 1108:ActivityUtils.toast("图片格式错误");break;
            case 1109:ActivityUtils.toast("tag错误");break;
            case 1110:ActivityUtils.toast("信息还没审核，不能进行其他操作");break;
            case 1111:ActivityUtils.toast("今天投票已经满了，明天再来吧");break;
            case 1112:ActivityUtils.toast("已经帮他点赞");break;
            case 2001:ActivityUtils.toast("手机号码格式不对");break;
            case 2002:ActivityUtils.toast("当日请求过多");break;
            case 2003:ActivityUtils.toast("网络错误，请稍后再试");break;
            case 2004:ActivityUtils.toast("验证码ID错误");break;
            case 2005:ActivityUtils.toast("验证码错误");break;
            case 2006:ActivityUtils.toast("验证码失效");break;
            case 2007:ActivityUtils.toast("phoneId 和手机号码不匹配");break;
            case 2008:ActivityUtils.toast("电子邮箱格式错误");break;
            case 2009:ActivityUtils.toast("电子邮箱已经注册过了");break;
            case 2010:ActivityUtils.toast("手机号码已经注册过了 ");break;
            case 2011:ActivityUtils.toast("微信账号已经注册过了");break;
            case 2012:ActivityUtils.toast("没有要更新的信息，或POST信息不允许更新");break;
            case 2013:ActivityUtils.toast("已经发送过了加入好友申请了");break;
            case 2014:ActivityUtils.toast("已经通过了好友的申请");break;
            case 2015:ActivityUtils.toast("这个昵称太受欢迎了，被用过了，换一个吧");break;
            case 2016:ActivityUtils.toast("请求太频繁啦，休息一下");break;
            case 2017:ActivityUtils.toast("请先完善您的信息吧");break;
            case 2018:ActivityUtils.toast("用户不存在");break;
            case 3001:ActivityUtils.toast("手机号不存在 ");break;
            case 3002:ActivityUtils.toast("用户名或密码错误");break;
            // After the toast, the saved login info is cleared first and then a token refresh is
            // requested, in that order; 3005 below repeats the same three steps.
            case 3003:ActivityUtils.toast("accessToken 不存在，请重试");
                SharedPreferences.ClearInfo("loginInfo");
                token.RefreshAccessToken();break;
            // The only case that logs under TAG instead of toasting, so the user sees nothing for
            // it.
            case 3004:Log.e(TAG, "refreshToken 不存在");break;
            case 3005:ActivityUtils.toast("accessToken 已过期，请重试");
                SharedPreferences.ClearInfo("loginInfo");
                token.RefreshAccessToken();break;
            // Unlike 3003 and 3005, this case only shows a toast; nothing is cleared or refreshed.
            case 3006:ActivityUtils.toast("refreshToken 已过期");break;
            case 3007:ActivityUtils.toast("该微信账号需要绑定信息，调到注册信息页面");break;
            case 3008:ActivityUtils.toast("请使用微信授权登录");break;
            case 3009:ActivityUtils.toast("该微信号已经被使用了，请更换");break;
            case 4001:ActivityUtils.toast("比赛未启用，或已经过期");break;
            case 4002:ActivityUtils.toast("比赛已经过期");break;
            case 4003:ActivityUtils.toast("已经接过该比赛了");break;
            case 4004:ActivityUtils.toast("你已经投过票了 ");break;
            case 5000:ActivityUtils.toast("用户微信授权获取 openid ");break;
            case 5001:ActivityUtils.toast("不能给自己发私信");break;
            case 9999:ActivityUtils.toast("未知错误 ");break;
            // Catches every unlisted code with the same message as 9999.
            default: ActivityUtils.toast("未知错误 ");
        }
    }
}
