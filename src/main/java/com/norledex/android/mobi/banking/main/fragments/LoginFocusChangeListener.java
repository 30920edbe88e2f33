/*
 * Login focus handler: a view gaining focus is stored as focusedView, which focus loss leaves
 * unchanged, and every gain or loss is then passed to the password shield helper.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.view.View;

public final class LoginFocusChangeListener implements View.OnFocusChangeListener {
    public final LoginFragment loginFragment;

    public LoginFocusChangeListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LoginFragment loginFragment = this.loginFragment;
        if (hasFocus) {
            loginFragment.focusedView = view;
        }
        loginFragment.passwordShieldHelper.onFocusChange(view, hasFocus);
    }
}
