/*
 * Turns the result of a biometric decrypt for a saved card into either an automatic sign-on
 * attempt or a refresh of the welcome screen. Lockout, permanent lockout and cancel all lead to
 * the sign-on form's cancel handling, and an invalidated key leads to the form's key handler. A
 * non-empty decrypted value is stored in the shared auto-login manager, loginRequested is set and
 * a config fetch starts. The kind-0 WelcomeCallback later reads these values to send the sign-on.
 */
package com.norledex.welcome;

import androidx.core.os.ConfigurationCompat;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.biometric.BiometricResult;
import com.norledex.tools.basic.StringUtils;

import java.util.Locale;

public final class BiometricDecryptCallback implements BiometricResult.BiometricDecryptResult {
    public final WelcomeActivity activity;
    public final CardProfile cardProfile;

    public BiometricDecryptCallback(WelcomeActivity activity, CardProfile cardProfile) {
        this.activity = activity;
        this.cardProfile = cardProfile;
    }

    @Override
    public final void onBiometricLockout() {
        // Both lockout callbacks reuse the cancel path, so the form reacts to a lockout exactly as
        // it does to a user cancel.
        onBiometricAuthenticationCancel();
    }

    @Override
    public final void onBiometricLockoutPermanent() {
        onBiometricAuthenticationCancel();
    }

    @Override
    public final void onBiometricAuthenticationCancel() {
        // If the sign-on form fragment is not found (null), the event is dropped with no other
        // handling.
        if (WelcomeActivity.getSignOnFormFragment(activity) != null) {
            WelcomeActivity.getSignOnFormFragment(activity).handleBiometricCancel();
        }
    }

    @Override
    public final void onInvalidKey() {
        if (WelcomeActivity.getSignOnFormFragment(activity) != null) {
            WelcomeActivity.getSignOnFormFragment(activity).keyInvalidatedException();
        }
    }

    @Override
    public final void onDecrypt(Object o) {
        String decrypted = (String) o;
        if (StringUtils.isNotEmpty(decrypted)) {
            // The hashed flag is true here, so the kind-0 WelcomeCallback sees isHashedCard() as
            // true, picks BiometricType.TOUCH_ID and tracks the "touch-id" fingerprint action.
            WelcomeActivity.getAutoLoginManager().setCardNumber(cardProfile.getHashedCard(), true);
            WelcomeActivity.getAutoLoginManager().setImportantInfo(decrypted);
            WelcomeActivity.getAutoLoginManager().setShouldTryAutoLogin(true);
            // The flag must be set before fetchData, because the config callback sends the sign-on
            // only when loginRequested is true.
            activity.loginRequested = true;
            Locale loc = ConfigurationCompat.getLocales(activity.getResources().getConfiguration()).get(0);
            activity.configViewModel.fetchData(loc, true, true);
        } else {
            // An empty decrypted value starts no sign-on; the activity refreshes instead.
            activity.refresh();
        }
    }
}
