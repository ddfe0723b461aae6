package com.lanlevio.languages.listener;

import android.view.View;

/**
 * Item click with its position and the item's checked state.
 */
public interface ItemClickListner {
    void onItemClick(View view, int postion, boolean isChecked);

}
