package com.norledex.app.di

import com.norledex.services.adobe.plugins.AdobeSdkPlugin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The common module's AdobeSdkPlugin definition (kind 0): each resolution gets its own wrapper
 * from the native factory, whose page-name getter and setter the plugin uses.
 */
class AdobeSdkFactoryLambda(
    private val factory: CommonNativeDiFactory,
    private val kind: Int
) : Function2<Scope, ParametersHolder, AdobeSdkPlugin> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdobeSdkPlugin {
        val adobeSdkWrapper = factory.createAdobeSdkWrapper()
        return AdobeSdkPlugin(
            scope.get(),
            scope.get(),
            adobeSdkWrapper::getPreviousPageName,
            adobeSdkWrapper::setPreviousPageName,
            adobeSdkWrapper
        )
    }
}
