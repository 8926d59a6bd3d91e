/*
 * Static helpers for activities: short toasts through the application context, starting an
 * activity with optional extras, and a time-based guard against repeated clicks whose last
 * accepted time lives in one static field shared by every caller.
 */
package com.app.spire.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.app.spire.application.SpireApplication;

public class ActivityUtils {

    private static long lastClickTime;

    public static void toast(String text) {
        Toast.makeText(SpireApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        Toast.makeText(SpireApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A context that is not an activity, such as the application, must add
        // FLAG_ACTIVITY_NEW_TASK or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 500毫秒内的再次点击算作重复点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        // Only accepted clicks move lastClickTime, so clicks at 0 ms, 300 ms and 600 ms give
        // false, true, false.
        lastClickTime = time;
        return false;
    }
}
