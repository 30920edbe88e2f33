/*
 * Combines androidx BiometricManager, KeyguardManager and a KeyStoreHelper to run encryption and
 * decryption that need biometric authentication. newInstance builds a helper and, given a context,
 * initializes it; without a context every dependency stays null, so hasHardware and hasEnrolled
 * return true, hasKeyGuard returns false, and encrypt and decrypt return without prompting.
 * encrypt and decrypt post to the main looper and check that the activity is usable and
 * authentication is possible. They then open a BiometricPrompt holding a cipher from the key
 * store, and results come back only through the matching authentication callback.
 */
package com.norledex.biometric

import android.app.KeyguardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norledex.biometric.BiometricResult.BiometricDecryptResult
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher

/**
 * Wrapper for biometric authentication.
 */
open class BiometricHelper {

    /**
     * Both callbacks read this to encrypt, decrypt and delete entries; it is null until initialize
     * runs.
     */
    var keyStoreController: KeyStoreHelper? = null
    private var keyguardManager: KeyguardManager? = null
    private var biometricManager: BiometricManager? = null
    /**
     * Only the decrypt callback reads this; the encrypt callback always shows its alerts.
     */
    internal var isUsingBiometricDialogForError: Boolean = true

    /**
     * Called only from newInstance, and only when a context is given.
     */
    private fun initialize(context: Context, isUsingBiometricDialogForError: Boolean) {
        this.isUsingBiometricDialogForError = isUsingBiometricDialogForError
        keyStoreController = KeyStoreHelper()
        keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        biometricManager = BiometricManager.from(context)
    }

