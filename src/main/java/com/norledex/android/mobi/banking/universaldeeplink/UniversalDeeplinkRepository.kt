/*
 * Contract for a flow of universal deeplinks keyed by string, plus a call that loads them.
 */
package com.norledex.android.mobi.banking.universaldeeplink

import kotlinx.coroutines.flow.Flow

const val KEY_UNIVERSAL_DEEPLINKS = "keyUniversalDeeplinks"

interface UniversalDeeplinkRepository {
    val universalDeeplinkContent: Flow<Map<String, UniversalDeeplink>?>
    suspend fun fetchUniversalDeeplinks()
}
