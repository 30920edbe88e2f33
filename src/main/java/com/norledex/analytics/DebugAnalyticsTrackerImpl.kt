/*
 * Records analytics actions and states in a debug preferences store so they can be inspected
 * later, rather than sending them anywhere. trackAction and trackState turn the context data into
 * a map through XdmMapping and pass it to saveEvent. saveEvent adds a time, a type and a title to
 * the map, then appends the event as a JSON string to a JSON list kept under one preference key.
 * Each write runs on an IO coroutine and is skipped while the debug feature flag is off.
 */
package com.norledex.analytics

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.datastore.preferences.core.edit
import com.norledex.analytics.integrations.ANALYTICS
import com.norledex.ebanking.converters.AccountsMoshiConverter
import com.norledex.tools.datastore.ANALYTICS_EVENT_DATA
import com.norledex.tools.datastore.ANALYTICS_FEATURE_FLAG
import com.norledex.tools.datastore.DEFAULT_ANALYTICS_EVENT_DATA
import com.norledex.tools.datastore.DEFAULT_ANALYTICS_FEATURE_FLAG
import com.norledex.tools.datastore.debugDataStore
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class DebugAnalyticsTrackerImpl: AnalyticsTrackerInterface {

    private val context: Context = ANALYTICS.getApplicationContext().applicationContext
    private val moshi = AccountsMoshiConverter.moshi
    /**
     * mapAdapter turns each event map into its own JSON string, and listAdapter reads back the
     * stored list of those strings.
     */
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    private val listAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    private val eventDataFlow: Flow<String> = context.debugDataStore.data
        .map { preferences -> preferences[ANALYTICS_EVENT_DATA] ?: DEFAULT_ANALYTICS_EVENT_DATA }
    private val featureFlagFlow: Flow<Boolean> = context.debugDataStore.data
        .map { preferences -> preferences[ANALYTICS_FEATURE_FLAG] ?: DEFAULT_ANALYTICS_FEATURE_FLAG }

    private val title = "Adobe_Android"

    override val trackerTitle: String
        get() = title

    /**
     * The lock covers only starting the coroutine; the read, append and write inside the edit
     * block are kept consistent because DataStore runs each edit as one transaction.
     */
    @Synchronized
    private fun saveEvent(eventMap: Map<String, Any?>, eventTitle: String, isAction: Boolean) = scope.launch {
        // Only save if the debug flag is enabled
        if (!featureFlagFlow.first()) return@launch

        val newEventMap = eventMap.toMutableMap()
        // These three keys overwrite any keys of the same name produced by the mapping, with the
        // time stored as epoch milliseconds in text form.
        newEventMap["datetime"] = System.currentTimeMillis().toString()
        newEventMap["event_type"] = if (isAction) "Action" else "State"
        newEventMap["event_title"] = eventTitle

        context.debugDataStore.edit { mutablePreferences ->
            // Get Existing Events
            val eventData: String? = mutablePreferences[ANALYTICS_EVENT_DATA] ?: DEFAULT_ANALYTICS_EVENT_DATA
            // If the stored text parses to null, a new empty list is started and the earlier
            // events are not kept.
            val eventList = eventData?.let {
                listAdapter.fromJson(it)?.toMutableList()
            } ?: mutableListOf()

            // Append new event and save
            eventList.add(mapAdapter.toJson(newEventMap))
            // Each event ends up encoded twice: it is a JSON string inside a JSON array.
            mutablePreferences[ANALYTICS_EVENT_DATA] = moshi.adapter(List::class.java).toJson(eventList)
        }
    }

    override fun trackAction(action: String, contextData: MutableMap<String, String>) {
        // An action is mapped with isState false and saved with isAction true, and a state is
        // handled the opposite way.
        saveEvent(XdmMapping().mapToXDMSchema(contextData = contextData, isState = false), action, true)
    }

    override fun trackState(state: String, contextData: MutableMap<String, String>) {
        saveEvent(XdmMapping().mapToXDMSchema(contextData = contextData, isState = true), state, false)
    }
}
