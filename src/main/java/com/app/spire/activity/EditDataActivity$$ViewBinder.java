/*
 * Connects EditDataActivity to its layout. bind looks up each view by id in source, casts it into
 * the matching field, and gives the avatar, school, major and save views a listener that calls
 * target.onClick, which tells them apart by view id. unbind clears the fields. Every lookup is
 * required, so the layout has to contain each id listed.
 */
package com.app.spire.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.spire.R;

/**
 * Binds the fields of EditDataActivity, and sends taps on the avatar, school, major and save
 * button to onClick.
 */
public class EditDataActivity$$ViewBinder<T extends EditDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops with the quoted description if an id is missing, and castView fails
    // the same way when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.title_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.title_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error, "field 'error'");
    target.error = finder.castView(view, R.id.error, "field 'error'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'head_img' and method 'onClick'");
    target.head_img = finder.castView(view, R.id.head_img, "field 'head_img'");
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a double tap does not open the photo picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.gender_group, "field 'gender_group'");
    target.gender_group = finder.castView(view, R.id.gender_group, "field 'gender_group'");
    // school and major are text views that act as buttons opening their pickers.
    view = finder.findRequiredView(source, R.id.school, "field 'school' and method 'onClick'");
    target.school = finder.castView(view, R.id.school, "field 'school'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.major, "field 'major' and method 'onClick'");
    target.major = finder.castView(view, R.id.major, "field 'major'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.attend_year, "field 'attend_year'");
    target.attend_year = finder.castView(view, R.id.attend_year, "field 'attend_year'");
    view = finder.findRequiredView(source, R.id.degree_group, "field 'degree_group'");
    target.degree_group = finder.castView(view, R.id.degree_group, "field 'degree_group'");
    // save_btn has no field, so only its listener is set and unbind skips it.
    view = finder.findRequiredView(source, R.id.save_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay on their views and keep a reference to
    // target.
    target.toolbar = null;
    target.toolbar_title = null;
    target.progress = null;
    target.error = null;
    target.head_img = null;
    target.nickname = null;
    target.gender_group = null;
    target.school = null;
    target.major = null;
    target.attend_year = null;
    target.degree_group = null;
  }
}
