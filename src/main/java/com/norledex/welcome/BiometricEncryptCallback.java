/*
 * Handles the result of enrolling a biometric key for the selected saved card. On success, the
 * encrypted value and its IV are written into the selected card profile, fingerprint use is turned
 * on and the profile is saved through the card profiles manager. On cancel, nothing is stored. In
 * both cases sign-on then continues the same way.
 */
package com.norledex.welcome;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.biometric.BiometricResult;
import com.norledex.edesauthmobile.data.SignOnType;

public final class BiometricEncryptCallback implements BiometricResult.BiometricEncryptResult {
    public final WelcomeActivity activity;
    public final SignOnType signOnType;

    public BiometricEncryptCallback(WelcomeActivity activity, SignOnType signOnType) {
        this.activity = activity;
        this.signOnType = signOnType;
    }

    @Override
    public final void onBiometricAuthenticationCancel() {
        // A given sign-on type means the EDES success is tracked; a null type means post-sign-on
        // data is fetched directly.
        if (null != this.signOnType) {
            activity.trackEdesSignOnSuccess(signOnType);
        } else {
            activity.fetchPostSignOnData();
        }
    }

    @Override
    public final void onEncrypt(byte[] byteArray, byte[] decoded) {
        CardProfile cardProfile = activity.getSignOnScreenViewModel().getSelectedSavedCardProfile();
        // byteArray is stored as the hashed value and decoded as its IV; BiometricDecryptCallback
        // later works from this profile.
        cardProfile.setHashedValue(byteArray);
        cardProfile.setHashedIV(decoded);
        cardProfile.getPreferences().setUsesFingerprint(true);
        activity.getUtilities().getCardProfilesManager().add(activity.getSignOnScreenViewModel().getSelectedSavedCardProfile());
        if (null != this.signOnType) {
            activity.trackEdesSignOnSuccess(signOnType);
        } else {
            activity.fetchPostSignOnData();
        }
    }
}
