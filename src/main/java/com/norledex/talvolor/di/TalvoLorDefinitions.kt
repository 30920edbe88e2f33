/*
 * Each class is a Koin definition function that builds one instance. Every scope.get() resolves
 * one constructor argument by the parameter type it fills, in order. A type with no definition in
 * the scope makes Koin throw when the instance is built. The parameters holder is never read, so
 * callers cannot pass values in.
 */
package com.norledex.talvolor.di

import com.norledex.talvolor.data.datasources.TalvoLorRepositoryImpl
import com.norledex.talvolor.domain.analytics.TalvoLorAnalyticsHelperImpl
import com.norledex.talvolor.domain.analytics.TalvoLorAnalyticsProperties
import com.norledex.talvolor.ui.router.TalvoLorFeatureRouter
import com.norledex.talvolor.ui.screens.confirmation.ConfirmationViewModel
import com.norledex.talvolor.ui.screens.landing.LandingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * The definitions of talvoLorDiModule()'s entries, as classes: each builds its instance with the
 * constructor arguments resolved from the scope.
 */

internal class TalvoLorSingleOf1 : (Scope, ParametersHolder) -> TalvoLorRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = TalvoLorRepositoryImpl(scope.get())
}

class TalvoLorSingleOf2 : (Scope, ParametersHolder) -> TalvoLorFeatureRouter {
    override fun invoke(scope: Scope, params: ParametersHolder) = TalvoLorFeatureRouter(scope.get())
}

class TalvoLorSingleOf3 : (Scope, ParametersHolder) -> TalvoLorAnalyticsHelperImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = TalvoLorAnalyticsHelperImpl(scope.get(), scope.get())
}

class TalvoLorSingleOf4 : (Scope, ParametersHolder) -> TalvoLorAnalyticsProperties {
    /**
     * Takes nothing from the scope, so it resolves even in a scope with no other definitions.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = TalvoLorAnalyticsProperties()
}

class TalvoLorFactoryOf1 : (Scope, ParametersHolder) -> LandingViewModel {
    /**
     * Four separate lookups, one per constructor parameter, and each needs its own definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        LandingViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}

class TalvoLorFactoryOf2 : (Scope, ParametersHolder) -> ConfirmationViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder) = ConfirmationViewModel(scope.get(), scope.get())
}
