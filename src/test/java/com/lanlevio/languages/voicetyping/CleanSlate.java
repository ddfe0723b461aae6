package com.lanlevio.languages.voicetyping;

import com.lanlevio.languages.helper.DBManager;
import com.lanlevio.languages.sharedPreference.SharedPref;

import java.util.ArrayList;

/**
 * The app keeps state in statics, which outlive a Robolectric test; each test clears it after
 * itself, so the next one starts as a fresh install.
 */
final class CleanSlate {
    static void reset() {
        SharedPref.instance = null;
        if (DBManager.instance != null)
            DBManager.instance.close();
        DBManager.instance = null;
        Constants.savedRecords = new ArrayList<>();
        Constants.isLoaded = false;
        Constants.isSplashShowing = false;
    }
}
