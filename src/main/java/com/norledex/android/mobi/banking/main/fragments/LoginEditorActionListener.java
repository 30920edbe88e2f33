/*
 * Keyboard action handler for the login fields: on an accepted action it passes the text view to
 * the login fragment listener's onLogin and returns true to consume the event, while any other
 * action returns false and is left to default handling.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

import com.norledex.android.mobi.banking.R;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment loginFragment;

    public LoginEditorActionListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        LoginFragment loginFragment = this.loginFragment;
        // Sign in on the custom sign-in action, an unspecified action or the "done" action
        if (actionId != R.id.sign_in && actionId != 0 && actionId != 6) {
            return false;
        }
        loginFragment.listener.onLogin(textView);
        return true;
    }
}
