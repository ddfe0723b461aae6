package com.lanlevio.languages.helper;

import android.content.Context;

import com.lanlevio.languages.sharedPreference.SharedPref;
import com.lanlevio.languages.voicetyping.keyboard.R;

/**
 * Plain settings for speech.
 */
public class FileIOUtils {

    /**
     * The stored "selectedLocale", or US English before any choice.
     */
    public static String getProvider(Context context) {
        return SharedPref.getInstance(context).getString("selectedLocale", "en-US");
    }

    /**
     * The remote-speech URL template: "**" stands for the language and "##" for the text.
     */
    public static String getOProvider(Context context) {
        return context.getString(R.string.remote_speech_url);
    }
}
