package com.norledex.googlepushpay.tools

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * This call back class handles clearing done by the [GooglePushPayManagerDelegate] when its owner is destroyed
 */
internal class DelegateReleaseObserver(private val delegate: GooglePushPayManagerDelegate) : DefaultLifecycleObserver {

    /**
     * Clearing lets the next access build a new manager instead of keeping one tied to a dead
     * view.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.manager = null
    }

}
