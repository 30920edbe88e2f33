/*
 * Minimal suspending contract for reading a string preference with a fallback and writing one by
 * key.
 */
package com.norledex.services.caching.preferences

import com.norledex.services.caching.annotations.OpenForMokkery

@OpenForMokkery
interface PreferencePluginInterface {

    suspend fun getPreference(key: String, defaultValue: String): String

    suspend fun putPreference(key: String, value: String)

}
