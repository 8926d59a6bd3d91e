/*
 * Receives WeChat SDK callbacks through the application-wide API object and shows toasts for share
 * results. Requests close the activity right away. For responses, the error code is checked first,
 * and on success the command type decides whether to toast and finish.
 */
package com.app.spire.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.app.spire.application.SpireApplication;
import com.app.spire.utils.ActivityUtils;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI mIWXAPI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIWXAPI = SpireApplication.getInstance().getmWeixinAPI();
		if (mIWXAPI != null) {
			// The API dispatches the launching intent back to onReq or onResp on this handler.
			mIWXAPI.handleIntent(getIntent(), this);
		}
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			Log.e("asaas","resp.errCode:"+resp.errCode+",resp.errStr:"+resp.errStr);
			switch (resp.getType()) {
			case ConstantsAPI.COMMAND_SENDAUTH:
				// A successful login response carries an authorization code, which is only read
				// into a local variable here.
				String code = ((SendAuth.Resp) resp).code;
				break;
			case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
				ActivityUtils.toast("分享成功");
				finish();
				break;

			default:
				break;
			}
			break;
		// Denial, user cancel and every other error code each show their own toast and then close
		// the activity.
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			ActivityUtils.toast("分享被拒绝");
			finish();
			break;
			
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			ActivityUtils.toast("取消");
			finish();
			break;
		default:
			ActivityUtils.toast("失败");
			finish();
			break;
	}

	}
	
}
