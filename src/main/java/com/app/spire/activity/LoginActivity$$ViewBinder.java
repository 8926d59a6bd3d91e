/*
 * Attaches LoginActivity to its layout. bind stores four views in the activity's fields and sends
 * clicks on the login, register and forgot-password views to the activity's single onClick, which
 * tells them apart by id. Each listener is a DebouncingOnClickListener, so clicks in quick
 * succession are dropped before they reach onClick. unbind nulls the four fields; the three
 * buttons have no fields, so nothing is cleared for them.
 */
package com.app.spire.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_view, "field 'login_view'");
    target.login_view = finder.castView(view, R.id.login_view, "field 'login_view'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // Views bound only for their click need no cast, since findRequiredView already returns a View
    // that can take a listener.
    view = finder.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.login_view = null;
    target.phone_number = null;
    target.password = null;
    target.progress = null;
  }
}
