/*
 * Reads and writes string values in an injected Preferences DataStore, building a string key from
 * the given name on every call.
 */
package com.norledex.services.caching.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// Default implementation of PreferencePluginInterface
// using DataStore
class PreferencePlugin(
    private val dataStore: DataStore<Preferences>
): PreferencePluginInterface {

    override suspend fun getPreference(key: String, defaultValue: String): String {
        // The same name always yields an equal key, so repeated calls address the same stored
        // entry.
        val PREF_KEY = stringPreferencesKey(key)
        // first() takes the current snapshot and stops collecting; if the key is absent, for
        // example in an empty store, defaultValue is returned.
        return dataStore.data.map { preferences ->
            preferences[PREF_KEY] ?: defaultValue
        }.first()
    }

    override suspend fun putPreference(key: String, value: String) {
        val PREF_KEY = stringPreferencesKey(key)
        // edit applies the change as one transaction and suspends until it is written, overwriting
        // any earlier value for the key.
        dataStore.edit { preferences ->
            preferences[PREF_KEY] = value
        }
    }

}
