/*
 * Singleton flag marking cached ghost accounts stale; flush sets it to true.
 */
package com.norledex.aem.helpers

object GhostAccountsCacheHelper {

    var ghostAccountsStale: Boolean = false

    fun flush(){
        ghostAccountsStale = true
    }
}
