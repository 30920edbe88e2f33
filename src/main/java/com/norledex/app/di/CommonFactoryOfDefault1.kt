package com.norledex.app.di

import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The common module's `factoryOf(::AdobeAnalyticsPagePlugin)` definition: both constructor
 * arguments are resolved from the scope.
 */
class CommonFactoryOfDefault1 : Function2<Scope, ParametersHolder, AdobeAnalyticsPagePlugin> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdobeAnalyticsPagePlugin =
        AdobeAnalyticsPagePlugin(scope.get(), scope.get())
}
