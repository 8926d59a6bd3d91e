/*
 * Shows a full-width share menu in a popup, with four text items. Every item forwards its click to
 * one listener supplied by the caller. The constructor inflates the layout, wires the items and
 * sets the popup's size, focus and half-transparent background. A touch listener on the inflated
 * content dismisses the popup on the first touch it receives.
 */
package com.app.spire.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.spire.R;

public class SharePopwindow extends PopupWindow {

    private View mMenuView;

    @SuppressLint("ClickableViewAccessibility")
    public SharePopwindow(final Context context, final View.OnClickListener itemsOnClick) {
        super(context);
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied; the popup's width and height below set the size instead.
        mMenuView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popwindow_share, null);
        TextView wechat = mMenuView
                .findViewById(R.id.wechat);
        TextView wechat_monent = mMenuView
                .findViewById(R.id.wechat_monent);
        TextView tencent_qq = mMenuView
                .findViewById(R.id.tencent_qq);
        TextView qq_zone = mMenuView
                .findViewById(R.id.qq_zone);
        // All four items share one listener, so the caller has to tell them apart by the clicked
        // view it receives, for example by its id.
        wechat.setOnClickListener(itemsOnClick);
        wechat_monent.setOnClickListener(itemsOnClick);
        tencent_qq.setOnClickListener(itemsOnClick);
        qq_zone.setOnClickListener(itemsOnClick);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Making the popup focusable lets it take key events such as back while it is open.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(mMenuView.getResources().getColor(R.color.half_trans));
        setBackgroundDrawable(dw);
        // Any touch on the content dismisses the popup once
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Clearing the field after the first dismiss means any later touch events do
                // nothing here.
                if (mMenuView != null) {
                    dismiss();
                    mMenuView = null;
                }
                // Returning false leaves the touch unconsumed, so child views can still handle it.
                return false;
            }
        });
    }

}
