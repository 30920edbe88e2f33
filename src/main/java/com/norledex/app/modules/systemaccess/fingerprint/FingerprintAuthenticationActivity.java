/*
 * createIntent records the drawer selection; onCreate loads the session's card profile and wires
 * the button to encryptPassword. That call hands the typed password to the biometric helper, which
 * reports back through onEncrypt or onBiometricAuthenticationCancel on this activity. Both
 * callbacks finish the screen, and only onEncrypt changes the profile.
 */
package com.norledex.app.modules.systemaccess.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.app.R;
import com.norledex.biometric.BiometricHelper;
import com.norledex.biometric.BiometricResult;

/**
 * Stores the card's password encrypted behind the fingerprint: the user enters the password and
 * confirms it with the fingerprint prompt; the encrypted value and its IV are saved on the card
 * profile with fingerprint sign-on turned on.
 */
public class FingerprintAuthenticationActivity extends ParityActivity implements BiometricResult.BiometricEncryptResult {

    public CardProfile cardProfile;
    public EditText passwordField;

    public static Intent createIntent(Context context, SidePanelDrawerItem sidePanelSelection) {
        Intent intent = new Intent(context, FingerprintAuthenticationActivity.class);
        // The side panel selection travels as its id under the drawer key.
        intent.putExtra("drawer", sidePanelSelection.getId());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the base class is already finishing for lack of a session, setup stops here, so no
        // layout, profile or listener is set.
        if (isFinishingWithoutSession()) {
            return;
        }
        setContentView(R.layout.activity_systemaccess_fingerprint_authentication);
        setTitle(getString(R.string.biometric_authentication_changed_password_setup_title));
        // The same profile object is later changed in onEncrypt and written back.
        cardProfile = getSessionInfo().getCardProfile();
        passwordField = findViewById(R.id.fingerprint_password);
        findViewById(R.id.fingerprint_authenticate_button).setOnClickListener(v -> encryptPassword());
    }

    public void encryptPassword() {
        BiometricHelper.BiometricPromptContent biometricPromptContent =
                new BiometricHelper.BiometricPromptContent(
                        getString(R.string.biometric_authentication_changed_password_setup_title),
                        "",
                        getString(R.string.biometric_authentication_changed_password_setup_text),
                        getString(R.string.biometric_authentication_signon_cancel_button));
        // The card profile's hashed alias is passed with the password text as read at the moment
        // of the click.
        BiometricHelper.newInstance(this).encrypt(this, biometricPromptContent,
                cardProfile.getHashedAlias(), passwordField.getText().toString(), this);
    }

    @Override
    public void onEncrypt(byte[] cipherText, byte[] iv) {
        // The cipher text and IV are both kept, then the profile is set on the session and saved
        // through the profiles manager, so the session and the stored profiles hold the same
        // values.
        cardProfile.setHashedValue(cipherText);
        cardProfile.setHashedIV(iv);
        cardProfile.getPreferences().setUsesFingerprint(true);
        getSessionInfo().setCardProfile(cardProfile);
        CardProfilesManager.getInstance().update(cardProfile);
        finish();
    }

    @Override
    public void onBiometricAuthenticationCancel() {
        // Cancelling closes the screen without touching the card profile.
        finish();
    }
}
