/*
 * Forwards each biometrics preference call unchanged to the injected
 * BiometricsPreferencePluginInterface and returns its result, keeping no state besides that
 * delegate.
 */
package com.norledex.services.caching.preferences

import com.norledex.services.caching.annotations.OpenForMokkery

// Delegates every call to the wrapped biometrics preference plugin
@OpenForMokkery
class BiometricsPreferencePlugin(
    private val biometricsPreferencePlugin: BiometricsPreferencePluginInterface
): BiometricsPreferencePluginInterface {

    override suspend fun getPreference(key: String, defaultValue: String): String =
        biometricsPreferencePlugin.getPreference(key, defaultValue)

    override suspend fun hasPreference(key: String): Boolean =
        biometricsPreferencePlugin.hasPreference(key)

    override suspend fun putPreference(key: String, value: String) =
        biometricsPreferencePlugin.putPreference(key, value)

    /**
     * The caller's showBiometricPrompt is passed on as given; the interface default of true
     * applies only when a caller omits it.
     */
    override suspend fun removePreference(key: String, showBiometricPrompt: Boolean) =
        biometricsPreferencePlugin.removePreference(key, showBiometricPrompt)

}
