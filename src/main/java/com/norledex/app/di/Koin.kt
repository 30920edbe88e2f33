package com.norledex.app.di

import com.norledex.services.routing.router.FeatureRouter
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.KoinAppDeclaration

fun koinDeclaration(
    nativeDiFactory: NativeDiFactory,
    featureDiFactories: FeatureDiFactories,
    appDeclaration: KoinAppDeclaration = {}
): KoinAppDeclaration = {
    appDeclaration()
    loadModules(
        listOf(
            // Systems
            nativeModule(nativeDiFactory),

            // Universal
            utilitiesModule,
            defaultModule,
            routingModule,
            appUtilitiesModule,

            // Scoped
            injectionModule,
        ) + moduleMapper(featureDiFactories)
    )
}

fun KoinApplication.Companion.start(
    nativeDiFactory: NativeDiFactory,
    featureDiFactories: FeatureDiFactories,
) = startKoin(koinDeclaration(nativeDiFactory, featureDiFactories))

fun Koin.findRouter(qualifier: String): FeatureRouter? {
    // Looks only in the root scope and returns null instead of throwing when no router is bound
    // under this name.
    return scopeRegistry.rootScope.getOrNull<FeatureRouter>(named(qualifier))
}

/**
 * Loads a narrower module set than koinDeclaration, with no routing or feature modules, so
 * findRouter finds nothing here.
 */
fun koinSimpliiDeclaration(
    commonNativeDiFactory: CommonNativeDiFactory,
    appDeclaration: KoinAppDeclaration = {}
): KoinAppDeclaration = {
    appDeclaration()
    loadModules(
        listOf(
            // Systems
            commonNativeModule(commonNativeDiFactory),

            // Universal
            defaultModule,
            commonDomainModule,
            simpliiRemoteModule,
            simpliiLocalModule,
        )
    )
}

fun KoinApplication.Companion.startSimplii(
    commonNativeDiFactory: CommonNativeDiFactory,
) = startKoin(koinSimpliiDeclaration(commonNativeDiFactory))
