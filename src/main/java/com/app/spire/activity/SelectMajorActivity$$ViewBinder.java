/*
 * Binds SelectMajorActivity's six view fields for ButterKnife, each looked up by id and cast to
 * its field type, and bind fails if one is missing or of another type. The add button is looked up
 * only to attach a debouncing listener that forwards to target.onClick, so it has no field. unbind
 * nulls the six fields and leaves that listener in place.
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

public class SelectMajorActivity$$ViewBinder<T extends SelectMajorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
    view = finder.findRequiredView(source, R.id.et_submajor, "field 'et_submajor'");
    target.et_submajor = finder.castView(view, R.id.et_submajor, "field 'et_submajor'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // The description names only the method, since btn_submajor is bound to onClick but not to a
    // field.
    view = finder.findRequiredView(source, R.id.btn_submajor, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared; the button's listener and the list's adapter remain on
    // the views.
    target.toolbar = null;
    target.toolbar_title = null;
    target.progress = null;
    target.error = null;
    target.et_submajor = null;
    target.listView = null;
  }
}
