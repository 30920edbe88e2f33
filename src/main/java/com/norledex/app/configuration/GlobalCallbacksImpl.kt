/*
 * Drives the session manager from global network outcomes: authenticated requests reset the
 * timeout timers, while a session-timeout problem reports expiry with its code.
 */
package com.norledex.app.configuration

import com.norledex.services.ebclient.exceptions.ProblemsException
import com.norledex.services.networking.GlobalCallbacks
import com.norledex.services.utilities.annotations.OpenForMokkery
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request

@OpenForMokkery
internal class GlobalCallbacksImpl(
    private val sessionManager: SessionManagerInterface
) : GlobalCallbacks {

    override fun onGlobalError(referenceId: String, exception: Throwable, response: HttpResponse?) {
        val itemsException = exception as? ProblemsException

        // A timeout problem outranks authentication, so a timed-out authenticated request goes to
        // expiry; other failures without an authenticated response do nothing.
        if (response != null && response.request.isAuthenticated() &&
            (itemsException == null || !itemsException.isErrorSessionTimeout())) {
            sessionManager.resetTimers()
        } else if (itemsException != null && itemsException.isErrorSessionTimeout()
        ) {
            // Passes the first problem's code, the same one just matched as a timeout.
            sessionManager.sessionExpired(
                itemsException
                    .problems
                    .first()
                    .code
            )
        }
    }

    override fun onGlobalSuccess(referenceId: String, response: HttpResponse) {
        if (response.request.isAuthenticated()) {
            sessionManager.resetTimers()
        }
    }
}
