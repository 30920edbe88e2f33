/*
 * Turns the outcome of a biometric prompt started for encryption into calls on a
 * BiometricEncryptResult. Error handling follows the decrypt callback, except that lockout and
 * general-error alerts are always shown and the helper's flag is never read. On success,
 * valueToEncrypt is encrypted with the cipher unlocked by the prompt. The encryptString output and
 * that cipher's IV are then passed to onEncrypt; these are the two arrays a later DecryptObject
 * carries as secret and iv.
 */
package com.norledex.biometric

import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.fragment.app.FragmentActivity
import com.norledex.biometric.BiometricResult.BiometricEncryptResult

class BiometricEncryptAuthenticationCallback(
    private val result: BiometricEncryptResult,
    private val helper: BiometricHelper,
    private val valueToEncrypt: String,
    private val alias: String,
    private val activity: FragmentActivity
) :
    AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        when (errorCode) {
            BiometricPrompt.ERROR_CANCELED -> {} // Ignore this error
            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
            BiometricPrompt.ERROR_USER_CANCELED -> {
                Handler(Looper.getMainLooper()).post(Runnable {
                    result.onBiometricAuthenticationCancel()
                })
            }
            // Unlike the decrypt callback, the alert is shown here whatever the value of
            // isUsingBiometricDialogForError.
            BiometricPrompt.ERROR_LOCKOUT -> {
                Handler(Looper.getMainLooper()).post(Runnable {
                    BiometricViewProvider.showBiometricTemporarilyLocked(activity)
                    result.onBiometricLockout()
                })
            }
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                Handler(Looper.getMainLooper()).post(Runnable {
                    BiometricViewProvider.showBiometricPermanentlyLocked(activity)
                    result.onBiometricLockoutPermanent()
                })
            }
            BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                // The alias given to this callback is deleted; null takes the decrypt-result slot
                // so that only this encrypt result gets onInvalidKey.
                helper.onUserUpdatedBiometricDetails(alias, null, result)
            }
            else -> {
                Handler(Looper.getMainLooper()).post(Runnable {
                    BiometricViewProvider.showBiometricError(activity)
                    result.onBiometricGeneralError()
                })
            }
        }
    }

    override fun onAuthenticationSucceeded(authenticationResult: AuthenticationResult) {
        try {
            // secretKey holds the encryptString output; it is null when keyStoreController is
            // null.
            val secretKey: ByteArray? =
                helper.keyStoreController?.encryptString(authenticationResult.cryptoObject?.cipher, valueToEncrypt)
            // The IV is read from the same cipher instance that did the encryption, which is the
            // one the helper wrapped in the CryptoObject.
            val iv: ByteArray? = authenticationResult.cryptoObject?.cipher?.getIV()
            result.onEncrypt(secretKey, iv)
        } catch (ex: Exception) {
            // Any failure in encryption or in reading the IV removes the alias's key before
            // reporting it as invalid.
            helper.deleteEntry(alias)
            result.onInvalidKey()
        }
    }
}
