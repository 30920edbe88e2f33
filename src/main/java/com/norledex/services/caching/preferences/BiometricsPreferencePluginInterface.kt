/*
 * Suspending string key-value operations for biometrics-backed preferences, where removal takes a
 * prompt flag defaulting to true.
 */
package com.norledex.services.caching.preferences

interface BiometricsPreferencePluginInterface {

    suspend fun getPreference(key: String, defaultValue: String): String

    suspend fun hasPreference(key: String): Boolean

    suspend fun putPreference(key: String, value: String)

    suspend fun removePreference(key: String, showBiometricPrompt: Boolean = true)

}
