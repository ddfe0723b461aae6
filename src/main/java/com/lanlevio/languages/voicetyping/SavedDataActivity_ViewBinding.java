/*
 * Assigns SavedDataActivity's six view fields by id from a root view and clears them in unbind. A
 * missing or mistyped view makes the constructor throw.
 */
package com.lanlevio.languages.voicetyping;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class SavedDataActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which refuses to run when it is already null.
   */
  private SavedDataActivity target;

  /**
   * The views are looked up in order, and the first failure throws with the field's name in the
   * message, leaving the later fields unset.
   */
  @UiThread
  public SavedDataActivity_ViewBinding(SavedDataActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mAdlayout = Utils.findRequiredViewAsType(source, R.id.adview, "field 'mAdlayout'", FrameLayout.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", LinearLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
    target.savedRecyclerView = Utils.findRequiredViewAsType(source, R.id.saved_recyclerview, "field 'savedRecyclerView'", RecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_textview, "field 'emptyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedDataActivity target = this.target;
    // Detaching first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the six fields releases the activity's hold on the bound views.
    target.mToolBar = null;
    target.mAdlayout = null;
    target.adsLayout = null;
    target.mShimmer = null;
    target.savedRecyclerView = null;
    target.emptyTextView = null;
  }
}
