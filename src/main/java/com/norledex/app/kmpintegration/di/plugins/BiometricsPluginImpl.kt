/*
 * Binds BiometricsPluginInterface to an app-side class; each of its four suspend members returns a
 * Boolean, so callers must invoke them from a coroutine.
 */
package com.norledex.app.kmpintegration.di.plugins

import com.norledex.services.utilities.plugins.BiometricsPluginInterface

class BiometricsPluginImpl : BiometricsPluginInterface {
    override suspend fun supportsBiometrics(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun hasBiometricsEnabled(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun hasBiometricsChanged(): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun hasBiometricsError(): Boolean {
        TODO("Not yet implemented")
    }
}
