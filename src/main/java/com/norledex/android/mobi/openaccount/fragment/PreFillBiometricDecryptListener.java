/*
 * Handles the result of a biometric decrypt for the pre-fill dialog by turning it into either a
 * sign-on request or a fallback to password entry. On success, the fragment builds login
 * credentials from the decrypted text and the card profile's hashed card. It then sends them
 * through the fragment, but only when the network is available. The lockout, permanent lockout and
 * cancel callbacks switch the login fragment to password mode and refresh its layout.
 */
package com.norledex.android.mobi.openaccount.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.openaccount.servicesapi.requests.OAOSendUserSignOnRequest;
import com.norledex.biometric.BiometricResult;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.types.BiometricType;
import com.norledex.tools.basic.Utils;

public final class PreFillBiometricDecryptListener implements BiometricResult.BiometricDecryptResult {
    public final OAOPreFillDialogFragment fragment;
    public final CardProfile cardProfile;
    /**
     * Constructor to create local instance of {@link BiometricResult.BiometricDecryptResult}
     *
     * @param fragment instance of {@link OAOPreFillDialogFragment} that is currently showing
     */
    public PreFillBiometricDecryptListener(OAOPreFillDialogFragment fragment,CardProfile cardProfile) {
        this.fragment = fragment;
        this.cardProfile = cardProfile;
    }

    @Override
    public void onDecrypt(Object clearText) {
        String decryptedPassword = (String) clearText;
        try {
            // The analytics type is set before the empty check, so it is recorded even when no
            // request is sent.
            fragment.analyticsPrefillType = "fingerprint";
            // A null or empty decrypted value sends nothing and leaves the login layout as it is.
            if (!TextUtils.isEmpty(decryptedPassword)) {
                boolean isImportedCard = true;
                BiometricType biometricType = BiometricType.TOUCH_ID;
                // The credentials are always marked as an imported card using touch biometrics,
                // whichever sensor actually decrypted.
                LoginCredentials loginCredentials = fragment.buildLoginCredentials(cardProfile.getHashedCard(), decryptedPassword, isImportedCard, biometricType);
                //post SendUserSignOnRequest
                OAOSendUserSignOnRequest sendUserSignOnRequest = new OAOSendUserSignOnRequest(RequestName.LOGIN, loginCredentials, ((ParityActivity) fragment.getActivity()).getSensorData());
                // The request is built before this check, but when offline it is dropped and an
                // alert is shown instead.
                if (!Utils.isNetworkConnectivityAvailable(fragment.getActivity())) {
                    BANKING.getUtilities().getAlertFactory().showSingleErrorMessage(fragment.getActivity(), "5073");
                } else {
                    fragment.makeServiceRequest(sendUserSignOnRequest, 3);
                }
            }
        } catch (Exception e) {
            // Any failure in this block, including a network or cast error, is logged and the
            // login view falls back to password input.
            Log.e("PreFillBiometricDecrypt", "Biometric sign-on failed", e);
            fragment.loginFragment.inputType = FullscreenLoginFragment.InputType.PASSWORD;
            fragment.loginFragment.updateLayoutForMode();
        }
    }

    @Override
    public void onInvalidKey() {
        // An invalidated key goes to the login fragment's own handler rather than the plain
        // password fallback used below.
        fragment.loginFragment.keyInvalidatedException();
    }

    @Override
    public void onBiometricNotSupported() {
        fragment.loginFragment.biometricNotSupportedException();
    }

    @Override
    public void onBiometricLockoutPermanent() {
        fragment.loginFragment.inputType = FullscreenLoginFragment.InputType.PASSWORD;
        fragment.loginFragment.updateLayoutForMode();
    }

    @Override
    public void onBiometricLockout() {
        fragment.loginFragment.inputType = FullscreenLoginFragment.InputType.PASSWORD;
        fragment.loginFragment.updateLayoutForMode();
    }

    @Override
    public void onBiometricAuthenticationCancel() {
        fragment.loginFragment.inputType = FullscreenLoginFragment.InputType.PASSWORD;
        fragment.loginFragment.updateLayoutForMode();
    }
}
