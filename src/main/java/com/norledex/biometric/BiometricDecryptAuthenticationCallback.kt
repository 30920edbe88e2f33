/*
 * Turns the outcome of a biometric prompt started for decryption into calls on a
 * BiometricDecryptResult. Errors are sorted by code: a system cancel is dropped, while user
 * cancel, lockout and other errors are posted to the main looper, and when the helper's
 * isUsingBiometricDialogForError flag is set an alert from BiometricViewProvider is shown first.
 * On success, the cipher unlocked by the prompt goes to the helper's keyStoreController together
 * with the stored secret. Any exception deletes the alias and reports an invalid key.
 */
package com.norledex.biometric

import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.fragment.app.FragmentActivity
import com.norledex.biometric.BiometricHelper.DecryptObject
import com.norledex.biometric.BiometricResult.BiometricDecryptResult

class BiometricDecryptAuthenticationCallback(
    private val result: BiometricDecryptResult<String>,
    private val helper: BiometricHelper,
    private val decryptObject: DecryptObject,
    private val activity: FragmentActivity
) :
    AuthenticationCallback() {

    /**
     * Only ERROR_NO_BIOMETRICS is handled at once on the calling thread; every other reported
     * branch is posted, so it runs on a later turn of the main looper.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        when (errorCode) {
            BiometricPrompt.ERROR_CANCELED -> {} // Ignore this error
            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
            BiometricPrompt.ERROR_USER_CANCELED -> {
                Handler(Looper.getMainLooper()).post(Runnable {
                    result.onBiometricAuthenticationCancel()
                })
            }
            BiometricPrompt.ERROR_LOCKOUT -> {
                Handler(Looper.getMainLooper()).post(Runnable {
                    if (helper.isUsingBiometricDialogForError) {
                        BiometricViewProvider.showBiometricTemporarilyLocked(activity)
                    }
                    result.onBiometricLockout()
                })
            }
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                Handler(Looper.getMainLooper()).post(Runnable {
                    if (helper.isUsingBiometricDialogForError) {
                        BiometricViewProvider.showBiometricPermanentlyLocked(activity)
                    }
                    result.onBiometricLockoutPermanent()
                })
            }
            BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                // No biometrics are enrolled, so the entry is deleted and onInvalidKey is reported
                // with no alert; null is passed because there is no encrypt result here.
                helper.onUserUpdatedBiometricDetails(decryptObject.alias, result, null)
            }
            else -> {
                Handler(Looper.getMainLooper()).post(Runnable {
                    if (helper.isUsingBiometricDialogForError) {
                        BiometricViewProvider.showBiometricError(activity)
                    }
                    result.onBiometricGeneralError()
                })
            }
        }
    }

    override fun onAuthenticationSucceeded(authenticationResult: AuthenticationResult) {
        // A failed decryption invalidates the stored entry
        try {
            // If keyStoreController is null, plainTextString stays null and onDecrypt receives
            // null instead of an error. A missing cryptoObject passes a null cipher on to
            // decryptString.
            val plainTextString: String? = helper.keyStoreController?.decryptString(
                authenticationResult.cryptoObject?.cipher,
                decryptObject.secret
            )

            result.onDecrypt(plainTextString)
        } catch (ex: Exception) {
            // The entry is deleted before onInvalidKey runs, so the result handler already sees
            // the alias gone.
            helper.deleteEntry(decryptObject.alias)
            result.onInvalidKey()
        }
    }
}
