/*
 * Binds BiometricsPreferencePluginInterface to an app-side class with suspend, string-keyed
 * operations; getPreference takes a fallback value and removePreference takes a
 * showBiometricPrompt flag.
 */
package com.norledex.app.kmpintegration.di.plugins

import com.norledex.services.caching.preferences.BiometricsPreferencePluginInterface

class BiometricsPreferencePluginImpl : BiometricsPreferencePluginInterface {
    override suspend fun putPreference(key: String, value: String) {
        TODO("Not yet implemented")
    }

    override suspend fun getPreference(key: String, defaultValue: String): String {
        TODO("Not yet implemented")
    }

    override suspend fun hasPreference(key: String): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun removePreference(key: String, showBiometricPrompt: Boolean) {
        TODO("Not yet implemented")
    }
}
