/*
 * Receives which of a dialog's three buttons was clicked.
 */
package com.lanlevio.languages.listener;

public interface DialogClickListener {
    void onPositiveClick();
    void onNegativeClick();
    void onNeutralClick();
}
