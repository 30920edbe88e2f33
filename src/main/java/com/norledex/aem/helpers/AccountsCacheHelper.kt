/*
 * Singleton flag marking cached accounts stale; flush sets it to true.
 */
package com.norledex.aem.helpers

object AccountsCacheHelper {

    var accountsStale: Boolean = false

    fun flush(){
        accountsStale = true
    }
}
