/*
 * Registers the app's native services with Koin. Each one is built by a KoinDefinitions instance
 * chosen by an integer kind and cast to the interface that callers resolve. Apart from Locale,
 * every entry is a single, so Koin builds it once on first resolution and shares it afterwards.
 * Each builder receives the scope and the injection parameters.
 */
package com.norledex.app.kmpintegration.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.di.KoinDefinitions
import com.norledex.app.analytics.AppAnalyticsProperties
import com.norledex.services.accountcatalogue.AccountCatalogue
import com.norledex.services.caching.CacheManager
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.networking.StepUpHandler
import com.norledex.services.networking.utils.NetworkConnectivityChecker
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's native definitions (KoinDefinitions kinds 4 to 13), each under the type its callers resolve.
 */
val nativeDiModule: Module = module {
    // A factory, so each injection builds its Locale from the configuration's current region.
    factory<Locale> { KoinDefinitions(4)(this, it) as Locale }
    // Singles are built lazily, so a failing builder or a wrong cast throws at the first injection
    // site, not when the module is loaded.
    single<NetworkConnectivityChecker> { KoinDefinitions(5)(this, it) as NetworkConnectivityChecker }
    single<MessageCatalogue> { KoinDefinitions(6)(this, it) as MessageCatalogue }
    single<CacheManager> { KoinDefinitions(7)(this, it) as CacheManager }
    single<AccountCatalogue> { KoinDefinitions(8)(this, it) as AccountCatalogue }
    single<StepUpHandler> { KoinDefinitions(9)(this, it) as StepUpHandler }
    single<AppAnalyticsProperties> { KoinDefinitions(10)(this, it) as AppAnalyticsProperties }
    single<Json> { KoinDefinitions(11)(this, it) as Json }
    single<RemoteResourceRepository> { KoinDefinitions(12)(this, it) as RemoteResourceRepository }
    // Type arguments are erased at runtime, so this cast checks only for DataStore and not that
    // its values are Preferences.
    single<DataStore<Preferences>> { KoinDefinitions(13)(this, it) as DataStore<Preferences> }
}
