/*
 * Process-wide flags marking cached transaction kinds as stale; flush raises all four at once.
 */
package com.norledex.aem.helpers

object TransactionCacheHelper {
    var paymentStale = false
    var transferStale = false
    var emtStale = false
    var failedEmtStale = false

    fun flush() {
        paymentStale = true
        transferStale = true
        emtStale = true
        failedEmtStale = true
    }
}
