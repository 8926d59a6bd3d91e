/*
 * Copies the five views PhotoPickActivity uses into its fields and sends taps on the done button
 * to the activity's onClick. bind must run before onCreate reads the fields, and unbind clears the
 * same five fields afterwards. done_btn is both a field and a click target, so a single lookup
 * serves both.
 */
package com.app.spire.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;

/**
 * Binds the fields of PhotoPickActivity and sends taps on the done button to onClick.
 */
public class PhotoPickActivity$$ViewBinder<T extends PhotoPickActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    // The description names both uses, so an error about a missing done_btn applies to the field
    // and the click handler alike.
    view = finder.findRequiredView(source, R.id.done_btn, "field 'done_btn' and method 'onClick'");
    target.done_btn = finder.castView(view, R.id.done_btn, "field 'done_btn'");
    // Debouncing keeps a fast double tap from calling onClick twice, which would set the result
    // and finish a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // All five fields set in bind go back to null; the done button's listener stays on the view
    // itself.
    target.toolbar = null;
    target.toolbar_title = null;
    target.error = null;
    target.gridview = null;
    target.done_btn = null;
  }
}
