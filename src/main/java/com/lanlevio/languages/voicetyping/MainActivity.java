/*
 * Wires the voice-typing screen: drawer navigation, the language chooser, the speak and clear
 * buttons, the options menu and, unless ads were removed, a banner. A speech request goes out with
 * the locale from SharedPref and returns through onActivityResult, which appends the top result to
 * the text box. The menu then stores that text through DBManager or hands it to TextToSpeechHelper
 * in the same locale. onResume refreshes the shown language name each time the screen returns.
 */
package com.lanlevio.languages.voicetyping;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.lanlevio.languages.helper.DBManager;
import com.lanlevio.languages.helper.GoogleAds;
import com.lanlevio.languages.helper.TextToSpeechHelper;
import com.lanlevio.languages.listener.BannerAdListener;
import com.lanlevio.languages.sharedPreference.SharedPref;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The voice-typing screen. The speak button asks the system recogniser in the chosen language and
 * adds what it heard to the text box, which the menu saves as a note or reads aloud.
 */
public class MainActivity extends BaseActivity implements BannerAdListener, TextToSpeechHelper.iTextToSpeechHelper {

    /**
     * Lets onActivityResult tell the speech result apart from any other result reaching this
     * activity.
     */
    private static final int SPEECH_REQUEST = 100;

    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.adview)
    FrameLayout mAdlayout;
    @BindView(R.id.ads_layout)
    LinearLayout adsLayout;
    @BindView(R.id.shimmer)
    ShimmerFrameLayout mShimmer;
    @BindView(R.id.input_relativ_layout)
    RelativeLayout inputRelativeLayout;
    @BindView(R.id.select_language_linearL)
    LinearLayout selectLanguageLinear;
    @BindView(R.id.inputText_textView)
    EditText inputTextView;
    @BindView(R.id.speak_button)
    ImageButton speakBtn;
    @BindView(R.id.clear_button)
    ImageButton clearBtn;
    @BindView(R.id.text_language)
    TextView languageTextView;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawer;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    @BindView(R.id.txtv_versionName)
    TextView mVersionName_txtv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSupportActionBar(mToolBar);
        // The toggle ties the toolbar's navigation button to the drawer; syncState makes its icon
        // match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, mToolBar, R.string.open_drawer, R.string.close_drawer);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();
        // Each known item opens its screen; any item closes the drawer, and returning true shows
        // it as selected.
        mNavigationView.setNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.nav_saved_notes:
                    launchActivity(SavedDataActivity.class);
                    break;
                case R.id.nav_settings:
                    launchActivity(SettingsActivity.class);
                    break;
                case R.id.nav_about:
                    launchActivity(AboutActivity.class);
                    break;
            }
            mDrawer.closeDrawer(GravityCompat.START);
            return true;
        });
        try {
            // If the package lookup fails, the stack trace is printed and the label keeps its
            // layout text.
            mVersionName_txtv.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        selectLanguageLinear.setOnClickListener(view -> launchActivity(LanguageActivity.class));
        speakBtn.setOnClickListener(view -> startSpeechInput());
        clearBtn.setOnClickListener(view -> inputTextView.setText(""));

        // The reminder is on by default, and nothing else schedules it on a fresh install.
        Constants.resetDailyAlarm(appContext);

        // With "removeads" set, the shimmer and ad area are hidden and no GoogleAds object is
        // made; otherwise the banner loads into mAdlayout and onAdLoaded swaps out the shimmer.
        if (SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
            mShimmer.setVisibility(View.GONE);
            adsLayout.setVisibility(View.GONE);
        } else {
            googleAds = new GoogleAds(appContext, this);
            googleAds.loadBanner(mAdlayout);
            googleAds.setBannerAdListener(this);
        }
    }

    /**
     * The locale chosen in LanguageActivity, else the one read at start.
     */
    private String selectedLocale() {
        return SharedPref.getInstance(appContext).getString("selectedLocale", Constants.selectedLanguage);
    }

    private void startSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The locale tag, e.g. "en-US", tells the recogniser which language to expect.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, selectedLocale());
        try {
            startActivityForResult(intent, SPEECH_REQUEST);
        } catch (ActivityNotFoundException e) {
            Constants.showToast(appContext, "Speech recognition is not available on this device");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed recognition and other request codes change nothing.
        if (requestCode == SPEECH_REQUEST && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // Only the top result is kept, spaced from earlier text: an empty box plus "hello"
                // gives "hello", then "world" gives "hello world".
                inputTextView.append(inputTextView.length() == 0 ? results.get(0) : " " + results.get(0));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a name picked in LanguageActivity shows on return; before any
        // choice the default_language string shows.
        languageTextView.setText(SharedPref.getInstance(appContext).getString("selectedCountry", getString(R.string.default_language)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Save and Read aloud, each on the text box's text.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String text = inputTextView.getText().toString();
        // Whitespace-only text counts as empty and blocks both actions.
        if (text.trim().isEmpty()) {
            Constants.showToast(appContext, "Type or speak some text first");
        } else if (item.getItemId() == R.id.action_save) {
            // The full text, untrimmed, becomes the note's title.
            DBManager.getInstance(appContext).insertRecord(text);
            Constants.isLoaded = true;
            Constants.showToast(appContext, "Note saved");
        } else {
            // Any item other than Save reads the text aloud, setting the language from the same
            // tag each time, e.g. "en-US" becomes language en, country US.
            TextToSpeechHelper textToSpeechHelper = TextToSpeechHelper.getInstance();
            textToSpeechHelper.setCallback(this, this);
            textToSpeechHelper.setLanguage(Locale.forLanguageTag(selectedLocale()));
            textToSpeechHelper.speak(text);
        }
        return true;
    }

    @Override
    public void onAdLoaded() {
        mAdlayout.setVisibility(View.VISIBLE);
        mShimmer.setVisibility(View.GONE);
        // WRAP_CONTENT lets the frame grow to the loaded banner's height.
        ViewGroup.LayoutParams params = mAdlayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mAdlayout.setLayoutParams(params);
    }

    // Reading aloud changes nothing on this screen while it runs.
    @Override
    public void onStart(String msg) {
    }

    @Override
    public void onDone(String msg) {
    }

    @Override
    public void onError(String msg) {
    }
}
