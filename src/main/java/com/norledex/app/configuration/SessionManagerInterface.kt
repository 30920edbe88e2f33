package com.norledex.app.configuration

/**
 * SessionManagerInterface
 */
interface SessionManagerInterface {
    /**
     * Whenever the session expired.
     * @param code Code of the session expired
     */
    fun sessionExpired(code: String?)

    /**
     * Resets the timer of the timeout session.
     */
    fun resetTimers()
}
