/*
 * Fills MyClubFragment's annotated fields from source and attaches debounced click listeners that
 * forward the feedback and rank list views to the fragment's onClick. unbind sets the fields back
 * to null.
 */
package com.app.spire.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;
import com.app.spire.widget.SwipyRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyClubFragment$$ViewBinder<T extends MyClubFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text names both the field and the method, so a missing feedback id produces an error
    // message that mentions both uses.
    view = finder.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onClick'");
    target.feedback = finder.castView(view, R.id.feedback, "field 'feedback'");
    ((AutoRelativeLayout) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup stands on its own, so the order here does not have to match the order the fields
    // are declared in.
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
    // The rank list view is looked up only to attach the listener, so no field is set and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.myClub_rank_list, "method 'onClick'");
    // No cast is needed because a plain View already has setOnClickListener; the debounce ignores
    // repeat taps until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The listeners stay attached to their views after this; only the fragment's references to the
   * views are dropped.
   */
  @Override public void unbind(T target) {
    target.feedback = null;
    target.swipyRefresh = null;
    target.gridview = null;
    target.progress = null;
    target.error = null;
  }
}
