package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A Koin definition that hands out the value it was built with (kind 27: the Android Context that
 * a module registers as a root-scoped singleton).
 */
class DefinitionLambda<T>(
    private val value: T,
    private val kind: Int
) : Function2<Scope, ParametersHolder, T> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = value
}
