/*
 * Builds the Koin declarations for two app setups and starts Koin with them. The full declaration
 * runs the caller's app block and loads the core, native and client modules. It then loads a fixed
 * series of builder-filled and feature modules, and finally a second batch that holds a module
 * only for each feature factory that is present. The lighter Simplii declaration loads five
 * modules and no feature modules. Once Koin is started, findRouter reads a FeatureRouter from the
 * root scope by its name.
 */
package com.norledex.app.di

import app.fendetro.callbacks.LambdaDispatcher
import app.lambdas.MultiActionFunction
import callbacks.CallbackDispatcher
import com.norledex.accounttiersdomain.di.miraTorDiModule
import com.norledex.daltetra.di.dalteTraDiModule
import com.norledex.digitalpresentment.di.digitalPresentmentDiModule
import com.norledex.knowyourclientbannerdomain.di.knowyourclientbannerDiModule
import com.norledex.myprofile.di.myProfileDiModule
import com.norledex.services.routing.router.FeatureRouter
import com.norledex.unifiedconsent.di.unifiedconsentDiModule
import com.norledex.welcome.components.DiModuleLambda
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.module

/**
 * The app block runs before either modules call, so its settings are in place when the modules
 * load. The nullable factories in diFactories decide which feature modules appear: with myProfile
 * null, for example, the second batch has no myProfile entry because listOfNotNull drops it.
 */
fun koinDeclaration(
    nativeDiFactory: NativeDiFactory,
    diFactories: FeatureDiFactories,
    appModuleDeclaration: KoinAppDeclaration = {}
): KoinAppDeclaration = {
    appModuleDeclaration()
    modules(
        coreDiModule(nativeDiFactory),
        nativeDiModule(nativeDiFactory),
        clientDiModule(),
        // The fullest builders: the API services with their caches and interfaces, the request
        // builders, the plugins and the features' registrations.
        builtModule(DiModuleLambda(23)),
        builtModule(DiModuleLambda(24)),
        builtModule(MultiActionFunction(nativeDiFactory, 12)),
        // Each feature's fullest builder, with its repository bindings and its "<feature>-router"
        // that the application's navigator looks up; where a builder needs the feature's factory,
        // the shorter module stays for an app that has none.
        diFactories.dalteTra?.let { builtModule(MultiActionFunction(it, 1)) } ?: dalteTraDiModule(null),
        digitalPresentmentDiModule(diFactories.digitalPresentment),
        builtModule(LambdaDispatcher(8)),
        builtModule(DiModuleLambda(28)),
        miraTorDiModule(diFactories.accountTier),
        myProfileDiModule(diFactories.myProfile),
        knowyourclientbannerDiModule(diFactories.knowYourClientBanner),
        builtModule(LambdaDispatcher(9)),
        builtModule(LambdaDispatcher(14)),
    ) 
    modules(listOfNotNull(
        diFactories.digitalPresentment?.let { builtModule(CallbackDispatcher(it, 15)) },
        diFactories.accountTier?.let { builtModule(CallbackDispatcher(it, 9)) },
        diFactories.myProfile?.let { builtModule(MultiActionFunction(it, 18)) },
        diFactories.knowYourClientBanner?.let { builtModule(MultiActionFunction(it, 15)) },
    ))
}

/** A module that a decompiled builder fills. */
@Suppress("UNCHECKED_CAST")
private fun builtModule(builder: (Any?) -> Any?): Module = module(moduleDeclaration = builder as Module.() -> Unit)

/**
 * startKoin registers a global Koin instance, so this should run once per process; a second start
 * while one is running fails inside Koin.
 */
fun KoinApplication.Companion.start(
    nativeDiFactory: NativeDiFactory,
    featureDiFactories: FeatureDiFactories,
) = startKoin(koinDeclaration(nativeDiFactory, featureDiFactories))

/**
 * getOrNull yields null rather than throwing when nothing is bound under the name, and only the
 * root scope is searched.
 */
@OptIn(KoinInternalApi::class)
fun Koin.findRouter(qualifier: String): FeatureRouter? {
    return scopeRegistry.rootScope.getOrNull<FeatureRouter>(named(qualifier))
}

/**
 * coreDiModule gets null here because this setup has only a CommonNativeDiFactory, not the full
 * NativeDiFactory.
 */
fun koinSimpliiDeclaration(
    commonNativeDiFactory: CommonNativeDiFactory,
    appDeclaration: KoinAppDeclaration = {}
): KoinAppDeclaration = {
    appDeclaration()
    modules(
        coreDiModule(null),
        commonDiModule(commonNativeDiFactory),
        clientDiModule(),
        apiDiModule(),
        unifiedconsentDiModule()
    )
}

fun KoinApplication.Companion.startSimplii(
    commonNativeDiFactory: CommonNativeDiFactory,
) = startKoin(koinSimpliiDeclaration(commonNativeDiFactory))
