/*
 * Starts the shared Koin container with native and feature factories and an app module built from
 * the Android context; it should run once, before any code reads from Koin's global context.
 */
package com.norledex.app.kmpintegration.di.tools

import android.content.Context
import com.norledex.app.di.koinDeclaration
import com.norledex.app.kmpintegration.di.factories.FeatureDiFactoriesImpl
import com.norledex.app.kmpintegration.di.factories.NativeDiFactoryImpl
import com.norledex.app.kmpintegration.di.nativeDiModule
import com.norledex.app.kmpintegration.di.appDiDeclaration
import org.koin.core.context.startKoin

object KoinUtils {
    /**
     * Starts the KMP Koin context for dependency injection.
     */
    fun start(context: Context) {
        // Koin's startKoin throws if a global Koin application is already running, so a second
        // call to start fails.
        startKoin(
            koinDeclaration(
                nativeDiFactory = NativeDiFactoryImpl(),
                diFactories = FeatureDiFactoriesImpl(),
                appModuleDeclaration = appDiDeclaration(context, nativeDiModule)
            )
        )
    }
}
