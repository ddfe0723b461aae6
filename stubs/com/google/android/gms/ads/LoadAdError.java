package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: only what this app calls,
 * under the names it calls. It serves no ads.
 */
public final class LoadAdError {
    private LoadAdError() {
    }

    /** Every load here ends so: the failure reaches its callback on the main looper. */
    public static void noAd(Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadAdError()));
    }

    /** The failure's message. */
    public String c() {
        return "no ad network here";
    }
}
