/*
 * Receives an option chosen by position, plus confirm and cancel.
 */
package com.lanlevio.languages.listener;

public interface OptionDialogClickListener {
    void onOptionSelected(int position);
    void onConfirm();
    void onCancel();
}
