/*
 * Implements the wrapper interface by passing each call unchanged to another wrapper instance it
 * holds.
 */
package com.norledex.services.braze

class BrazePlugin(private val brazeWrapper: BrazeWrapper): BrazeWrapper {
    override fun initializeSdk() {
        brazeWrapper.initializeSdk()
    }

    override fun sendCustomEvent(tag: String) {
        brazeWrapper.sendCustomEvent(tag)
    }
}
