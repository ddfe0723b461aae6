/*
 * Base for screens. onCreate sets the subclass layout, binds views, stores the application
 * context, and then calls initData and initViews in that order, so both can use bound views. A
 * subclass that sets googleAds gets the ads paused and resumed along with the activity.
 */
package com.lanlevio.languages.voicetyping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.lanlevio.languages.helper.GoogleAds;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context appContext;
    protected GoogleAds googleAds;

    protected abstract int getLayoutResId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViews(Bundle savedInstanceState);

    protected void launchActivity(Class<?> cls) {
        launchActivityWithExtras(cls, null);
    }

    /**
     * Extras are added only when a bundle is given. Start failures, such as an activity missing
     * from the manifest, are printed, not thrown.
     */
    protected void launchActivityWithExtras(Class<?> cls, Bundle bundle) {
        try {
            Intent intent = new Intent(this, cls);
            if (bundle != null)
                intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        appContext = getApplicationContext();
        initData(savedInstanceState);
        initViews(savedInstanceState);

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (googleAds != null)
            googleAds.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (googleAds != null)
            googleAds.resume();
    }


}
