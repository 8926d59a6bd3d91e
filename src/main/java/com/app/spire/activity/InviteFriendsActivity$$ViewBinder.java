/*
 * Copies the three views InviteFriendsActivity uses out of the inflated layout into its fields and
 * connects the share button to the activity's onClick. The activity reads these fields right after
 * binding, so bind has to run before any of them is touched. unbind sets the same three fields
 * back to null; the share button never gets a field.
 */
package com.app.spire.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;

/**
 * Binds the fields of InviteFriendsActivity and sends taps on the share button to onClick.
 */
public class InviteFriendsActivity$$ViewBinder<T extends InviteFriendsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without this id makes findRequiredView fail, and the quoted description names the
    // field in the error.
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.invite_url, "field 'invite_url'");
    target.invite_url = finder.castView(view, R.id.invite_url, "field 'invite_url'");
    view = finder.findRequiredView(source, R.id.share_btn, "method 'onClick'");
    // DebouncingOnClickListener lets through one tap and ignores another that arrives before it
    // has been handled, so a quick double tap opens one share window, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields set in bind are cleared; any use of them after unbind meets null.
    target.toolbar = null;
    target.toolbar_title = null;
    target.invite_url = null;
  }
}
