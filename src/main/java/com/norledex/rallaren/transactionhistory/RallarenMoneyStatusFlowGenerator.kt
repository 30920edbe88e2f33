/*
 * Builds View.OnClickListener objects for a money status screen, each wrapped in
 * DebouncedOnClickListener, that forward a tap to one method of the RallarenStatusCallback held
 * here. The callback sits in a nullable property that only destroy can clear. Each listener body
 * reads that property when it runs, not when the listener is built, so listeners handed out
 * earlier stop reaching the callback once destroy has run.
 */
package com.norledex.rallaren.transactionhistory

import android.view.View
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback

/**
 * Helper class to handle click listeners and navigation from Etransfers Money Status Layout
 * @property  listener - RallarenStatusCallback
 */
class RallarenMoneyStatusFlowGenerator(listener: RallarenStatusCallback) {

    /**
     * The setter is private, so outside code can read the callback, but only destroy can change
     * it, and only to null.
     */
    var listener: RallarenStatusCallback? = listener
        private set

    /**
     * Calling this more than once has no further effect.
     */
    fun destroy() {
        listener = null
    }

    /**
     * The click runs the given back action.
     */
    fun backToHistoryClickListener(backButtonPressed: () -> Unit): View.OnClickListener = DebouncedOnClickListener {
        // Runs the captured lambda instead of reading the callback field, so this listener still
        // acts after destroy.
        backButtonPressed()
    }

    fun repeatMoneyRequest(): View.OnClickListener = DebouncedOnClickListener {
        // The safe call means a tap after destroy is skipped rather than throwing; every listener
        // below follows the same pattern.
        listener?.onRepeatMoneyRequest()
    }

    fun showStatusReclaimClickListener(): View.OnClickListener = DebouncedOnClickListener {
        listener?.launchRallarenReclaimFragment()
    }

    fun cancelFlow(): View.OnClickListener = DebouncedOnClickListener {
        listener?.onCancelFlow()
    }

    // Debounced click listener
    fun cancelFlowWithRefresh(): View.OnClickListener = DebouncedOnClickListener {
        listener?.onCancelFlowWithRefresh()
    }

    fun sendRequestMoneyReminderClickListener(): View.OnClickListener = DebouncedOnClickListener {
        listener?.sendRequestMoneyReminder()
    }

    fun sendReminderClickListener(): View.OnClickListener = DebouncedOnClickListener {
        listener?.sendReminder()
    }

    fun showStatusStopConditionsClickListener(): View.OnClickListener = DebouncedOnClickListener {
        listener?.launchStopTransferTermsCondition()
    }

    fun repeatTransfer(): View.OnClickListener = DebouncedOnClickListener {
        listener?.onRepeatSentRallaRen()
    }

    fun showStatusReaddressClickListener(): View.OnClickListener = DebouncedOnClickListener {
        listener?.showStatusReaddressFragment()
    }

    fun showStatusCancelMoneyRequestClickListener(): View.OnClickListener = DebouncedOnClickListener {
        listener?.showStatusCancelMoneyRequestVerificationFragment()
    }
}
