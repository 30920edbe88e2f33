/*
 * Handles a dialog button click in one of three ways chosen by mode. Mode 0 sends a back press to
 * the scan fragment's activity, mode 1 calls e(true) on a weakly held biometric view model, and
 * any other mode calls e(true) on the s field of a fingerprint dialog fragment.
 */
package app.barcode;

import android.content.DialogInterface;

import androidx.biometric.BiometricViewModel;
import androidx.biometric.FingerprintDialogFragment;

import com.manateeworks.manatee.LicenceScanFragment;

import java.lang.ref.WeakReference;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickListener(Object listenerProvider, int i) {
        this.mode = i;
        this.target = listenerProvider;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                ((LicenceScanFragment) this.target).getActivity().onBackPressed();
                return;
            case 1:
                // With the generic constructor, mode 1 needs target to be a WeakReference already.
                // If the view model has been collected, the click is ignored.
                WeakReference weakReference = (WeakReference) this.target;
                if (weakReference.get() != null) {
                    ((BiometricViewModel) weakReference.get()).e(true);
                    return;
                }
                return;
            default:
                ((FingerprintDialogFragment) this.target).s.e(true);
                return;
        }
    }

    public DialogClickListener(BiometricViewModel biometricViewModel) {
        this.mode = 1;
        this.target = new WeakReference(biometricViewModel);
    }
}
