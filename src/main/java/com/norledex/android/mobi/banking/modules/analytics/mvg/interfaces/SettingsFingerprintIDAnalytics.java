/*
 * Declares five parameterless void tracking calls for the fingerprint setting's landing, details
 * and confirmation screens and its turn-off verification and confirmation.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface SettingsFingerprintIDAnalytics {

    void trackSettingsFingerprintIDLandingState();

    void trackSettingsFingerprintIDDetailsState();

    void trackSettingsFingerprintIDConfirmationState();

    void trackSettingsFingerprintIDTurnoffVerificationState();

    void trackSettingsFingerprintIDTurnoffConfirmationState();
}
