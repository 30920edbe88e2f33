/*
 * Implements every TextWatcher callback with an empty body, so a subclass overrides only the
 * callbacks it needs and the rest ignore edits.
 */
package com.welrolix.convesationui.views.autocomplete;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public class DefaultTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {

    }
}
