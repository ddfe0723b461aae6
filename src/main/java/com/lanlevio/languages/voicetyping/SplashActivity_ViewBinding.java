/*
 * Fills the eight view fields that SplashActivity marks with @BindView from a source view, and
 * clears them again in unbind. SplashActivity's setup and callbacks read these fields, so binding
 * has to happen first, and each binding can be unbound only once.
 */
package com.lanlevio.languages.voicetyping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mNextButton_txtv = Utils.findRequiredViewAsType(source, R.id.nextButton_txtv, "field 'mNextButton_txtv'", TextView.class);
    target.mLoading_txtv = Utils.findRequiredViewAsType(source, R.id.loading_txtv, "field 'mLoading_txtv'", TextView.class);
    target.mMainNativeAd_layout = Utils.findRequiredViewAsType(source, R.id.nativeAd_layout, "field 'mMainNativeAd_layout'", LinearLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mLoading_layout = Utils.findRequiredViewAsType(source, R.id.l_loading, "field 'mLoading_layout'", RelativeLayout.class);
    target.mAppLogo_imgv = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mAppLogo_imgv'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.bottomProgressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Nulling target before the fields are cleared makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity keeps no references to these views, so they can be
    // collected.
    target.mNextButton_txtv = null;
    target.mLoading_txtv = null;
    target.mMainNativeAd_layout = null;
    target.mBottomLayout = null;
    target.mLoading_layout = null;
    target.mAppLogo_imgv = null;
    target.mProgressBar = null;
    target.mShimmer = null;
  }
}
