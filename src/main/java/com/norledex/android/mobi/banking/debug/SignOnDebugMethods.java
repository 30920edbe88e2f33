/*
 * Declares sign-on debug hooks: handling an Intent for a LoginFragment, and a quick-fingerprint
 * action taking a view and a password field.
 */
package com.norledex.android.mobi.banking.debug;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norledex.android.mobi.banking.main.fragments.LoginFragment;

public interface SignOnDebugMethods {
    void handleIntent(Intent intent, LoginFragment signOnFragment);

    void quickFingerprint(View v, TextView passwordTb);
}
