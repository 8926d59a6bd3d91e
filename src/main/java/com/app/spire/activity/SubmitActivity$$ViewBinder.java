/*
 * Connects SubmitActivity to its layout. bind finds each required view by id, casts it and stores
 * it on the target. It routes taps on look_detail and on the submit button to the target's onClick
 * through debouncing listeners. look_detail is both stored and given a listener, while submit_btn
 * only gets the listener. unbind nulls the seven view fields.
 */
package com.app.spire.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SubmitActivity$$ViewBinder<T extends com.app.spire.activity.SubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.edittext, "field 'edittext'");
    target.edittext = finder.castView(view, R.id.edittext, "field 'edittext'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.detail = finder.castView(view, R.id.detail, "field 'detail'");
    // A single lookup serves both uses, so the description names the field and the method; the
    // listener below is set on this same view.
    view = finder.findRequiredView(source, R.id.look_detail, "field 'look_detail' and method 'onClick'");
    target.look_detail = finder.castView(view, R.id.look_detail, "field 'look_detail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView fails during bind unless the layout declares this view as an AutoRelativeLayout or
    // a subclass of it.
    view = finder.findRequiredView(source, R.id.detail_rela, "field 'detail_rela'");
    target.detail_rela = finder.castView(view, R.id.detail_rela, "field 'detail_rela'");
    view = finder.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * submit_btn has no field, so it does not appear here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.edittext = null;
    target.gridview = null;
    target.detail = null;
    target.look_detail = null;
    target.detail_rela = null;
  }
}
