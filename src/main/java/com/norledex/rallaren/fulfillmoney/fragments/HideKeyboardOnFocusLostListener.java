/*
 * Focus listener that calls Utils.hideKeyboard on its view whenever that view loses focus, and
 * does nothing when the view gains focus.
 */
package com.norledex.rallaren.fulfillmoney.fragments;

import android.view.View;

import com.norledex.tools.basic.Utils;

public final class HideKeyboardOnFocusLostListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            Utils.hideKeyboard(view);
        }
    }
}
