/*
 * Shows one popup at a time. A view offered while another is current waits in a priority queue,
 * lowest priority number first, but only if it allows queueing. Each dismissal shows the next
 * queued view and tells the listener when none are left.
 */
package com.norledex.android.mobi.banking.tools.viewmanager

import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.EmptyQueueListener
import com.norledex.android.mobi.banking.tools.viewmanager.models.ViewType
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import java.util.PriorityQueue

class PopupManager : SimpleAlertFragment.DismissListener {

    private var currentViewType: ViewType<*>? = null

    private val pendingQueue = PriorityQueue<ViewType<*>>()

    var isOnlyErrorViewAllowed = false

    var emptyQueueListener: EmptyQueueListener? = null

    override fun onViewDismissed() {
        currentViewType = null
        // poll returns null on an empty queue, which showView ignores, so nothing becomes current.
        showView(pendingQueue.poll())
        // check if the queue is empty
        if(pendingQueue.size == 0) {
            emptyQueueListener?.queueEmpty()
        }
    }

    fun <T> show(viewType: ViewType<T>): Boolean {
        // While this flag is set, every non-error view is refused outright and is never queued.
        if (isOnlyErrorViewAllowed && viewType !is ViewType.ErrorViewType) {
            return false
        }
        return if (currentViewType == null) {
            showView(viewType)
            // True when the view was shown at once; the else branch returns false whether the view
            // was queued or dropped.
            currentViewType == viewType
        } else {
            if (viewType.shouldQueue) {
                pendingQueue.add(viewType)
            }
            // check if the queue is not empty
            emptyQueueListener?.queueNotEmpty()
            false
        }
    }

    private fun <T> showView(viewType: ViewType<T>?) {
        if (viewType != null) {
            viewType.show(this)
            currentViewType = viewType
        }
    }
}
