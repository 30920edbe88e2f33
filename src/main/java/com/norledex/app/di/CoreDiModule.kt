/*
 * Builds the Koin module that holds PreferencePlugin, OtvcHelperImpl, SharedStateViewModel and
 * AppAnalyticsHelperImpl as singletons, each created on first request with constructor arguments
 * that Koin resolves.
 */
package com.norledex.app.di

import com.norledex.app.analytics.AppAnalyticsHelper
import com.norledex.app.analytics.AppAnalyticsHelperImpl
import com.norledex.app.di.plugins.OtvcHelperImpl
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.services.caching.preferences.PreferencePlugin
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

fun coreDiModule(
    factory: NativeDiFactory?
): Module {
    return module {
        singleOf(::PreferencePlugin)
        singleOf(::OtvcHelperImpl)
        singleOf(::SharedStateViewModel)
        // Also bound to AppAnalyticsHelper, so both types resolve to the same single instance.
        singleOf(::AppAnalyticsHelperImpl) bind AppAnalyticsHelper::class
    }
}
