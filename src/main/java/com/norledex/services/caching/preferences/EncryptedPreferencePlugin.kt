/*
 * Passes each call straight through to the wrapped EncryptedPreferencePluginInterface and returns
 * its result unchanged; the delegate is the only state held.
 */
package com.norledex.services.caching.preferences

// A plugin for encrypted preferences, delegating to the wrapped implementation
class EncryptedPreferencePlugin(
    private val encryptedPreferencePlugin: EncryptedPreferencePluginInterface
): EncryptedPreferencePluginInterface {

    /**
     * Whether defaultValue comes back for a missing key is up to the delegate, not this class.
     */
    override suspend fun getPreference(key: String, defaultValue: String): String =
        encryptedPreferencePlugin.getPreference(key, defaultValue)

    override suspend fun hasPreference(key: String): Boolean =
        encryptedPreferencePlugin.hasPreference(key)

    override suspend fun putPreference(key: String, value: String) =
        encryptedPreferencePlugin.putPreference(key, value)

    /**
     * Unlike the biometrics variant, removal here takes no prompt flag.
     */
    override suspend fun removePreference(key: String) =
        encryptedPreferencePlugin.removePreference(key)

}
