/*
 * Suspending string get, existence check, put and remove operations for encrypted preferences,
 * keyed by name.
 */
package com.norledex.services.caching.preferences

interface EncryptedPreferencePluginInterface {

    suspend fun getPreference(key: String, defaultValue: String): String

    suspend fun hasPreference(key: String): Boolean

    suspend fun putPreference(key: String, value: String)

    suspend fun removePreference(key: String)

}
