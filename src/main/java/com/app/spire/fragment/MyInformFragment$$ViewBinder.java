/*
 * Connects MyInformFragment's annotated fields and its click handler to the views of the inflated
 * layout. bind looks up each required view by ID in source, casts it to the field's type, assigns
 * it to the target, and attaches listeners that forward clicks to target.onClick. unbind clears
 * the fields again. The experience button is both a field and a click source, while the login,
 * register, feedback and withdrawals views get listeners only.
 */
package com.app.spire.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T is bounded by MyInformFragment, so this class, in the same package, can write the fragment's
 * package-private fields directly.
 */
public class MyInformFragment$$ViewBinder<T extends MyInformFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the ID is not in the layout, so every
    // listed view must exist. castView then checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.nickName, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.nickName, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.college, "field 'college'");
    target.college = finder.castView(view, R.id.college, "field 'college'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'head_img'");
    target.head_img = finder.castView(view, R.id.head_img, "field 'head_img'");
    view = finder.findRequiredView(source, R.id.gender, "field 'gender'");
    target.gender = finder.castView(view, R.id.gender, "field 'gender'");
    view = finder.findRequiredView(source, R.id.department, "field 'department'");
    target.department = finder.castView(view, R.id.department, "field 'department'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.college_level, "field 'college_level'");
    target.college_level = finder.castView(view, R.id.college_level, "field 'college_level'");
    view = finder.findRequiredView(source, R.id.level, "field 'level'");
    target.level = finder.castView(view, R.id.level, "field 'level'");
    view = finder.findRequiredView(source, R.id.experience_value, "field 'experience_value'");
    target.experience_value = finder.castView(view, R.id.experience_value, "field 'experience_value'");
    view = finder.findRequiredView(source, R.id.next_level, "field 'next_level'");
    target.next_level = finder.castView(view, R.id.next_level, "field 'next_level'");
    // The description names both the field and the method because this one view supplies both.
    view = finder.findRequiredView(source, R.id.experience, "field 'experience' and method 'onClick'");
    target.experience = finder.castView(view, R.id.experience, "field 'experience'");
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding the view to
    // the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.not_login, "field 'not_login'");
    target.not_login = finder.castView(view, R.id.not_login, "field 'not_login'");
    // Views bound only for clicks have no field, so unbind has nothing to clear for them, and
    // their listeners stay attached to the views.
    view = finder.findRequiredView(source, R.id.feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.withdrawals, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.nickName = null;
    target.college = null;
    target.progress = null;
    target.error = null;
    target.head_img = null;
    target.gender = null;
    target.department = null;
    target.money = null;
    target.college_level = null;
    target.level = null;
    target.experience_value = null;
    target.next_level = null;
    target.experience = null;
    target.not_login = null;
  }
}
