/*
 * Binds EncryptedPreferencePluginInterface to an app-side class with suspend operations to put,
 * read with a fallback, check and remove string values by key, without the prompt flag that the
 * biometric variant takes.
 */
package com.norledex.app.kmpintegration.di.plugins

import com.norledex.services.caching.preferences.EncryptedPreferencePluginInterface

class EncryptedPreferencePluginImpl : EncryptedPreferencePluginInterface {
    override suspend fun putPreference(key: String, value: String) {
        TODO("Not yet implemented")
    }

    override suspend fun getPreference(key: String, defaultValue: String): String {
        TODO("Not yet implemented")
    }

    override suspend fun hasPreference(key: String): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun removePreference(key: String) {
        TODO("Not yet implemented")
    }
}
