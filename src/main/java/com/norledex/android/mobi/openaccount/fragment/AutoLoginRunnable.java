/*
 * Runnable that does one of two deferred jobs on a fragment, chosen by actionType. Type 0
 * refreshes a FullscreenLoginFragment's layout. Any other value runs the auto-login prefill on an
 * OAOPreFillDialogFragment. That fragment posts it with type 1 to its container in onViewCreated,
 * so it runs after that method has set loginFragment and configViewModel.
 */
package com.norledex.android.mobi.openaccount.fragment;

import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.tools.basic.StringUtils;

import java.util.Locale;

public final class AutoLoginRunnable implements Runnable {

    public final int actionType;
    public final Fragment fragment;

    public AutoLoginRunnable(Fragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                ((FullscreenLoginFragment) fragment).updateLayoutForMode();
                break;
            default:
                // The cast requires the fragment passed with a non-zero type to be an
                // OAOPreFillDialogFragment.
                OAOPreFillDialogFragment oaoPreFillDialogFragment = (OAOPreFillDialogFragment) fragment;
                AutoLoginManager autoLoginManager = BANKING.getUtilities().getAutoLoginManager();
                // When auto-login is off, nothing changes and no config fetch starts.
                if (autoLoginManager.isShouldTryAutoLogin()) {
                    String cardNumber = autoLoginManager.getCardNumber().toString();
                    String pass = autoLoginManager.getImportantInfo().toString();
                    oaoPreFillDialogFragment.loginFragment.showNewCard();
                    // Only the card number is masked before it reaches the login child; the
                    // password goes in as read.
                    oaoPreFillDialogFragment.loginFragment.setCredentials(StringUtils.maskCardNumber(cardNumber), pass);
                    oaoPreFillDialogFragment.analyticsPrefillType = "bankcard";
                    Locale currentLocale = ConfigurationCompat.getLocales(oaoPreFillDialogFragment.getResources().getConfiguration()).get(0);
                    // This is the same fetch as onLogin, so auto-login and a manual tap reach the
                    // AppConfigObserver path the same way.
                    oaoPreFillDialogFragment.configViewModel.fetchData(currentLocale, true, true);
                }
            break;
        }
    }
}
