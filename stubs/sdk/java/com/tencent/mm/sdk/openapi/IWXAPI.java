// Stand-in for the WeChat SDK's IWXAPI: the app's handle on WeChat. WeChat counts as installed;
// sendReq keeps the request, readable through getLastReq(). handleIntent reads a response from the
// intent's extras and hands it to the handler's onResp:
//   "wx_resp_type"     int, ConstantsAPI.COMMAND_SENDAUTH or COMMAND_SENDMESSAGE_TO_WX (required)
//   "wx_resp_err_code" int, a BaseResp.ErrCode value (default ERR_OK)
//   "wx_resp_err_str"  String, optional
//   "wx_resp_code"     String, the SendAuth.Resp code, optional
// An intent without a known "wx_resp_type" is not handled (returns false).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class IWXAPI {

    private BaseReq lastReq;

    IWXAPI() {
    }

    public boolean registerApp(String appId) {
        return true;
    }

    public boolean isWXAppInstalled() {
        return true;
    }

    public boolean sendReq(BaseReq req) {
        lastReq = req;
        return true;
    }

    public BaseReq getLastReq() {
        return lastReq;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        BaseResp resp;
        int type = intent.getIntExtra("wx_resp_type", 0);
        if (type == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp authResp = new SendAuth.Resp();
            authResp.code = intent.getStringExtra("wx_resp_code");
            resp = authResp;
        } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            resp = new SendMessageToWX.Resp();
        } else {
            return false;
        }
        resp.errCode = intent.getIntExtra("wx_resp_err_code", BaseResp.ErrCode.ERR_OK);
        resp.errStr = intent.getStringExtra("wx_resp_err_str");
        handler.onResp(resp);
        return true;
    }
}
