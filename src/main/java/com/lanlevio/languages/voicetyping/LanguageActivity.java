/*
 * Turns locale strings of the form language-REGION, with an optional third part for the flag
 * region, into index-aligned flag, country-name and language-name lists held in Constants, then
 * joins them into the shared Country list behind LanguageAdapter. The rows are first built from
 * the assets file. When the speech recogniser answers an ordered broadcast with its supported
 * languages, the inner receiver rebuilds the rows and takes over item clicks. Both click handlers
 * write the choice to SharedPref and set finishAfterAd, and the ad callbacks read that flag to
 * close the screen around the interstitial. The search box filters whichever adapter is current on
 * every text change.
 */
package com.lanlevio.languages.voicetyping;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlevio.languages.adapter.LanguageAdapter;
import com.lanlevio.languages.helper.GoogleAds;
import com.lanlevio.languages.listener.BannerAdListener;
import com.lanlevio.languages.listener.InterstitialAdListener;
import com.lanlevio.languages.listener.ItemClickListner;
import com.lanlevio.languages.model.Country;
import com.lanlevio.languages.sharedPreference.SharedPref;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the locales read from the assets file "lang.json" as Country rows. A tap stores the choice
 * in SharedPref and closes the screen once the interstitial is shown or fails to load, or at once
 * when ads are removed.
 */
public class LanguageActivity extends BaseActivity implements SearchView.OnQueryTextListener, InterstitialAdListener, ItemClickListner, BannerAdListener {

    /**
     * Reassigned by the inner receiver when it rebuilds the rows; onQueryTextChange always filters
     * the adapter held here at the time.
     */
    LanguageAdapter adapter;
    @BindView(R.id.language_list)
    RecyclerView langaugeRecyclerView;
    @BindView(R.id.adview)
    FrameLayout mAdlayout;
    @BindView(R.id.search_view)
    SearchView languageSearchView;
    @BindView(R.id.ads_layout)
    LinearLayout adsLayout;
    @BindView(R.id.shimmer)
    ShimmerFrameLayout mShimmer;
    /**
     * Set by a row tap just before the interstitial is requested. onAdShown and onAdFailedToLoad
     * close the screen only while it is true, and they clear it first so a later ad event does not
     * call finish again.
     */
    private boolean finishAfterAd = false;

    /**
     * Reads the first two dash-separated parts as language and region and renders the country name
     * in the device's default locale, so "en-US" gives "United States" on an English device. Every
     * entry needs at least one dash, or split("-")[1] throws ArrayIndexOutOfBoundsException.
     */
    private ArrayList<String> getCountryNames(ArrayList<String> value) {
        ArrayList<String> finalVal = new ArrayList<>();
        Locale locale;
        for (String s : value) {
           String key=s.split("-")[0];
           String val=s.split("-")[1];
           locale = new Locale(key, val);
           finalVal.add(locale.getDisplayCountry());
        }
        return finalVal;
    }
    /**
     * Keeps only the part before the first dash, so "hi-IN" gives "hi". The region part is still
     * read, so each entry needs a dash here too.
     */
    private ArrayList<String> getLanguageCodes(ArrayList<String> value) {
        ArrayList<String> finalVal = new ArrayList<>();
        for (String s : value) {
            String key=s.split("-")[0];
            String val=s.split("-")[1];
            finalVal.add(key);
        }
        return finalVal;
    }

    /**
     * Parses the same way as getCountryNames but returns the language name in the device locale,
     * e.g. "fr-FR" gives "French" on an English device; the click handlers later rewrite a name
     * containing "cmn" to "Mandarin".
     */
    private ArrayList<String> getLanguageNames(ArrayList<String> value) {
        ArrayList<String> finalVal = new ArrayList<>();
        Locale locale;
        for (String s : value) {
            String key=s.split("-")[0];
            String val=s.split("-")[1];
            locale = new Locale(key, val);
            finalVal.add(locale.getDisplayLanguage());
        }
        return finalVal;
    }

