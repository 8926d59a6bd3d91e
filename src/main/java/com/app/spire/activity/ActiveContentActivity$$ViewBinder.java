/*
 * Connects ActiveContentActivity to its layout. bind looks up each view by id in source and casts
 * it into the matching field, and puts a click listener on the accept, submit and send buttons.
 * unbind clears the fields again. Every lookup is required, so bind has to run after the layout is
 * set, and all three listeners call the same onClick, which tells the buttons apart by view id.
 */
package com.app.spire.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;

/**
 * Binds the view fields of ActiveContentActivity and routes the accept, submit and send clicks to
 * target.onClick.
 */
public class ActiveContentActivity$$ViewBinder<T extends ActiveContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with the quoted description when the id is absent from
    // source, so a layout lacking any of these ids fails at that view.
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'end_time'");
    target.end_time = finder.castView(view, R.id.end_time, "field 'end_time'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.accept_btn, "field 'accept_btn' and method 'onClick'");
    target.accept_btn = finder.castView(view, R.id.accept_btn, "field 'accept_btn'");
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap on accept sends one follow request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onClick'");
    target.submit_btn = finder.castView(view, R.id.submit_btn, "field 'submit_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.question_edit, "field 'question_edit'");
    target.question_edit = finder.castView(view, R.id.question_edit, "field 'question_edit'");
    // send_btn has no field, so only its listener is set here and unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.send_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the listeners stay on their views and still hold target.
    target.toolbar = null;
    target.toolbar_title = null;
    target.progress = null;
    target.error = null;
    target.banner = null;
    target.description = null;
    target.end_time = null;
    target.state = null;
    target.accept_btn = null;
    target.submit_btn = null;
    target.listView = null;
    target.question_edit = null;
  }
}
