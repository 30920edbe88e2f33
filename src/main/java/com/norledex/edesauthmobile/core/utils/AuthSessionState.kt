/*
 * Holds the traceability and x-cah-iid header values shared by both interceptors; reset clears
 * both.
 */
package com.norledex.edesauthmobile.core.utils

object AuthSessionState {
    @Volatile
    var xTraceabilityId: String? = null
        @Synchronized set

    @Volatile
    var xCahIid: String? = null
        @Synchronized set

    fun reset() {
        xTraceabilityId = null
        xCahIid = null
    }
}
