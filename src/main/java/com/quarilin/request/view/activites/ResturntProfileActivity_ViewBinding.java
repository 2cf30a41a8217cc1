/*
 * Binds and clears the two annotated fields of ResturntProfileActivity. The constructor looks up
 * each view by id under the source view and throws if it is missing or of the wrong type. The
 * one-argument form uses the window's decor view as the source, and unbind nulls both fields and
 * the target.
 */
package com.quarilin.request.view.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarilin.request.R;

public class ResturntProfileActivity_ViewBinding implements Unbinder {
  private ResturntProfileActivity target;

  @UiThread
  public ResturntProfileActivity_ViewBinding(ResturntProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResturntProfileActivity_ViewBinding(ResturntProfileActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listofmesage, "field 'mRecyclerView'", RecyclerView.class);
    // The rating bar field is looked up by the swipeRefresh id, matching the annotation on that
    // field.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResturntProfileActivity target = this.target;
    // A second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ratingBar = null;
  }
}
