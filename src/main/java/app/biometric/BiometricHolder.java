/*
 * Creates the single BiometricHelper, shared through a static field, when the class loads.
 */
package app.biometric;

import com.norledex.biometric.BiometricHelper;

public abstract class BiometricHolder {
    public static final BiometricHelper helper = new BiometricHelper();
}
