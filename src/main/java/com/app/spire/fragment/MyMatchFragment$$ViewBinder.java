/*
 * Connects MyMatchFragment's list, progress bar, error text, refresh layout and not-logged-in
 * panel fields to views in its layout. It also sends feedback, login and register clicks through
 * debouncing listeners to target.onClick. unbind clears the five fields; the click-only views have
 * no fields to clear.
 */
package com.app.spire.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;
import com.app.spire.widget.SwipyRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyMatchFragment$$ViewBinder<T extends MyMatchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required view must exist and match its field's type, otherwise binding fails with the
    // quoted description.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.not_login, "field 'not_login'");
    target.not_login = finder.castView(view, R.id.not_login, "field 'not_login'");
    // These three IDs match the ones in onClick's annotation; a click from an ID without a
    // listener here would never reach the handler.
    view = finder.findRequiredView(source, R.id.feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Sets the fields to null so the fragment stops holding the old views after unbind; the click
    // listeners stay on their views.
    target.listView = null;
    target.progress = null;
    target.error = null;
    target.swipyRefresh = null;
    target.not_login = null;
  }
}
