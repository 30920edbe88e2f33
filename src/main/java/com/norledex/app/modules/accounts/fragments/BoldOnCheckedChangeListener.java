package com.norledex.app.modules.accounts.fragments;

import android.widget.CompoundButton;

/**
 * Makes the checked option stand out by its font weight.
 */
public final class BoldOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // checked buttons are shown bold (style 1), unchecked ones normal (style 0)
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            compoundButton.setTypeface(null, 1);
        } else {
            compoundButton.setTypeface(null, 0);
        }
    }
}
