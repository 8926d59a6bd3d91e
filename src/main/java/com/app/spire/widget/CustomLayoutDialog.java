/*
 * Builds, sizes and shows a Dialog whose content is a caller-supplied view. The window's width and
 * height are fractions of the default display, and the window can also take a gravity, an optional
 * animation and outside-touch cancelling.
 */
package com.app.spire.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class CustomLayoutDialog {
    private Context mContext;
    private int style;

    public CustomLayoutDialog(Context context, int style) {
        this.mContext = context;
        this.style = style;
    }

    public Dialog showDialog(View v, float widthPercent, float heightPercent, int gravity, boolean isoutcancel, int animation) {
        Dialog dialog = new Dialog(mContext, style);
        dialog.setContentView(v);
        Window dialogWindow = dialog.getWindow();
        // The context must be an Activity: any other Context makes this cast throw
        // ClassCastException.
        WindowManager m = ((Activity) mContext).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The cast truncates, so a 1920 px tall display with heightPercent 0.5 gives 960, and
        // 0.333 gives 639.
        p.height = (int) (d.getHeight() * heightPercent);
        p.width = (int) (d.getWidth() * widthPercent);
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(gravity);
        // Passing -1 keeps whatever animation the dialog style already defines.
        if (animation != -1) {
            dialogWindow.setWindowAnimations(animation);
        }

        dialog.setCanceledOnTouchOutside(isoutcancel);

        dialog.show();

        return dialog;
    }


}
