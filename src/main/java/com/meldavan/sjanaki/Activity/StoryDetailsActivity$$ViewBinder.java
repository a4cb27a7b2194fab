/*
 * Binds and releases the adView field of StoryDetailsActivity for Butter Knife. bind looks up
 * R.id.adView in the given source and treats it as required. unbind nulls the field so the view is
 * no longer referenced.
 */
package com.meldavan.sjanaki.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meldavan.sjanaki.R;

public class StoryDetailsActivity$$ViewBinder<T extends StoryDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = finder.castView(view, R.id.adView, "field 'adView'");
  }

  @Override public void unbind(T target) {
    target.adView = null;
  }
}