    /**
     * Static so the inner receiver can call it without an activity reference. The flag region is
     * the second part, or the third when there are more than two parts, and only its first two
     * characters are used. They must be uppercase A to Z to form a flag, and a region shorter than
     * two characters throws.
     */
    public static ArrayList<String> getFlagEmojis(ArrayList<String> value) {
        ArrayList<String> finalVal = new ArrayList<>();
        for (String s : value) {
            String val=s.split("-")[1];
            String[] splitString = s.split("-");
            if (splitString.length > 2) {
                val = splitString[2];
            }
            // Each letter of the region code maps to a regional indicator symbol
            int flagOffset = 0x1F1E6;
            int asciiOffset = 0x41;

            // Worked example for "en-US": 'U' is 0x55, 0x55 - 0x41 = 20 and 0x1F1E6 + 20 =
            // 0x1F1FA; 'S' gives 18 and 0x1F1F8, and the two symbols together render as the US
            // flag.
            int firstChar = Character.codePointAt(val, 0) - asciiOffset + flagOffset;
            int secondChar = Character.codePointAt(val, 1) - asciiOffset + flagOffset;

            // These code points lie above 0xFFFF, so Character.toChars returns a surrogate pair
            // and each flag string is four chars long.
            String unicode = new String(Character.toChars(firstChar));
            unicode += new String(Character.toChars(secondChar));
            finalVal.add(unicode);
        }
        Log.e("test", String.valueOf(finalVal));
        return finalVal;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_language;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // appContext is the context that the asset, adapter and SharedPref calls in this activity
        // use.
        appContext = LanguageActivity.this;
        languageSearchView.setQueryHint("Choose Language ...");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The four Constants lists are built from the same locales, so they have equal
        // length and stay index-aligned. The loop below relies on that.
        DividerItemDecoration decoration = new DividerItemDecoration(this, new LinearLayoutManager(appContext).getOrientation());
        // The locales must be loaded before the three derived lists. Constants.countries is
        // cleared before it is refilled, so reopening the screen does not append duplicate rows.
        Constants.locales = loadLocales();
        Constants.flags = getFlagEmojis(Constants.locales);
        Constants.countryNames = getCountryNames(Constants.locales);
        Constants.languageNames=getLanguageNames(Constants.locales);
        Constants.countries.clear();
        for (int i = 0; i < Constants.locales.size(); i++) {
            Country country = new Country(Constants.flags.get(i), Constants.countryNames.get(i), Constants.languageNames.get(i), Constants.locales.get(i));
            Constants.countries.add(country);
        }
        // The adapter wraps Constants.countries and reports taps to this activity's onItemClick
        // until the receiver installs its own adapter.
        adapter = new LanguageAdapter(appContext, Constants.countries);
        langaugeRecyclerView.addItemDecoration(decoration);
        langaugeRecyclerView.setLayoutManager(new LinearLayoutManager(LanguageActivity.this));

        langaugeRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        langaugeRecyclerView.setLayoutManager(new LinearLayoutManager(LanguageActivity.this));
        languageSearchView.setOnQueryTextListener(this);

        // The recogniser's language details, where it offers them, rebuild the rows.
        Intent detailsIntent = RecognizerIntent.getVoiceDetailsIntent(appContext);
        // When this is null, the rows built from the asset file are the only ones shown.
        if (detailsIntent != null) {
            LanguageDetailsChecker checker = new LanguageDetailsChecker();
            checker.activity = this;
            // Sent as an ordered broadcast with checker as the final result receiver, so checker
            // runs after the recogniser's receiver and reads the extras it left in the result; the
            // initial result code is RESULT_OK.
            sendOrderedBroadcast(detailsIntent, null, checker, null, RESULT_OK, null, null);
        }

        // With ads removed, no GoogleAds is created here, and the click handlers finish at once
        // whenever googleAds is null.
        boolean removeAds = SharedPref.getInstance(appContext).getBoolean("removeads", false);
        if(removeAds){
            mShimmer.setVisibility(View.GONE);
            adsLayout.setVisibility(View.GONE);
        }else{
            // Only the banner is requested here. onResume loads the interstitial when none is
            // held, using the unit id and listeners set below.
            googleAds = new GoogleAds(appContext, this);
            googleAds.loadBanner(mAdlayout);
            googleAds.setAdUnitId(getString(R.string.interstitial_id));
            googleAds.setInterstitialAdListener(this);
            googleAds.setBannerAdListener(this);
        }

    }

