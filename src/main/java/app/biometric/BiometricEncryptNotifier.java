/*
 * Encrypt-side counterpart that, when run, shows a BiometricViewProvider screen on the activity
 * and then calls the matching BiometricEncryptResult callback: kind 0 for lockout, kind 1 for
 * permanent lockout, and anything else for a general error.
 */
package app.biometric;

import androidx.fragment.app.FragmentActivity;

import com.norledex.biometric.BiometricResult;
import com.norledex.biometric.BiometricViewProvider;

public final class BiometricEncryptNotifier implements Runnable {
    public final FragmentActivity activity;
    public final int kind;
    public final BiometricResult.BiometricEncryptResult result;

    public BiometricEncryptNotifier(FragmentActivity fragmentActivity, BiometricResult.BiometricEncryptResult biometricEncryptResult, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
        this.result = biometricEncryptResult;
    }

    @Override
    public final void run() {
        // Unlike the decrypt notifier, no helper flag is checked here, so the screen is shown for
        // every kind before the callback fires.
        switch (this.kind) {
            case 0:
                BiometricViewProvider.Companion.showBiometricTemporarilyLocked(this.activity);
                this.result.onBiometricLockout();
                return;
            case 1:
                BiometricViewProvider.Companion.showBiometricPermanentlyLocked(this.activity);
                this.result.onBiometricLockoutPermanent();
                return;
            default:
                BiometricViewProvider.Companion.showBiometricError(this.activity);
                this.result.onBiometricGeneralError();
                return;
        }
    }
}
