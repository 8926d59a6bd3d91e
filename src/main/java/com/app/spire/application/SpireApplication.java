/*
 * Application object that keeps a static reference to itself, a WeChat API handle registered at
 * startup, and a list of open activities. activities is changed only by addActivity and
 * removeActivity, and exit finishes everything on that list. getInstance and getmWeixinAPI return
 * null until onCreate has run.
 */
package com.app.spire.application;

import android.app.Activity;
import android.app.Application;

import com.app.spire.constants.Constants;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class SpireApplication extends Application {

    private static SpireApplication instance;
    private IWXAPI mWeixinAPI;
    /**
     * 打开着的Activity
     */
    private List<Activity> activities = new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The WeChat API is made and registered with Constants.WECHAT_APP_ID once per process, and
        // every caller shares that one handle.
        mWeixinAPI = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APP_ID, true);
        mWeixinAPI.registerApp(Constants.WECHAT_APP_ID);
    }

    public static SpireApplication getInstance() {
        return instance;
    }

    public IWXAPI getmWeixinAPI() {
        return mWeixinAPI;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 退出所有Activity
     */
    public void exit() {
        // Looping over a copy lets the list change while activities finish without breaking the
        // loop.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        // Clears the list so that none of the finished activities stays referenced here.
        activities.clear();
    }
}
