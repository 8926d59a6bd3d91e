/*
 * Binds the thirteen annotated view fields of PersonalDataActivity through ButterKnife. bind looks
 * up each id in source, casts the view to the field's type and stores it on the target. unbind
 * sets the same fields back to null. No click bindings are made here; the activity wires its
 * navigation click itself.
 */
package com.app.spire.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.app.spire.R;

public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field name if the id is absent, and castView throws if
   * the view's class doesn't match. A layout mismatch therefore surfaces at bind time.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.nickName, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.nickName, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.college, "field 'college'");
    target.college = finder.castView(view, R.id.college, "field 'college'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // progress and error are the loading and failure indicators that the activity's
    // MemberRecordView callbacks switch on and off.
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'head_img'");
    target.head_img = finder.castView(view, R.id.head_img, "field 'head_img'");
    view = finder.findRequiredView(source, R.id.gender, "field 'gender'");
    target.gender = finder.castView(view, R.id.gender, "field 'gender'");
    view = finder.findRequiredView(source, R.id.department, "field 'department'");
    target.department = finder.castView(view, R.id.department, "field 'department'");
    view = finder.findRequiredView(source, R.id.college_level, "field 'college_level'");
    target.college_level = finder.castView(view, R.id.college_level, "field 'college_level'");
    view = finder.findRequiredView(source, R.id.level, "field 'level'");
    target.level = finder.castView(view, R.id.level, "field 'level'");
    view = finder.findRequiredView(source, R.id.experience_value, "field 'experience_value'");
    target.experience_value = finder.castView(view, R.id.experience_value, "field 'experience_value'");
    view = finder.findRequiredView(source, R.id.next_level, "field 'next_level'");
    target.next_level = finder.castView(view, R.id.next_level, "field 'next_level'");
  }

  /**
   * Drops every reference bind stored; the activity must not dereference these fields afterwards.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.nickName = null;
    target.college = null;
    target.progress = null;
    target.error = null;
    target.head_img = null;
    target.gender = null;
    target.department = null;
    target.college_level = null;
    target.level = null;
    target.experience_value = null;
    target.next_level = null;
  }
}
