/*
 * Restyles a compound button's text weight each time its checked state changes, so the selected
 * option stands out.
 */
package com.norledex.app.modules.accounts.fragments;

import android.graphics.Typeface;
import android.widget.CompoundButton;

public final class BoldOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // checked buttons are shown bold, unchecked ones normal
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Passing null falls back to the platform default family, so any custom font set on
            // the button is replaced.
            compoundButton.setTypeface(null, Typeface.BOLD);
        } else {
            compoundButton.setTypeface(null, Typeface.NORMAL);
        }
    }
}
