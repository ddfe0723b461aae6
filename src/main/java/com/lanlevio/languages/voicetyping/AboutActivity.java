/*
 * Shows the about screen. BaseActivity inflates the layout and binds the toolbar, then initViews
 * makes the toolbar the action bar, sets its title, and gives it a back icon that acts like the
 * back button.
 */
package com.lanlevio.languages.voicetyping;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // The action bar title is cleared so that only the toolbar title set next is shown.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle(R.string.title_about);
            mToolbar.setNavigationIcon(R.mipmap.back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

    }
}
