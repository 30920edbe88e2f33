/*
 * Shows the password visibility toggle of a TextInputLayout only while its own edit text holds
 * focus.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordShieldHelper implements View.OnFocusChangeListener {
    public final TextInputLayout layout;

    public PasswordShieldHelper(TextInputLayout layout) {
        this.layout = layout;
    }

    public TextInputLayout getPasswordLayout() {
        return layout;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus, or focus on any other view using this listener, disables the toggle;
        // setVisible overrides this only until the next focus change.
        layout.setPasswordVisibilityToggleEnabled(hasFocus && v == layout.getEditText());
    }

    public void setVisible(boolean visible) {
        layout.setPasswordVisibilityToggleEnabled(visible);
    }

}
