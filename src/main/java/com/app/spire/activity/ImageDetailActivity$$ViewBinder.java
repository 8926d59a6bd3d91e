/*
 * bind looks up the toolbar, title and image by id in source and casts each into its field; a
 * missing id stops binding with the quoted description. unbind sets the same three fields back to
 * null.
 */
package com.app.spire.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.app.spire.R;

/**
 * Binds the toolbar, its title and the picture of ImageDetailActivity.
 */
public class ImageDetailActivity$$ViewBinder<T extends ImageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.image = null;
  }
}
