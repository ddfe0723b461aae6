/*
 * Fills the six view fields that SettingsActivity marks with @BindView from a source view, and
 * clears them again in unbind. The constructor must run before SettingsActivity touches any of
 * these fields, and each binding can be unbound only once.
 */
package com.lanlevio.languages.voicetyping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.dailyNotification_Segment = Utils.findRequiredViewAsType(source, R.id.dailyNotification_Segment, "field 'dailyNotification_Segment'", SegmentedGroup.class);
    target.dailyNotificationOn_Btn = Utils.findRequiredViewAsType(source, R.id.dailyNotificationOn_Btn, "field 'dailyNotificationOn_Btn'", RadioButton.class);
    target.dailyNotificationOff_Btn = Utils.findRequiredViewAsType(source, R.id.dailyNotificationOff_Btn, "field 'dailyNotificationOff_Btn'", RadioButton.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
    target.mMainNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.nativeAd_layout, "field 'mMainNativeAd_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to these views.
    target.mToolbar = null;
    target.dailyNotification_Segment = null;
    target.dailyNotificationOn_Btn = null;
    target.dailyNotificationOff_Btn = null;
    target.mShimmer = null;
    target.mMainNativeAd_layout = null;
  }
}
