/*
 * Runs a countdown on a button-like TextView: each tick disables it and shows the remaining whole
 * seconds, and the finish re-enables it and restores the text captured at construction, so that
 * text must be in place before the timer is created.
 */
package com.app.spire.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时，计时中按钮不可点击
 */
public class TimerCount extends CountDownTimer {

    private TextView textView;
    private CharSequence text;

    public TimerCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(text);
    }
}
