/*
 * Contract for starting an SDK and sending tag-named custom events.
 */
package com.norledex.services.braze

interface BrazeWrapper {
    fun initializeSdk()
    fun sendCustomEvent(tag: String)
}
