// Stand-in for AutoLayout's AutoUtils: autoSize takes a view's fixed width and height, margins and
// padding as pixels of a 720-pixel-wide design and scales them to the screen width. A view is
// scaled once; later calls on the same (recycled) view do nothing.
package com.zhy.autolayout.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class AutoUtils {

    private static final int DESIGN_WIDTH = 720;
    private static final Map<View, Boolean> scaled = new WeakHashMap<View, Boolean>();

    public static void autoSize(View view) {
        if (scaled.containsKey(view)) {
            return;
        }
        scaled.put(view, true);
        float scale = (float) view.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = (int) (params.width * scale);
            }
            if (params.height > 0) {
                params.height = (int) (params.height * scale);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins((int) (margins.leftMargin * scale), (int) (margins.topMargin * scale),
                        (int) (margins.rightMargin * scale), (int) (margins.bottomMargin * scale));
            }
            view.setLayoutParams(params);
        }
        view.setPadding((int) (view.getPaddingLeft() * scale), (int) (view.getPaddingTop() * scale),
                (int) (view.getPaddingRight() * scale), (int) (view.getPaddingBottom() * scale));
    }
}
