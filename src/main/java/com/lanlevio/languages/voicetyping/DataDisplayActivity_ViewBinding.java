/*
 * Connects DataDisplayActivity's two view fields to the views with those ids under the given root,
 * and clears them again on unbind.
 */
package com.lanlevio.languages.voicetyping;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DataDisplayActivity_ViewBinding implements Unbinder {
  private DataDisplayActivity target;

  @UiThread
  public DataDisplayActivity_ViewBinding(DataDisplayActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the view is absent or of
    // another type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.dataTextView = Utils.findRequiredViewAsType(source, R.id.data_textview, "field 'dataTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataDisplayActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.dataTextView = null;
  }
}
