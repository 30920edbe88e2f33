/*
 * Resolves Koin dependencies that may be gated off, returning null instead of throwing when the
 * gate is closed or Koin has not started. The gate is either a caller lambda or a FeatureFlag
 * checked through the FeaturesPlugin bound in Koin. The lazy variants put off both the gate and
 * the lookup until first access. An IllegalStateException is swallowed only when its message names
 * an unstarted KoinApplication; any other one propagates.
 */
package com.norledex.app.di

import com.norledex.services.featureflag.FeatureFlag
import com.norledex.services.featureflag.FeaturesPlugin
import kotlin.LazyThreadSafetyMode
import kotlin.PublishedApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The condition runs once, at the call; when it is false, Koin is not touched at all.
 */
inline fun <reified T : Any> KoinComponent.conditionalKoinSafeInject(
    noinline condition: () -> Boolean,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
) = if (condition.invoke()) {
    try {
        getKoin().get<T>(qualifier, parameters)
    } catch (ise: IllegalStateException) {
        if (ise.message?.contains("KoinApplication has not been started") == true) null else throw ise
    }
} else null

/**
 * Because lazy caches its first result, a null from a closed gate or an unstarted Koin stays null
 * even if Koin starts later.
 */
inline fun <reified T : Any> KoinComponent.conditionalKoinSafeInjectLazy(
    noinline condition: () -> Boolean,
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null
) = lazy(mode) {
    if (condition.invoke()) {
        try {
            getKoin().get<T>(qualifier, parameters)
        } catch (ise: IllegalStateException) {
            if (ise.message?.contains("KoinApplication has not been started") == true) null else throw ise
        }
    } else null
}

inline fun <reified T : Any> KoinComponent.koinSafeInject(
    feature: FeatureFlag,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
) = koinSafeInjectInternal<T>(
    feature = feature,
    qualifier = qualifier,
    parameters = parameters
)

inline fun <reified T : Any> KoinComponent.koinSafeInjectLazy(
    feature: FeatureFlag,
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null
) = lazy(mode) {
    koinSafeInjectInternal<T>(
        feature = feature,
        qualifier = qualifier,
        parameters = parameters
    )
}

// Returns null instead of failing when the feature is disabled or Koin has not been started yet.
@PublishedApi
internal inline fun <reified T : Any> KoinComponent.koinSafeInjectInternal(
    feature: FeatureFlag? = null,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
) = try {
    val koin = getKoin()
    // FeaturesPlugin is itself read from Koin, so a flagged lookup also needs it bound; a null
    // feature skips the flag check.
    if (feature == null || koin.get<FeaturesPlugin>().enabled(feature)) {
        koin.get<T>(qualifier, parameters)
    } else {
        null
    }
} catch (ise: IllegalStateException) {
    if (ise.message?.contains("KoinApplication has not been started") == true) null else throw ise
}
