/*
 * Application entry point that, at process start, sets up OneSignal, loads the chosen language
 * into a shared static, starts the Mobile Ads SDK, and enables app-open ads unless the stored
 * removeads flag is set.
 */
package com.lanlevio.languages.voicetyping.keyboard;

import androidx.multidex.MultiDexApplication;

import com.lanlevio.languages.helper.AppOpenManager;
import com.lanlevio.languages.helper.FileIOUtils;
import com.lanlevio.languages.sharedPreference.SharedPref;
import com.lanlevio.languages.voicetyping.Constants;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.onesignal.OneSignal;

public class Global extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        OneSignal.P0(this);

        OneSignal.L1("YOUR_ONESIGNAL_APP_ID");

        // Application.onCreate runs before any activity, so screens reading
        // Constants.selectedLanguage see the value loaded here.
        Constants.selectedLanguage = FileIOUtils.getProvider(getApplicationContext());

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, status -> {
            onInitializationComplete(status);
        });

        // The flag defaults to false, so app-open ads stay on until removeads is stored as true.
        if (!SharedPref.getInstance(Global.this).getBoolean("removeads", false)) {
            new AppOpenManager(this, this);
        }
    }

    private static void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
