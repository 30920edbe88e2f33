/*
 * Declares a Preferences DataStore named "debugInfo" on Context, plus keys and default values for
 * a stored analytics event string and an analytics flag.
 */
@file:JvmName("DebugDataStoreKt")

package com.norledex.tools.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferencesDataStore delegate keeps one DataStore per file name, so reads through any
 * Context reach the same instance.
 */
val Context.debugDataStore: DataStore<Preferences> by preferencesDataStore(name = "debugInfo")

val ANALYTICS_EVENT_DATA: Preferences.Key<String> = stringPreferencesKey("analytics_event_array_data")
val ANALYTICS_FEATURE_FLAG: Preferences.Key<Boolean> = booleanPreferencesKey("analytics_feature_flag")

/**
 * An empty JSON array as text, which matches the string type of ANALYTICS_EVENT_DATA.
 */
val DEFAULT_ANALYTICS_EVENT_DATA = "[]"
val DEFAULT_ANALYTICS_FEATURE_FLAG = true
