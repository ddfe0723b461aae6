/*
 * Opens a saved note in full: the toolbar's back arrow returns, and the text view shows the title
 * of the record at the passed position.
 */
package com.lanlevio.languages.voicetyping;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

/**
 * Shows the text of the note at the "position" extra of Constants.savedRecords.
 */
public class DataDisplayActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.data_textview)
    TextView dataTextView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_data_display;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mToolBar.setNavigationIcon(R.drawable.ic_back_arrow);
        mToolBar.setNavigationOnClickListener(view -> onBackPressed());

        // The starter must pass an index into Constants.savedRecords; with no extra it reads
        // record 0, which must exist.
        int position = getIntent().getIntExtra("position", 0);
        dataTextView.setText(Constants.savedRecords.get(position).getTitle());
    }
}