    /**
     * Reads the whole asset with one read sized by available() and decodes it as UTF-8. It returns
     * null when the asset can't be opened or read.
     */
    public String readLanguageJson() {
        String json = null;
        try {
            InputStream is = appContext.getAssets().open("lang.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Replaces Constants.locales with the "locale" strings of the "data" array, in file
     * order. On JSONException it returns the entries parsed up to that point.
     */
    public ArrayList<String> loadLocales() {
        // Constants.locales is replaced before parsing, so a missing or empty "data" array leaves
        // it empty. That is the one case in which the receiver swaps in the recogniser's own list.
        Constants.locales = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(readLanguageJson());
            JSONArray dataArr = obj.getJSONArray("data");
            for (int i = 0; i < dataArr.length(); i++) {
                JSONObject myjson = dataArr.getJSONObject(i);
                int key = myjson.getInt("id");
                String value = myjson.getString("locale");
                Constants.locales.add(value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Constants.locales;
    }


    /**
     * Inner receiver for the recogniser's details broadcast. It reaches the activity through the
     * activity field set before sending, and once it installs its adapter it also handles row
     * taps.
     */
    public class LanguageDetailsChecker extends BroadcastReceiver implements ItemClickListner {

        LanguageActivity activity;

        /**
         * Filled from EXTRA_LANGUAGE_PREFERENCE when the result carries it.
         */
        private String languagePreference;

        @Override
        public void onReceive(Context context, Intent intent) {
            // getResultExtras(true) creates an empty Bundle when the result has none, so the key
            // checks below never see null.
            Bundle extras = getResultExtras(true);
            if (extras.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                languagePreference = extras.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
                Log.e("supportedLanguages", languagePreference);
            }
            if (extras.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                // The recogniser's list replaces the locales only when the asset file gave none.
                // Otherwise the existing aligned lists are reused, and either way the rows are
                // rebuilt and a new adapter with this receiver as its click listener is installed.
                if (Constants.locales.size() == 0) {
                    Constants.locales = extras.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                    Constants.locales.remove("sw");
                    Constants.flags = getFlagEmojis(Constants.locales);
                    Constants.countryNames = activity.getCountryNames(Constants.locales);
                    Constants.languageNames=activity.getLanguageNames(Constants.locales);
                    Constants.languageCodes = activity.getLanguageCodes(Constants.locales);
                    Log.e("langCode", String.valueOf(Constants.languageCodes));
                }
                Constants.countries.clear();
                for (int i = 0; i < Constants.locales.size(); i++) {
                    Constants.countries.add(new Country(Constants.flags.get(i), Constants.countryNames.get(i), Constants.languageNames.get(i), Constants.locales.get(i)));
                }
                activity.adapter = new LanguageAdapter(activity.appContext, Constants.countries);
                activity.langaugeRecyclerView.setAdapter(activity.adapter);
                activity.adapter.setItemClickListener(this);
            }
        }

        @Override
        public void onItemClick(View view, int position, boolean isActionClick) {
            // The position indexes Constants.countries, the list this receiver's adapter was built
            // on. The stores and close path below mirror the activity's onItemClick.
            Country cr = Constants.countries.get(position);
            SharedPref.getInstance(activity.appContext).putString("selectedLocale", cr.locale);
            SharedPref.getInstance(activity.appContext).putString("langCode",cr.flag );
            // The rename is written into the shared Country object itself, not only into the
            // stored label.
            if (cr.languageName.contains("cmn")) {
                cr.languageName = "Mandarin";
            }
            SharedPref.getInstance(activity.appContext).putString("selectedCountry", cr.flag +" "+ cr.languageName + "  "
                    + "(" + cr.countryName + ")");
            activity.finishAfterAd = true;
            if (activity.googleAds != null) {
                activity.googleAds.showInterstitial(false);
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs on every keystroke, including with an empty string when the box is cleared.
        adapter.filter(newText);
        return false;
    }

    @Override
    public void onItemClick(View view, int position, boolean isActionClick) {
        Country cr = Constants.countries.get(position);
        // Three values are stored: the raw locale under "selectedLocale", the flag under
        // "langCode", and a label such as "<flag> English  (United States)" under
        // "selectedCountry", with two spaces before the parenthesis.
        SharedPref.getInstance(appContext).putString("selectedLocale", cr.locale);
        SharedPref.getInstance(appContext).putString("langCode", cr.flag);
        if (cr.languageName.contains("cmn")) {
            cr.languageName = "Mandarin";
        }
        SharedPref.getInstance(appContext).putString("selectedCountry", cr.flag + " "+ cr.languageName + "  " + "(" + cr.countryName + ")");

        // Marks a choice as waiting so that onAdShown or onAdFailedToLoad closes the screen.
        // Without an ads helper the screen closes right away.
        finishAfterAd = true;
        if (googleAds != null) {
            googleAds.showInterstitial(false);
        } else {
            finish();
        }

    }

    @Override
    public void onAdLoaded() {
        // Shows the banner container, hides the shimmer placeholder and lets the container's
        // height follow the banner.
        mAdlayout.setVisibility(View.VISIBLE);
        mShimmer.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = mAdlayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mAdlayout.setLayoutParams(params);
    }

    @Override
    public void onAdFailedToLoad() {
        // A failed load closes the screen when a language was just chosen, so the user isn't left
        // here. With no pending choice, the failure is ignored.
        if (finishAfterAd) {
            finishAfterAd = false;
            finish();
        }
    }

    @Override
    public void onAdClosed() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // On each resume with ads on, an interstitial is requested if none is held, so one can be
        // ready for the next tap.
        boolean removeAds = SharedPref.getInstance(appContext).getBoolean("removeads", false);
        if (!removeAds) {
            if (googleAds != null) {
                if (googleAds.interstitialAd == null) {
                    googleAds.loadInterstitial(false);
                }
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onAdShown() {
        if (finishAfterAd) {
            finishAfterAd = false;
            finish();
        }
    }

}
