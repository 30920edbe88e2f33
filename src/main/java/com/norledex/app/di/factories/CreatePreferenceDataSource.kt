/*
 * Builds a Preferences DataStore from a path lambda, deferring the string-to-okio-Path conversion
 * until the DataStore factory invokes produceFile.
 */
package com.norledex.app.di.factories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import okio.Path.Companion.toPath

fun createDataStore(
    producePath: () -> String
): DataStore<Preferences> =
    PreferenceDataStoreFactory.createWithPath(
        produceFile = { producePath().toPath() }
    )
