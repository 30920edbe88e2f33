package com.norledex.app.modules.systemaccess.verifyme;

import androidx.core.os.ConfigurationCompat;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.biometric.BiometricResult;
import com.norledex.tools.basic.StringUtils;

import java.util.Locale;

/**
 * A callback that is invoked when state changes for the biometric sign on and authentication API
 *
 */
public final class BiometricSignOnCallback implements BiometricResult.BiometricDecryptResult {

    public final VerifyMeSignOnActivity activity;
    public final CardProfile cardProfile;

    public BiometricSignOnCallback(VerifyMeSignOnActivity activity, CardProfile cardProfile) {
        this.activity = activity;
        this.cardProfile = cardProfile;
    }

    /**
     * Callback triggered when a biometric authentication is cancelled by the user
     */
    @Override
    public void onBiometricAuthenticationCancel() {

        // The fragment may not be attached; each call looks it up again, so it is fetched twice
        // here.
        if (activity.findSignOnFormFragment() != null) {
            activity.findSignOnFormFragment().handleBiometricCancel();
        }
    }

    /**
     * Callback triggered on a permanent biometric lockout; handled like a cancel
     */
    @Override
    public void onBiometricLockoutPermanent() {
        // A permanent lockout gets no handling of its own; any change to the cancel path applies
        // here too.
        this.onBiometricAuthenticationCancel();
    }

    /**
     * Callback triggered when the Biometric Key is invalid or not available
     */
    @Override
    public void onInvalidKey() {

        // Both calls run only when the fragment is present; if it is not, nothing happens and no
        // error is raised.
        if (activity.findSignOnFormFragment() != null) {
            activity.findSignOnFormFragment().keyInvalidatedException();
            activity.findSignOnFormFragment().hideBiometricView();
        }
    }

    /**
     * Callback triggered when the encrypted data is decrypted
     *
     * @param result The decrypted data, a String
     */
    @Override
    public void onDecrypt(Object result) {
        // The cast throws ClassCastException if the result is not a String; null passes the cast
        // and takes the refresh path.
        String data = (String) result;

        // An empty result or a missing oidc both lead to refresh, so auto login state is only set
        // when both are present.
        if (StringUtils.isNotEmpty(data) && activity.oidc != null) {
            // Register the card, unique identifier
            VerifyMeSignOnActivity.getAutoLoginManager2().setCardNumber(cardProfile.getHashedCard(), true);
            VerifyMeSignOnActivity.getAutoLoginManager2().setImportantInfo(data);
            // The card and data are stored before this flag is set, so the later config fetch
            // finds a complete auto login state.
            VerifyMeSignOnActivity.getAutoLoginManager2().setShouldTryAutoLogin(true);
            // Only the first locale in the configuration is used for the config request.
            Locale locale = ConfigurationCompat.getLocales(activity.getResources().getConfiguration()).get(0);
            this.activity.configViewModel.fetchData(locale, false, true);
        } else {
            this.activity.refresh();
        }
    }

}
