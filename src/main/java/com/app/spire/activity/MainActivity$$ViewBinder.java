/*
 * Connects MainActivity's annotated view fields and its click handler to a layout through
 * ButterKnife. bind looks up each view id in the given source, casts the view to the field's type
 * and stores it on the target. It also attaches listeners that forward clicks to target.onClick.
 * unbind clears the stored view fields, so bind must have run before the activity touches any of
 * them. The fields and click ids bound here match the @Bind and @OnClick annotations on
 * MainActivity.
 */
package com.app.spire.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, and castView throws if the view's
   * class doesn't fit the field. The quoted description only goes into that error message, so a
   * layout mismatch fails here at bind time instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.gameHall, "field 'gameHall'");
    target.gameHall = finder.castView(view, R.id.gameHall, "field 'gameHall'");
    view = finder.findRequiredView(source, R.id.myMatch, "field 'myMatch'");
    target.myMatch = finder.castView(view, R.id.myMatch, "field 'myMatch'");
    view = finder.findRequiredView(source, R.id.myInform, "field 'myInform'");
    target.myInform = finder.castView(view, R.id.myInform, "field 'myInform'");
    view = finder.findRequiredView(source, R.id.bootom_group, "field 'bootom_group'");
    target.bootom_group = finder.castView(view, R.id.bootom_group, "field 'bootom_group'");
    view = finder.findRequiredView(source, R.id.fragment_ins, "field 'fragment_ins'");
    target.fragment_ins = finder.castView(view, R.id.fragment_ins, "field 'fragment_ins'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.dl_left, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.dl_left, "field 'mDrawerLayout'");
    // head_img is both a bound field and a click target, so one lookup serves both and its
    // description names both.
    view = finder.findRequiredView(source, R.id.head_img, "field 'head_img' and method 'onClick'");
    target.head_img = finder.castView(view, R.id.head_img, "field 'head_img'");
    // DebouncingOnClickListener drops extra clicks that arrive before the first one has been
    // handled, so a quick double tap reaches onClick once. All five click targets share that one
    // handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.experience_value, "field 'experience_value'");
    target.experience_value = finder.castView(view, R.id.experience_value, "field 'experience_value'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.cash_flow, "field 'cash_flow'");
    target.cash_flow = finder.castView(view, R.id.cash_flow, "field 'cash_flow'");
    // This id and the three after it only get a listener and no field keeps them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.withdrawals, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_friends_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the twelve view references that bind stored; after this the activity must not
   * dereference those fields.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.gameHall = null;
    target.myMatch = null;
    target.myInform = null;
    target.bootom_group = null;
    target.fragment_ins = null;
    target.toolbar_title = null;
    target.mDrawerLayout = null;
    target.head_img = null;
    target.experience_value = null;
    target.name = null;
    target.cash_flow = null;
  }
}
