/*
 * Binds the activity's adView field to the view with id adView when bind runs, failing if that
 * view is absent, and sets the field back to null in unbind.
 */
package com.meldavan.mikeposner.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meldavan.sjanaki.R;

@SuppressWarnings("unchecked")
public class StoryDetailsActivity$$ViewBinder<T extends StoryDetailsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
        target.adView = finder.castView(view, R.id.adView, "field 'adView'");
    }

    @Override
    public void unbind(T target) {

        target.adView = null;
    }
}
