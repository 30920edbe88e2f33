/*
 * Reports one biometric decrypt failure to a BiometricDecryptResult when run: kind 0 calls
 * onBiometricLockout, kind 1 calls onBiometricLockoutPermanent, and any other value calls
 * onBiometricGeneralError. When the helper's isUsingBiometricDialogForError flag is set, the
 * matching BiometricViewProvider screen is shown on the activity first. The callback is made
 * either way.
 */
package app.biometric;

import androidx.fragment.app.FragmentActivity;

import com.norledex.biometric.BiometricHelper;
import com.norledex.biometric.BiometricResult;
import com.norledex.biometric.BiometricViewProvider;

public final class BiometricDecryptNotifier implements Runnable {
    public final FragmentActivity activity;
    public final BiometricHelper helper;
    public final int kind;
    public final BiometricResult.BiometricDecryptResult result;

    public BiometricDecryptNotifier(BiometricHelper biometricHelper, FragmentActivity fragmentActivity, BiometricResult.BiometricDecryptResult biometricDecryptResult, int i) {
        this.kind = i;
        this.helper = biometricHelper;
        this.activity = fragmentActivity;
        this.result = biometricDecryptResult;
    }

    @Override
    public final void run() {
        // kind is fixed at construction. A value such as 2 or -1 falls to default, so an unknown
        // kind still ends in a general-error callback rather than no callback.
        switch (this.kind) {
            case 0:
                if (this.helper.isUsingBiometricDialogForError) {
                    BiometricViewProvider.Companion.showBiometricTemporarilyLocked(this.activity);
                }
                this.result.onBiometricLockout();
                return;
            case 1:
                if (this.helper.isUsingBiometricDialogForError) {
                    BiometricViewProvider.Companion.showBiometricPermanentlyLocked(this.activity);
                }
                this.result.onBiometricLockoutPermanent();
                return;
            default:
                if (this.helper.isUsingBiometricDialogForError) {
                    BiometricViewProvider.Companion.showBiometricError(this.activity);
                }
                this.result.onBiometricGeneralError();
                return;
        }
    }
}
