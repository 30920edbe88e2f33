/*
 * Drives a list of money transfers on top of ListBasePresenter, using a
 * RallarenTransactionHistoryStatusListAdapter and passing row taps to a Listener. Callers either
 * fill the list with setTransactionHistoryStatusList or empty it and show a message with
 * setEmptyListMessage. Both clear the adapter's items and then call reset and refresh.
 */
package com.norledex.rallaren.transactionhistory.presenters

import android.widget.BaseAdapter
import android.widget.TextView
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.DebouncedOnItemClickListener
import com.norledex.rallaren.transactionhistory.adapters.RallarenTransactionHistoryStatusListAdapter
import com.norledex.rallaren.transactionhistory.interfaces.RallarenTransactionHistoryStatusListAdapterInterface
import com.norledex.framework.controllers.multiuse.ListBasePresenter
import com.norledex.tools.system.SupportUtils

class RallarenTransactionHistoryStatusListPresenter<Adapter>
    : ListBasePresenter<Adapter>()
    where Adapter : BaseAdapter,
          Adapter : RallarenTransactionHistoryStatusListAdapterInterface<EmtBaseMoneyTransfer> {
    @JvmField
    var listener: Listener? = null

    interface Listener {
        fun showTransactionHistoryStatusDetailsFragment(mt: EmtBaseMoneyTransfer?)
    }

    /**
     * Debounced so quick repeated taps are filtered; the item is looked up by position at click
     * time, and nothing happens when no listener is set.
     */
    private val itemClickListener : DebouncedOnItemClickListener =
        DebouncedOnItemClickListener { _, _, position, _ ->
            listener?.showTransactionHistoryStatusDetailsFragment(getAdapter().getCellItem(position))
        }

    /**
     * Starts with an empty ArrayList that the setters below fill; the cast relies on Adapter being
     * this adapter type.
     */
    override fun createAdapter(): Adapter {
        return RallarenTransactionHistoryStatusListAdapter(ArrayList<EmtBaseMoneyTransfer>()) as Adapter
    }

    override fun initialize() {
        super.initialize()
        // Without this, taps on rows never reach listener.
        listView.onItemClickListener = itemClickListener
    }

    /**
     * Clears the rows first so only the empty view shows; the message is converted from HTML and
     * set only when emptyView is a TextView.
     */
    fun setEmptyListMessage(message: String) {
        getAdapter().getCellItems().clear()
        getAdapter().reset()
        getAdapter().refresh()
        (emptyView as? TextView)?.text = SupportUtils.convertHtml(message)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Replaces the list contents instead of appending.
     */
    fun setTransactionHistoryStatusList(transactionHistoryStatusList: List<EmtBaseMoneyTransfer>) {
        // reset then refresh run only after the items have changed, the same order that
        // setEmptyListMessage uses.
        getAdapter().getCellItems().clear()
        getAdapter().getCellItems().addAll(transactionHistoryStatusList)
        getAdapter().reset()
        getAdapter().refresh()
    }
}
