/*
 * Declares the platform-side objects the full DI setup needs on top of those from
 * CommonNativeDiFactory; Koin.kt hands an implementation to coreDiModule and nativeDiModule.
 */
package com.norledex.app.di

import com.norledex.services.braze.BrazeWrapper
import com.norledex.services.caching.preferences.BiometricsPreferencePluginInterface
import com.norledex.services.caching.preferences.EncryptedPreferencePluginInterface
import com.norledex.services.featureflag.FeaturesPluginInterface
import com.norledex.services.routing.router.ApplicationNavigator
import com.norledex.services.utilities.plugins.BiometricsPluginInterface
import com.norledex.services.utilities.plugins.UtilitiesPluginInterface

/**
 * Only the full declaration takes this type; koinSimpliiDeclaration takes just a
 * CommonNativeDiFactory, so the Simplii setup never asks for these objects.
 */
interface NativeDiFactory : CommonNativeDiFactory {
    fun createApplicationNavigator(): ApplicationNavigator

    fun createEncryptedPreferencePlugin(): EncryptedPreferencePluginInterface

    fun createBiometricsPreferencePlugin(): BiometricsPreferencePluginInterface

    fun createFeaturesPlugin(): FeaturesPluginInterface

    fun createUtilitiesPlugin(): UtilitiesPluginInterface

    fun createBiometricsPlugin(): BiometricsPluginInterface

    fun createBrazeWrapper(): BrazeWrapper
}
