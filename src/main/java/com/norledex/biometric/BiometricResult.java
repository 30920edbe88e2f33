/*
 * Defines the callbacks a biometric cipher operation reports to: error hooks with empty defaults,
 * plus one success method each for encryption and decryption.
 */
package com.norledex.biometric;

public final class BiometricResult {
    public interface BiometricError {
        default void onBiometricLockout() {
        }

        default void onBiometricLockoutPermanent() {
        }

        default void onBiometricNotSupported() {
        }

        default void onBiometricGeneralError() {
        }

        default void onInvalidKey() {
        }

        default void onBiometricAuthenticationCancel() {

        }
    }

    public interface BiometricEncryptResult extends BiometricError {
        /**
         * The iv comes with the ciphertext because decryption needs those same bytes again.
         */
        void onEncrypt(byte[] cipherText, byte[] iv);
    }

    public interface BiometricDecryptResult<T> extends BiometricError {
        void onDecrypt(T clearText);
    }
}
