/*
 * Shows saved notes read from DBManager and keeps them in the static list Constants.savedRecords,
 * which both SavedAdapter and the click handler index by position. A row tap either deletes that
 * record from the database and the list, or opens DataDisplayActivity with the tapped position.
 * With ads on, the open waits, through openDetailAfterAd, until the interstitial is dismissed or
 * fails to load. onResume reloads the list whenever Constants.isLoaded is true.
 */
package com.lanlevio.languages.voicetyping;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanlevio.languages.adapter.SavedAdapter;
import com.lanlevio.languages.helper.DBManager;
import com.lanlevio.languages.helper.GoogleAds;
import com.lanlevio.languages.listener.BannerAdListener;
import com.lanlevio.languages.listener.InterstitialAdListener;
import com.lanlevio.languages.listener.ItemClickListner;
import com.lanlevio.languages.sharedPreference.SharedPref;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Lists saved notes from DBManager. A tap opens DataDisplayActivity, first showing an interstitial
 * when ads are on; a tap on its delete button removes the note.
 */
public class SavedDataActivity extends BaseActivity implements ItemClickListner, InterstitialAdListener, BannerAdListener {
    SavedAdapter adapter;
    /**
     * The tapped row, kept so that a deferred open in onAdFailedToLoad passes the position the
     * user chose.
     */
    private int selectedPosition;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.adview)
    FrameLayout mAdlayout;
    @BindView(R.id.ads_layout)
    LinearLayout adsLayout;
    @BindView(R.id.shimmer)
    ShimmerFrameLayout mShimmer;
    @BindView(R.id.saved_recyclerview)
    RecyclerView savedRecyclerView;
    @BindView(R.id.empty_textview)
    TextView emptyTextView;
    /**
     * Set when opening a note waits on the interstitial. onAdFailedToLoad, or onAdClosed once the
     * ad is dismissed, opens the note and clears the flag.
     */
    private boolean openDetailAfterAd = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_saved_data;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        appContext = this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar becomes the action bar, its title is set on the toolbar itself, and its back
        // arrow goes through onBackPressed.
        if(mToolBar != null){
            setSupportActionBar(mToolBar);
        getSupportActionBar().setTitle(null);
        mToolBar.setTitle("Saved Notes");
        mToolBar.setNavigationIcon(R.drawable.ic_back_arrow);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        }
        DividerItemDecoration decoration = new DividerItemDecoration(this, new LinearLayoutManager(appContext).getOrientation());
        savedRecyclerView.addItemDecoration(decoration);
        savedRecyclerView.setLayoutManager(new LinearLayoutManager(SavedDataActivity.this));
        loadNotes();
        // With ads on, the banner is requested now and onResume loads the interstitial. With ads
        // removed, the placeholder and ad area are hidden.
        boolean removeAds = SharedPref.getInstance(appContext).getBoolean("removeads", false);
        if(!removeAds){
            googleAds = new GoogleAds(appContext, this);
            googleAds.loadBanner(mAdlayout);
            googleAds.setAdUnitId(getString(R.string.interstitial_id));
            googleAds.setInterstitialAdListener(this);
            googleAds.setBannerAdListener(this);
        }else{
            mShimmer.setVisibility(View.GONE);
            adsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Click handler that only opens the clear confirmation.
     */
    public void onClearCLick(View view) {
        showClearDialog();
    }

    public void showClearDialog() {
        // Re-reads the database so the empty check reflects what is stored, not the last list
        // shown. The list is refilled in place, so the adapter keeps showing the same one.
        Constants.savedRecords.clear();
        Constants.savedRecords.addAll(DBManager.getInstance(appContext).getAllRecords());
        if(Constants.savedRecords.size()==0){
            Constants.showToast(appContext, "No Note To Clear");
        }else {
            // The dialog is shown before its buttons get listeners; both run on the UI thread, so
            // no click can be handled in between.
            Dialog dialog = new Dialog(appContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_clear_confirm);
            Button cancelButton = dialog.findViewById(R.id.btn_cancel);
            Button deleteButton = dialog.findViewById(R.id.btn_delete);

            dialog.show();
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Empties the database and then the shared list the adapter holds, so
                    // notifyDataSetChanged shows no rows. The empty text and hidden list match the
                    // empty state of loadNotes.
                    DBManager.getInstance(appContext).deleteAll();
                    Constants.savedRecords.clear();
                    adapter.notifyDataSetChanged();
                    Constants.showToast(appContext, "Notes deleted");
                    emptyTextView.setVisibility(View.VISIBLE);
                    savedRecyclerView.setVisibility(View.GONE);
                    dialog.dismiss();
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Replaces Constants.savedRecords with a fresh list from the database. An adapter is created
     * only when there are notes; with none, only the empty text is made visible.
     */
    public void loadNotes(){
        Constants.savedRecords = DBManager.getInstance(appContext).getAllRecords();
        savedRecyclerView.setLayoutManager(new LinearLayoutManager(SavedDataActivity.this));
        if (Constants.savedRecords.size() > 0) {
            adapter = new SavedAdapter(Constants.savedRecords, appContext);
            savedRecyclerView.setAdapter(adapter);
            adapter.setItemClickListener(SavedDataActivity.this);
            emptyTextView.setVisibility(View.GONE);
            savedRecyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Constants.isLoaded requests a reload. It is cleared after one reload so that later
        // resumes skip the database read.
        if (Constants.isLoaded) {
            loadNotes();
            Constants.isLoaded = false;
        }

        boolean removeAds = SharedPref.getInstance(appContext).getBoolean("removeads", false);
        if(!removeAds) {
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

    /**
     * The position indexes Constants.savedRecords. The record id must parse as an int: "7" sets
     * Constants.selectedIndex to 7, while a non-numeric id throws NumberFormatException before
     * either branch runs.
     */
    @Override
    public void onItemClick(View view, int position, boolean isActionClick) {
        selectedPosition = position;
        String recordId = Constants.savedRecords.get(position).getId();
        Constants.selectedIndex = Integer.parseInt(recordId);

        // An action click deletes by id in the database and by position in the list, which keeps
        // the two in step.
        if (isActionClick) {
            if (Constants.savedRecords.size() != 0) {
                DBManager.getInstance(appContext).deleteById(recordId);
                Constants.savedRecords.remove(position);
                adapter.notifyDataSetChanged();
            }
        } else {
            // The removeads flag is read again here, so a googleAds built while ads were on is
            // skipped once ads are removed.
            if(googleAds != null && !SharedPref.getInstance(appContext).getBoolean("removeads", false)) {
                openDetailAfterAd = true;
                googleAds.showInterstitial(false);
            }else {
                // Without an interstitial, the note opens at once with the same extras the ad
                // callbacks pass: the position, and issaved set to false.
                Bundle bundle = new Bundle();
                bundle.putInt("position", selectedPosition);
                bundle.putBoolean("issaved", false);
                launchActivityWithExtras(DataDisplayActivity.class, bundle);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        // Shows the banner container, hides the shimmer and lets the container's height follow the
        // banner.
        mAdlayout.setVisibility(View.VISIBLE);
        mShimmer.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = mAdlayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mAdlayout.setLayoutParams(params);
    }

    @Override
    public void onAdFailedToLoad() {
        // The flag is cleared after launching, so any later ad callback finds nothing pending and
        // opens no second copy.
        if(openDetailAfterAd){
            Bundle bundle = new Bundle();
            bundle.putInt("position", selectedPosition);
            bundle.putBoolean("issaved", false);
            launchActivityWithExtras(DataDisplayActivity.class, bundle);
            openDetailAfterAd = false;
        }
    }

    @Override
    public void onAdClosed() {
        // The dismissed interstitial lets the waiting note open, as a failed load does.
        onAdFailedToLoad();
    }

    @Override
    public void onAdShown() {

    }
}
