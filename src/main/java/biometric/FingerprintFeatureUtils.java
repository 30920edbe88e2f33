/*
 * Checks through the package manager whether the device declares the fingerprint hardware system
 * feature.
 */
package biometric;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public abstract class FingerprintFeatureUtils {
    public static boolean hasFingerprintFeature(@NonNull PackageManager packageManager) {
        return packageManager.hasSystemFeature("android.hardware.fingerprint");
    }
}
