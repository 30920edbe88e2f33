/*
 * Renders a compound button's label bold while it is checked and normal otherwise; passing null
 * applies the style to the button's default typeface.
 */
package com.norledex.app.modules.accounts.holders;

import android.graphics.Typeface;
import android.widget.CompoundButton;

public final class BoldTypefaceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            compoundButton.setTypeface(null, Typeface.BOLD);
        } else {
            compoundButton.setTypeface(null, Typeface.NORMAL);
        }
    }
}
