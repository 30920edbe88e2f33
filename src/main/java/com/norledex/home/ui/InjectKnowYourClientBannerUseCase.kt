/*
 * Resolves a KnowYourClientBannerUseCase from Koin when invoked. It implements a no-argument
 * function type, so it can serve as a supplier. The qualifier and the parameter supplier go to
 * Koin unchanged and may be null.
 */
package com.norledex.home.ui

import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUseCase
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectKnowYourClientBannerUseCase(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUseCase {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): KnowYourClientBannerUseCase {
        // A component that carries its own scope resolves from that scope. Scoped definitions stay
        // reachable this way.
        return if (component is KoinScopeComponent) {
            component.scope.get(
                KnowYourClientBannerUseCase::class,
                qualifier,
                parameters
            )
        } else {
            // Any other component resolves from the root scope of its own Koin instance.
            component.getKoin().scopeRegistry.rootScope.get(
                KnowYourClientBannerUseCase::class,
                qualifier,
                parameters
            )
        }
    }
}
