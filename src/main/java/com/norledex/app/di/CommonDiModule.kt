/*
 * Builds a Koin module that gets each platform-supplied service from the given
 * CommonNativeDiFactory, then adds AdobeAnalyticsPagePlugin, whose constructor arguments Koin
 * resolves from the same container.
 */
package com.norledex.app.di

import com.norledex.app.configuration.SessionManagerInterface
import com.norledex.app.plugins.ApplicationPluginInterface
import com.norledex.services.adobe.AnalyticsConsentDataPlugin
import com.norledex.services.adobe.UserProfilePlugin
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.AdobeSdkWrapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun commonDiModule(
    commonNativeDiFactory: CommonNativeDiFactory
): Module = module {
    // Each of these is registered with factory, so every lookup calls the matching create method
    // again. Whether that returns a new object or a shared one depends on the
    // CommonNativeDiFactory implementation.
    factory<AdobeSdkWrapper> {
        commonNativeDiFactory.createAdobeSdkWrapper()
    }
    factory<AnalyticsConsentDataPlugin> {
        commonNativeDiFactory.createAnalyticsConsentDataPlugin()
    }
    factory<SessionManagerInterface> {
        commonNativeDiFactory.createSessionManagerPlugin()
    }
    factory<UserProfilePlugin> {
        commonNativeDiFactory.createUserProfilePlugin()
    }
    factory<ApplicationPluginInterface> {
        commonNativeDiFactory.createApplicationPlugin()
    }
    // Resolves AdobeSdkPlugin and ConsentDataProvider from the scope.
    factoryOf(::AdobeAnalyticsPagePlugin)
}
