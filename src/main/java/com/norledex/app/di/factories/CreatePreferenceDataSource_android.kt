/*
 * Creates a Preferences DataStore under the app's files directory, taking the Context from Koin
 * and resolving the given filename against it.
 */
package com.norledex.app.di.factories

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

fun createPreferenceDataSource(filename: String): DataStore<Preferences> {
    val ctx: Context = object : KoinComponent {}.get()

    return createDataStore(producePath = { ctx.filesDir.resolve(filename).absolutePath })
}
