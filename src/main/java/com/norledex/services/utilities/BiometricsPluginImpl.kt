package com.norledex.services.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import com.norledex.services.utilities.plugins.BiometricsPluginInterface
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BiometricsPluginImpl : BiometricsPluginInterface, KoinComponent {

    companion object

    private val appContext: Context by inject()
    /**
     * This runs at construction, so appContext must already be resolvable through Koin at that
     * point.
     */
    private val biometricManager: BiometricManager = BiometricManager.from(appContext)

    private val authenticators =
        BiometricManager.Authenticators.BIOMETRIC_STRONG

    /**
     * load(null) is required before the AndroidKeyStore can be queried.
     */
    private val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
    }

    @SuppressLint("WrongConstant")
    private fun generateBiometricKey(): SecretKey {
        // The key stays inside the keystore. Its alias must match the one used by the lookups and
        // deletes below.
        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

        // Use GCM mode
        val builder = KeyGenParameterSpec.Builder(
            "biometric_key",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(true) // triggers biometric prompt

        keyGen.init(builder.build())
        return keyGen.generateKey()
    }

    /**
     * If no key exists, one is created. The first call after creation therefore reports no change.
     */
    private fun verifyBiometricKey() {
        try {
            // 1. Try to fetch the key from the Android Keystore
            val key = keyStore.getKey("biometric_key", null) as? SecretKey
                ?: generateBiometricKey()

            // 2. Attempt using key for cryptographic operation (this may trigger KeyPermanentInvalidatedException)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Init throws KeyPermanentlyInvalidatedException when the auth-bound key was
            // invalidated, for example after enrollment changes.
            cipher.init(Cipher.ENCRYPT_MODE, key)

            // If we reach here, key is still valid
        } catch (e: KeyPermanentlyInvalidatedException) {
            // 3. Key permanently invalidated - delete it from keystore
            keyStore.deleteEntry("biometric_key")
            // The exception is rethrown after deletion, so the caller still sees the change. A
            // fresh key is made on the next call.
            throw e
        }
    }

    override suspend fun hasBiometricsChanged(): Boolean {
        // a changed biometric enrollment invalidates the auth-bound key
        return try {
            // Trigger some keystore-dependent API to verify key validity
            verifyBiometricKey()
            // Also returned on the very first call, when the key was just generated.
            false // safe to assume biometrics not changed yet
        } catch (e: KeyPermanentlyInvalidatedException) {
            // key permanently invalidated (biometric changed)
            true
        } catch (e: Exception) {
            // any other error: if a key exists, drop it and assume enrollment changed
            if (keyStore.containsAlias("biometric_key")) {
                // Deleting means the next call generates a new key, so a true is reported only
                // once per failure.
                keyStore.deleteEntry("biometric_key")
                true
            } else {
                false
            }
        }
    }

    override suspend fun hasBiometricsEnabled(): Boolean {
        // Any other status, including hardware errors, counts as enabled.
        return biometricManager.canAuthenticate(
            authenticators
        ) != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
    }

    override suspend fun hasBiometricsError(): Boolean {
        // True for every status except success, including none-enrolled.
        return biometricManager.canAuthenticate(
            authenticators
        ) != BiometricManager.BIOMETRIC_SUCCESS
    }

    override suspend fun supportsBiometrics(): Boolean {
        return biometricManager.canAuthenticate(
            authenticators
        ) != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    }
}
