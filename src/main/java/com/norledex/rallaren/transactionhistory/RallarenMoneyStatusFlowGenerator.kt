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
     * Held as nullable so destroy() can drop the callback; every listener uses a safe call, so
     * clicks after destroy do nothing.
     */
    var listener: RallarenStatusCallback? = listener
        private set

    /**
     * Call when the owning view is torn down, so listeners still attached to views stop forwarding
     * clicks and release the callback.
     */
    fun destroy() {
        listener = null
    }

    /**
     * The back action is passed through inside the BackToHistory event, so the callback decides
     * whether to run it.
     */
    fun backToHistoryClickListener(backButtonPressed: () -> Unit): View.OnClickListener = DebouncedOnClickListener {
        listener?.handleClick(RallarenMoneyStatusLogic.OpenFlow.BackToHistory(backButtonPressed))
    }

    /**
     * Tags the new request with the transaction-list entry point so the request flow knows where
     * it started.
     */
    fun repeatMoneyRequest(): View.OnClickListener = DebouncedOnClickListener {
        listener?.handleClick(
            RallarenMoneyStatusLogic.ContinueFlow.RepeatRequestMoney(
                MoneyRequestFlowEntryPoint.FromTransactionListCTA.value
            )
        )
    }

    fun showStatusReclaimClickListener(): View.OnClickListener = DebouncedOnClickListener {
        listener?.handleClick(RallarenMoneyStatusLogic.ContinueFlow.ShowStatusReclaim)
    }

    fun cancelFlow(): View.OnClickListener = DebouncedOnClickListener {
        listener?.handleClick(RallarenMoneyStatusLogic.CancelFlow)
    }

    // Not debounced: a plain click listener
    fun cancelFlowWithRefresh(): View.OnClickListener = View.OnClickListener {
        listener?.handleClick(RallarenMoneyStatusLogic.CancelFlowWithRefresh)
    }

    fun sendRequestMoneyReminderClickListener(): View.OnClickListener = DebouncedOnClickListener {
        listener?.handleClick(RallarenMoneyStatusLogic.OpenFlow.GotoRequestMoneyReminder)
    }

    fun sendReminderClickListener(): View.OnClickListener = DebouncedOnClickListener {
        listener?.handleClick(RallarenMoneyStatusLogic.ContinueFlow.SendReminder)
    }

    fun showStatusStopConditionsClickListener(): View.OnClickListener = DebouncedOnClickListener {
        listener?.handleClick(RallarenMoneyStatusLogic.ContinueFlow.ShowStopConditions)
    }

    /**
     * Calls showRepeatTransfer directly instead of sending an event through handleClick.
     */
    fun repeatTransfer(): View.OnClickListener = DebouncedOnClickListener {
        listener?.showRepeatTransfer()
    }

    fun showStatusReaddressClickListener(): View.OnClickListener = DebouncedOnClickListener {
        listener?.handleClick(RallarenMoneyStatusLogic.ContinueFlow.ShowStatusReaddress)
    }

    fun showStatusCancelMoneyRequestClickListener(): View.OnClickListener = DebouncedOnClickListener {
        listener?.handleClick(RallarenMoneyStatusLogic.ContinueFlow.ShowStatusCancelMoneyRequest)
    }
}
