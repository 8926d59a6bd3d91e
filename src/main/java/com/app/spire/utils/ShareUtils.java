/*
 * Shares a web page to WeChat sessions or timeline, or to QQ friends or QQ zone, through the two
 * SDKs. sendWebPage wraps the URL in a WXMediaMessage, uses the app logo as the thumbnail and
 * sends it through the application's IWXAPI, which it caches in a static field. shareTencert fills
 * a Bundle whose keys differ per target and hands it to a newly created Tencent instance. QQ
 * outcomes only reach the log through BaseUiListener.
 */
package com.app.spire.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.app.spire.R;
import com.app.spire.application.SpireApplication;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class ShareUtils {

    /**
     * The flag values that shareTencert takes.
     */
    public static final int QQZONESHARE = 0;//QQ空间
    public static final int QQSHARE = 1;//好友
    /**
     * Scene values for sendWebPage. They are separate from the shareTencert flags above, although
     * both sets use the numbers 0 and 1.
     */
    public static final int SEND_TO_SESSION = 0;
    public static final int SEND_TO_TIMELINE = 1;
    private static IWXAPI mWeixinAPI;

    public static final void sendWebPage(Context context, int targetSceneType, String url, String title, String description) {
        mWeixinAPI = SpireApplication.getInstance().getmWeixinAPI();
        // Without WeChat installed, the user gets a toast and nothing is sent.
        if(!mWeixinAPI.isWXAppInstalled()){
            ActivityUtils.toast("请您先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
        msg.thumbData = Util.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the type followed by the current milliseconds; for example,
        // "webpage" and 12345 give "webpage12345".
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Any value other than the two scene constants matches no case, so this method leaves
        // req.scene unset.
        switch (targetSceneType) {
            case SEND_TO_SESSION:
                req.scene = 0;
                break;
            case SEND_TO_TIMELINE:
                req.scene = 1;
                break;
        }
        mWeixinAPI.sendReq(req);
    }

    private static String buildTransaction(final String type) {
        Log.e("sa","saasas");
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * context must be an Activity because both branches cast it. A flag other than QQZONESHARE or
     * QQSHARE still creates the Tencent instance but shares nothing.
     */
    public static void shareTencert(Context context,int flag,String title,String content,String be_shared_url,String img_url){
        Bundle bundle = new Bundle();
        final Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",context);
        if(flag==QQZONESHARE){
            bundle.putInt("req_type", 1);//类型
            bundle.putString("title", title);
            bundle.putString("summary", content);
            bundle.putString("targetUrl", be_shared_url);
            ArrayList<String> imgUrlList = new ArrayList<String>();
            imgUrlList.add(img_url);
            // The zone share takes its image as a one-element list of URLs, unlike the friend
            // share below, which takes a single string.
            bundle.putStringArrayList("imageUrl", imgUrlList);
            bundle.putInt("cflag", 1);
            mTencent.shareToQzone((Activity) context, bundle, new BaseUiListener());
        }else if(flag==QQSHARE){
            bundle.putInt("req_type", 1);//类型
            bundle.putString("title", title);
            bundle.putString("summary", content);
            bundle.putString("targetUrl",  be_shared_url);
            bundle.putString("imageUrl", img_url);
            mTencent.shareToQQ((Activity) context, bundle, new BaseUiListener());
        }
    }

    /**
     * Only logs completion, the error code, message and detail, or cancellation; callers get
     * nothing back.
     */
    private static class BaseUiListener implements
            IUiListener {
        @Override
        public void onComplete(Object response) {
            doComplete(response);
        }

        protected void doComplete(Object values) {
            Log.e("shareUtils","success-------->"+values);
        }

        @Override
        public void onError(UiError e) {
            Log.e("shareUtils","Error---->code:"+e.errorCode+", msg:"+e.errorMessage+", detail:"+e.errorDetail);
        }

        @Override
        public void onCancel() {
           Log.e("shareUtils", "Cancel");
        }
    }

}
