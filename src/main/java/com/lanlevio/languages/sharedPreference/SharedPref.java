/*
 * Keeps one lazily created wrapper around the app's private "SharedPref" preferences file and
 * reads or writes strings and booleans through it. Every put goes through one shared editor and is
 * written synchronously with commit.
 */
package com.lanlevio.languages.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper over one preferences file named "SharedPref", private to the app.
 */
public class SharedPref {

    public static SharedPref instance;
    Context context;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    int mode = Context.MODE_PRIVATE;

    /**
     * Stores the application context so the singleton holds no activity.
     */
    private SharedPref(Context context) {

        context = context.getApplicationContext();
        this.context = context;
        preferences = context.getSharedPreferences("SharedPref", mode);
        editor = preferences.edit();

    }

    /**
     * The context matters only on the first call; later calls return the existing instance.
     */
    public static SharedPref getInstance(Context context) {

        if (instance == null) {
            instance = new SharedPref(context);

        }
        return instance;
    }

    
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        // commit writes to disk before returning, blocking the caller until the write finishes.
        editor.commit();
    }

    
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }


}
