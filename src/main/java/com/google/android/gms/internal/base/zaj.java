/*
 * Drawable constant state that reports no configuration changes and hands out a drawable held in a
 * static field instead of building one.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

final class zaj extends Drawable.ConstantState {
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return zag.a;
    }
}