    /**
     * Checks if the device has biometric hardware that is present and available.
     *
     * @return true when available, otherwise false.
     */
    open fun hasHardware(): Boolean {
        // Only these two codes mean no hardware. SUCCESS, NONE_ENROLLED, other codes and a null
        // manager all give true.
        return when (biometricManager?.canAuthenticate()) {
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                false
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Check if a biometric is enrolled
     */
    fun hasEnrolled(): Boolean {
        // False only for NONE_ENROLLED; a null manager gives true.
        return !(biometricManager?.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
    }

    open fun hasKeyGuard(): Boolean = keyguardManager?.isKeyguardSecure ?: false

    /**
     * Delete the key corresponding to the encrypted value.
     */
    fun deleteEntry(entry: String) {
        // Does nothing when the helper was never initialized.
        keyStoreController?.deleteEntry(entry)
    }

    /**
     * Deletes the entry and reports the key as invalid to the given callbacks.
     */
    internal fun onUserUpdatedBiometricDetails(
        alias: String,
        decryptResult: BiometricDecryptResult<String>?,
        encryptResult: BiometricResult.BiometricEncryptResult?
    ) {
        // The key is deleted before either result is told, and each non-null result is told in
        // turn.
        deleteEntry(alias)
        decryptResult?.onInvalidKey()
        encryptResult?.onInvalidKey()
    }

    /**
     * Cipher needed for biometric authentication and encryption
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    /**
     * The exceptions are declared for Java callers; nothing happens when keyStoreController is
     * null.
     */
    fun createCipher(alias: String) {
        keyStoreController?.createCipher(alias)
    }

    /**
     * Method to encrypt the value following the biometric authentication.
     */
    fun encrypt(
        context: FragmentActivity?,
        content: BiometricPromptContent,
        alias: String,
        valueToEncrypt: String,
        callback: BiometricResult.BiometricEncryptResult
    ) {
        // The checks run when the posted block runs, not at call time, so an activity that starts
        // finishing in between is still caught.
        Handler(
            Looper.getMainLooper()
        ).post(
            Runnable {
                // The request is dropped without notice: the callback is never called, so the
                // caller gets no result.
                if (context == null ||
                    context.isFinishing ||
                    biometricManager?.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS
                ) {
                    return@Runnable
                }
                val encryptObject = DecryptObject(
                    alias = alias,
                    iv = (keyStoreController?.getEncryptCipher(alias)?.iv!!),
                    secret = ByteArray(0)
                )
                val biometricPrompt: BiometricPrompt
                // The prompt uses the main executor, so the callback's methods run on the main
                // thread.
                val executor = ContextCompat.getMainExecutor(context)

                biometricPrompt = BiometricPrompt(
                    context,
                    executor,
                    BiometricEncryptAuthenticationCallback(callback, this, valueToEncrypt, alias, context)
                )
                // The key store picks the IV of the cipher handed to the prompt; the callback reads it
                // after encrypting.
                authenticateWithCipher(biometricPrompt, content, keyStoreController?.getEncryptCipher(alias))
            }
        )
    }

    /**
     * A detached fragment has a null activity, and the overload below then drops the request.
     */
    fun decrypt(
        context: Fragment,
        content: BiometricPromptContent,
        biometricDecryptObject: DecryptObject,
        callback: BiometricDecryptResult<String>
    ) {
        this.decrypt(context.activity, content, biometricDecryptObject, callback)
    }

    /**
     * Method to decrypt the value following the biometric authentication.
     */
    fun decrypt(
        context: FragmentActivity?,
        content: BiometricPromptContent,
        decryptObject: DecryptObject,
        callback: BiometricDecryptResult<String>
    ) {
        Handler(Looper.getMainLooper())
            .post(
                Runnable {
                    if (context == null ||
                        context.isFinishing ||
                        biometricManager?.canAuthenticate() != BiometricManager.BIOMETRIC_SUCCESS
                    ) {
                        return@Runnable
                    }
                    val biometricPrompt: BiometricPrompt
                    val executor = ContextCompat.getMainExecutor(context)
                    biometricPrompt = BiometricPrompt(
                        context,
                        executor,
                        BiometricDecryptAuthenticationCallback(callback, this, decryptObject, context)
                    )
                    // The decrypt cipher is built from the alias and the IV stored when the value
                    // was encrypted.
                    authenticateWithCipher(biometricPrompt, content, keyStoreController?.getDecryptCipher(decryptObject.alias, decryptObject.iv))
                }
            )
    }

    /**
     * subtitle and description default to empty; cancelButtonText becomes the negative button,
     * which the prompt requires because device credentials are turned off.
     */
    data class BiometricPromptContent(val title: String, val subtitle: String = "", val description: String = "", val cancelButtonText: String)

    /**
     * A plain class, so two instances holding equal arrays are still not equal.
     */
    class DecryptObject(
        val alias: String,
        val iv: ByteArray,
        val secret: ByteArray
    )

    companion object {

        /**
         * Authenticate with cipher using BiometricPrompt.
         *
         * @param promptContent Rendered content in Biometric popup.
         * @param cipher Cipher to be used for authentication.
         */
        @JvmStatic
        private fun authenticateWithCipher(
            prompt: BiometricPrompt,
            promptContent: BiometricPromptContent,
            cipher: Cipher?
        ) {
            // With a null cipher no prompt is shown and no callback ever runs.
            cipher?.let {
                val cryptoObject = BiometricPrompt.CryptoObject(it)
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(promptContent.title)
                    .setSubtitle(promptContent.subtitle)
                    .setDescription(promptContent.description)
                    .setNegativeButtonText(promptContent.cancelButtonText)
                    .setDeviceCredentialAllowed(false)
                    .build()

                prompt.authenticate(promptInfo, cryptoObject)
            }
        }

        @JvmStatic
        fun newInstance(context: Context?): BiometricHelper {
            // The lazy is created and read within the same call, so each call returns a new helper
            // and nothing is shared between calls.
            val helper: Lazy<BiometricHelper> = lazy {
                BiometricHelper()
            }
            context?.let {
                helper.value.initialize(it, true)
            }
            return helper.value
        }

        /**
         * The same as the overload above, but the caller chooses whether error alerts are shown on
         * decrypt.
         */
        fun newInstance(context: Context?, isUsingBiometricDialogForError: Boolean = true): BiometricHelper {
            val helper: Lazy<BiometricHelper> = lazy {
                BiometricHelper()
            }
            context?.let {
                helper.value.initialize(it, isUsingBiometricDialogForError)
            }
            return helper.value
        }
    }

    val keyPassword: String
        get() = "AUTHENTICATION_VALUE"
}
