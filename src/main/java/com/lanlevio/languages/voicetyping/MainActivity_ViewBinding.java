/*
 * Binds thirteen view fields of MainActivity by id from a root view and releases them in unbind.
 * The fields cover the toolbar, drawer and navigation view, the input text with its speak and
 * clear buttons, the language label and the ad containers. Construction is marked for the UI
 * thread, and the fields hold views only between construction and unbind.
 */
package com.lanlevio.languages.voicetyping;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind nulls it; the null marks that the bindings are already
   * cleared.
   */
  private MainActivity target;

  /**
   * The lookups run in order, and the first missing or mistyped view throws, which leaves the
   * later fields unassigned.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mAdlayout = Utils.findRequiredViewAsType(source, R.id.adview, "field 'mAdlayout'", FrameLayout.class);
    target.adsLayout = Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'adsLayout'", LinearLayout.class);
    target.mShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'mShimmer'", ShimmerFrameLayout.class);
    target.inputRelativeLayout = Utils.findRequiredViewAsType(source, R.id.input_relativ_layout, "field 'inputRelativeLayout'", RelativeLayout.class);
    target.selectLanguageLinear = Utils.findRequiredViewAsType(source, R.id.select_language_linearL, "field 'selectLanguageLinear'", LinearLayout.class);
    // This field receives an EditText, so the view with this id must be an EditText or a subclass
    // of it.
    target.inputTextView = Utils.findRequiredViewAsType(source, R.id.inputText_textView, "field 'inputTextView'", EditText.class);
    target.speakBtn = Utils.findRequiredViewAsType(source, R.id.speak_button, "field 'speakBtn'", ImageButton.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearBtn'", ImageButton.class);
    target.languageTextView = Utils.findRequiredViewAsType(source, R.id.text_language, "field 'languageTextView'", TextView.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawer'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    target.mVersionName_txtv = Utils.findRequiredViewAsType(source, R.id.txtv_versionName, "field 'mVersionName_txtv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is detached before the fields are cleared, so calling unbind twice throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the activity no longer references views from the bound root.
    target.mToolBar = null;
    target.mAdlayout = null;
    target.adsLayout = null;
    target.mShimmer = null;
    target.inputRelativeLayout = null;
    target.selectLanguageLinear = null;
    target.inputTextView = null;
    target.speakBtn = null;
    target.clearBtn = null;
    target.languageTextView = null;
    target.mDrawer = null;
    target.mNavigationView = null;
    target.mVersionName_txtv = null;
  }
}
