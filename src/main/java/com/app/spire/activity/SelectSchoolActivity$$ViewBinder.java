/*
 * Connects SelectSchoolActivity to its layout. bind looks up each required view by id in the
 * source, casts it to the field's type and stores it on the target. It then routes clicks on the
 * search row and on the submit button to the target's single onClick, through debouncing
 * listeners. unbind clears the eight view fields; the two click listeners set in bind are not
 * removed there.
 */
package com.app.spire.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;

public class SelectSchoolActivity$$ViewBinder<T extends com.app.spire.activity.SelectSchoolActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every view
    // listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
    view = finder.findRequiredView(source, R.id.et_subcountry, "field 'et_subcountry'");
    target.et_subcountry = finder.castView(view, R.id.et_subcountry, "field 'et_subcountry'");
    view = finder.findRequiredView(source, R.id.et_subcity, "field 'et_subcity'");
    target.et_subcity = finder.castView(view, R.id.et_subcity, "field 'et_subcity'");
    view = finder.findRequiredView(source, R.id.et_subschool, "field 'et_subschool'");
    target.et_subschool = finder.castView(view, R.id.et_subschool, "field 'et_subschool'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // The search row and the submit button get no field. Only their click is wired, and both go to
    // the same onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.linear_tosearch, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submitinfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the references held by the target are dropped, in the same order bind set them.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.progress = null;
    target.error = null;
    target.et_subcountry = null;
    target.et_subcity = null;
    target.et_subschool = null;
    target.listView = null;
  }
}
