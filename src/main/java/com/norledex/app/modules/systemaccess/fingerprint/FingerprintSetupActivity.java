package com.norledex.app.modules.systemaccess.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.app.R;
import com.norledex.biometric.BiometricHelper;
import com.norledex.framework.services.models.Problems;

import app.listeners.CheckedChangeDispatcher;

/**
 * Turns sign-on with the fingerprint on or off for the current card profile. Turning it on goes
 * through {@link FingerprintAuthenticationActivity}; turning it off asks for confirmation first.
 */
public class FingerprintSetupActivity extends ParityActivity {

    public CardProfile cardProfile;
    public BiometricHelper fingerprintHelper;
    public SwitchCompat fingerprintSwitch;

    /**
     * Set while the authentication screen is open; the switch is synchronized with the stored
     * setting when this screen comes back.
     */
    public boolean awaitingFingerprintResult = false;

    public static Intent createIntent(Context context, SidePanelDrawerItem sidePanelSelection) {
        Intent intent = new Intent(context, FingerprintSetupActivity.class);
        intent.putExtra("drawer", sidePanelSelection.getId());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishingWithoutSession()) {
            return;
        }
        setContentView(R.layout.activity_systemaccess_fingerprint_setup);
        setTitle(getString(R.string.signon_biometrics));
        fingerprintHelper = BiometricHelper.newInstance(this);
        cardProfile = getSessionInfo().getCardProfile();
        fingerprintSwitch = findViewById(R.id.fingerprint_switch);
        synchronizeToggleSwitch();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (awaitingFingerprintResult) {
            awaitingFingerprintResult = false;
            cardProfile = getSessionInfo().getCardProfile();
            synchronizeToggleSwitch();
        }
    }

    /**
     * Shows the stored setting on the switch without treating it as a user change.
     */
    public void synchronizeToggleSwitch() {
        fingerprintSwitch.setOnCheckedChangeListener(null);
        fingerprintSwitch.setChecked(cardProfile != null && cardProfile.getPreferences().isUsesFingerprint());
        fingerprintSwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 0));
    }

    /**
     * Forgets the fingerprint key and the secret stored with it, and saves the profile.
     */
    public void clearFingerprintSettings() {
        if (cardProfile.getHashedAlias() != null) {
            fingerprintHelper.deleteEntry(cardProfile.getHashedAlias());
        }
        cardProfile.setHashedValue(null);
        cardProfile.setHashedIV(null);
        cardProfile.getPreferences().setUsesFingerprint(false);
        getSessionInfo().setCardProfile(cardProfile);
        CardProfilesManager.getInstance().update(cardProfile);
    }

    public void showError(Problems problems) {
        getAlertFactory().handleDefaultError(this, problems);
    }
}
