/*
 * Wires LanguageActivity's five view fields to the views with matching ids under a given root
 * view, and unbind clears them again.
 */
package com.lanlevio.languages.voicetyping;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class LanguageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null to detect a second call.
   */
  private LanguageActivity target;

  /**
   * Each lookup throws, with a message naming the field, when the id is missing under source or
   * the view has another type, so the layout must contain all five views.
   */
  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    target.mAdlayout = Utils.findRequiredViewAsType(source, R.id.adview, "field 'mAdlayout'", FrameLayout.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", LinearLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
    target.languageSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'languageSearchView'", SearchView.class);
    target.langaugeRecyclerView = Utils.findRequiredViewAsType(source, R.id.language_list, "field 'langaugeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // The reference is cleared first, so a second unbind throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mAdlayout = null;
    target.adsLayout = null;
    target.mShimmer = null;
    target.languageSearchView = null;
    target.langaugeRecyclerView = null;
  }
}
