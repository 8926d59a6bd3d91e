/*
 * Wires the views of the ExperienceActivity layout into that activity's fields, and clears them
 * again later. bind looks up each required view by resource id in the given source, casts it to
 * the field's declared type and stores it on the target. unbind sets the same eight fields back to
 * null, so the activity must not use them after that.
 */
package com.app.spire.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.spire.R;
import com.app.spire.widget.CustomScrollview;

public class ExperienceActivity$$ViewBinder<T extends ExperienceActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the id is absent from source, and the quoted text names
   * the field in the failure message. castView fails the same way when the found view has the
   * wrong type, for example if R.id.level were not a TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.level, "field 'level'");
    target.level = finder.castView(view, R.id.level, "field 'level'");
    view = finder.findRequiredView(source, R.id.experience_value, "field 'experience_value'");
    target.experience_value = finder.castView(view, R.id.experience_value, "field 'experience_value'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Drops every field that bind set, in the same order, so the target no longer holds references
   * to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.level = null;
    target.experience_value = null;
    target.listView = null;
    target.progress = null;
    target.error = null;
    target.scrollView = null;
  }
}
