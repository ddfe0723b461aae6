package com.lanlevio.languages.listener;

import android.view.View;

/**
 * Item click with its position, and whether the row's action button was tapped rather than the row.
 */
public interface ItemClickListner {
    void onItemClick(View view, int position, boolean isActionClick);

}
