/*
 * Callback that tells a host which fragment's dialog was dismissed.
 */
package com.norledex.android.mobi.openaccount.interfaces;

import androidx.fragment.app.Fragment;

public interface OpenAccountDialogInterface {
    void onDismissDialogFragment(Fragment fragment);
}
