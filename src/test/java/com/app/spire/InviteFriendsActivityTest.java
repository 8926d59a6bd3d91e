/*
 * Checks that inviting friends shares the member's registration link to WeChat and that WeChat's
 * reply shows a success toast. The share popup is read from the activity's private field by
 * reflection. The request that was sent is read back from the application's WeChat API object. The
 * reply is simulated by starting WXEntryActivity with the response extras.
 */
package com.app.spire;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.spire.activity.InviteFriendsActivity;
import com.app.spire.application.SpireApplication;
import com.app.spire.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class InviteFriendsActivityTest extends AppTestBase {

    /**
     * Reads the private sharePopwindow field; renaming that field makes this helper throw
     * NoSuchFieldException.
     */
    private static PopupWindow sharePopup(InviteFriendsActivity activity) throws Exception {
        Field f = InviteFriendsActivity.class.getDeclaredField("sharePopwindow");
        f.setAccessible(true);
        return (PopupWindow) f.get(activity);
    }

    @Test
    public void sharesInviteLinkToWechatFriends() throws Exception {
        login();
        InviteFriendsActivity activity = start(InviteFriendsActivity.class, null);
        String url = ((TextView) activity.findViewById(R.id.invite_url)).getText().toString();
        // The link ends with /reg/ followed by the logged-in member id 1.
        assertTrue(url.endsWith("/reg/1"));

        click(activity, R.id.share_btn);
        PopupWindow popup = sharePopup(activity);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.wechat_monent).performClick();
        SendMessageToWX.Req req = (SendMessageToWX.Req) SpireApplication.getInstance().getmWeixinAPI().getLastReq();
        // The request must have scene 1, and its web page URL and title must match the link shown
        // on screen.
        assertEquals(1, req.scene);
        assertEquals(url, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("邀请你一起参加比赛", req.message.title);

        // WeChat answers through WXEntryActivity
        Intent answer = new Intent().putExtra("wx_resp_type", ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX)
                .putExtra("wx_resp_err_code", BaseResp.ErrCode.ERR_OK);
        WXEntryActivity entry = start(WXEntryActivity.class, answer);
        assertEquals("分享成功", toast());
        // The entry activity finishes itself after handling the reply.
        assertTrue(entry.isFinishing());
    }
}
