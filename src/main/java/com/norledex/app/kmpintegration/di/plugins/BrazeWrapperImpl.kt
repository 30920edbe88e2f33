/*
 * Sends shared-code events to Braze by logging each tag as a custom event on the instance for the
 * shared context.
 */
package com.norledex.app.kmpintegration.di.plugins

import com.braze.Braze
import com.norledex.services.braze.BrazeWrapper
import com.norledex.services.utilities.context

class BrazeWrapperImpl : BrazeWrapper {
    override fun initializeSdk() {
    }
    override fun sendCustomEvent(tag: String) {
        Braze.getInstance(context).logCustomEvent(tag)
    }
}
