/*
 * Declares suspending biometric checks: device support, enablement, change detection (which may
 * throw KeyStoreException) and error status.
 */
package com.norledex.services.utilities.plugins

import java.security.KeyStoreException

interface BiometricsPluginInterface {
    suspend fun supportsBiometrics(): Boolean

    suspend fun hasBiometricsEnabled(): Boolean

    @Throws(KeyStoreException::class)
    suspend fun hasBiometricsChanged(): Boolean

    suspend fun hasBiometricsError(): Boolean
}
