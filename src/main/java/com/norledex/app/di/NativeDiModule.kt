/*
 * Builds a Koin module whose bindings all come from the passed factory or from constructor
 * injection. The Adobe and Braze page plugins are factory bindings, rebuilt on every resolution.
 * FeaturesPlugin and ApplicationRouter are singles, so their factory methods run at most once
 * after the module is loaded.
 */
package com.norledex.app.di

import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.AdobeSdkPlugin
import com.norledex.services.braze.BrazePagePlugin
import com.norledex.services.featureflag.FeaturesPlugin
import com.norledex.services.routing.router.ApplicationRouter
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun nativeDiModule(factory: NativeDiFactory): Module = module {
    factory {
        // Each resolved plugin gets its own wrapper instance
        val adobeSdkWrapper = factory.createAdobeSdkWrapper()
        // The getter and setter are bound references to the wrapper passed last, so the plugin
        // reads and writes that same wrapper's page name.
        AdobeSdkPlugin(
            get(),
            get(),
            adobeSdkWrapper::getPreviousPageName,
            adobeSdkWrapper::setPreviousPageName,
            adobeSdkWrapper
        )
    }
    factoryOf(::BrazePagePlugin)
    factoryOf(::AdobeAnalyticsPagePlugin)
    single { FeaturesPlugin(factory.createFeaturesPlugin()) }
    // The parent of every feature router: it routes through the application's navigator.
    single<ApplicationRouter> {
        object : ApplicationRouter {
            /**
             * This runs once, when the single object is first created.
             */
            override val navigator = factory.createApplicationNavigator()
        }
    }
}
