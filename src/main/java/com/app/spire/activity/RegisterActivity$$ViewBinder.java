/*
 * Binds the registration screen's views onto the activity's fields and routes three views' clicks
 * to its single onClick. bind finds each id through the finder, which fails when a required view
 * is missing, and casts it to the field's type. For send_verification_code, see_password and
 * register_btn it also installs a debouncing listener that forwards the clicked view to
 * target.onClick, which switches on the view id. unbind nulls every field that bind set.
 */
package com.app.spire.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.verification_code, "field 'verification_code'");
    target.verification_code = finder.castView(view, R.id.verification_code, "field 'verification_code'");
    // The description names both the field and the method, because this view is stored and also
    // wired for clicks.
    view = finder.findRequiredView(source, R.id.send_verification_code, "field 'send_verification_code' and method 'onClick'");
    target.send_verification_code = finder.castView(view, R.id.send_verification_code, "field 'send_verification_code'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.see_password, "field 'see_password' and method 'onClick'");
    target.see_password = finder.castView(view, R.id.see_password, "field 'see_password'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // register_btn has no field; it is looked up only so that its clicks can be wired.
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * The click listeners stay on the views; only the activity's references to them are dropped.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.phone_number = null;
    target.verification_code = null;
    target.send_verification_code = null;
    target.password = null;
    target.see_password = null;
    target.progress = null;
  }
}
