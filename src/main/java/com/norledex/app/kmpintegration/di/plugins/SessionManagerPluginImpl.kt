/*
 * Passes session events to an optional SessionIntegration: resetTimers runs a session check, and
 * sessionExpired exits with its code. If the integration is null, both calls do nothing.
 */
package com.norledex.app.kmpintegration.di.plugins

import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.app.configuration.SessionManagerInterface

class SessionManagerPluginImpl(private val sessionIntegration: SessionIntegration?) :
    SessionManagerInterface {

    override fun resetTimers() {
        sessionIntegration?.checkSession()
    }

    override fun sessionExpired(code: String?) {
        sessionIntegration?.exitApp(code)
    }

}
