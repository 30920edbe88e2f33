package com.norledex.android.mobi.banking.modules.edes

import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper

/**
 * Manages CAH session timeout tracking.
 *
 * Tracks when the CAH startCall API is called to determine if a session
 * has expired based on the configured session duration.
 */
class CahSessionTimeoutManager(
    private val preferences: Preferences
) {

    companion object {
        private const val CAH_START_CALL_TIMESTAMP = "cah_start_timestamp"
    }

    /**
     * Records the current timestamp when CAH startCall API is invoked.
     * This marks the beginning of a new session.
     */
    fun recordStartCallTimestamp() {
        val currentTimestamp = System.currentTimeMillis()
        preferences.setLong(CAH_START_CALL_TIMESTAMP, currentTimestamp)
    }

    /**
     * Checks if the current session has timed out based on the configured timeout duration.
     *
     * @return true if the session has expired, false otherwise
     */
    fun hasSessionTimedOut(): Boolean {
        val startTimestamp = preferences.getLong(CAH_START_CALL_TIMESTAMP, 0L)

        // If no start timestamp exists, session hasn't started yet
        if (startTimestamp == 0L) {
            return false
        }

        val currentTimestamp = System.currentTimeMillis()
        // Wall-clock difference; if the device clock moves back this can be negative and never
        // reach the timeout.
        val elapsedTime = currentTimestamp - startTimestamp
        val sessionTimeout = AppConfigHelper.getCahSessionDuration()

        // Inclusive comparison: with a 300000 ms duration, a start at 1000 times out at exactly
        // 301000.
        return elapsedTime >= sessionTimeout
    }

    /**
     * Gets the elapsed time since the last startCall API call.
     *
     * @return Elapsed time in milliseconds, or 0 if no timestamp exists
     */
    fun getTimeElapsedSinceCahStartCall(): Long {
        val startTimestamp = preferences.getLong(CAH_START_CALL_TIMESTAMP, 0L)

        // Zero elapsed is returned both when no session exists and at the instant it starts.
        return if (startTimestamp == 0L) {
            0L
        } else {
            System.currentTimeMillis() - startTimestamp
        }
    }


    /**
     * Clears the CAH start timestamp.
     */
    fun clearCahStartTimestamp() {
        // Stores zero rather than removing the key, so readers see the same value as never
        // started.
        preferences.setLong(CAH_START_CALL_TIMESTAMP, 0L)
    }
}
