/*
 * Connects FeedBackActivity to its layout. bind stores five views in the activity's fields and
 * routes clicks on the image view and on the submit button to the activity's single onClick. Both
 * listeners are DebouncingOnClickListener, which drops clicks that come in quick succession.
 * unbind clears the five fields but leaves the click listeners on the views.
 */
package com.app.spire.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.edittext, "field 'edittext'");
    target.edittext = finder.castView(view, R.id.edittext, "field 'edittext'");
    // add_img is both stored in a field and given a listener, so one lookup serves both, and its
    // failure text names both uses.
    view = finder.findRequiredView(source, R.id.add_img, "field 'add_img' and method 'onClick'");
    target.add_img = finder.castView(view, R.id.add_img, "field 'add_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.wechat_num, "field 'wechat_num'");
    target.wechat_num = finder.castView(view, R.id.wechat_num, "field 'wechat_num'");
    // feedback_btn only gets a listener and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.feedback_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.edittext = null;
    target.add_img = null;
    target.wechat_num = null;
  }
}
