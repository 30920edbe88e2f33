/*
 * Shows one tab's list of money-transfer statuses, backed by a view model shared at the activity
 * level. onCreateView inflates the binding. onViewCreated wires a header presenter, a debounced
 * date-filter click and a status-list presenter that reports to the host context when that context
 * implements Listener. It then restores any scroll position saved in onPause.
 * handleTransactionsListRetrievalResult passes fetched data to the list presenter and picks an
 * empty-list message by concrete subclass and active filter.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenBaseActivity
import com.norledex.android.mobi.banking.launchHelpers.FaqLaunchHelper
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenTransactionHistoryStatusListBinding
import com.norledex.rallaren.emtfaq.utils.setUpNeedMoreInfo
import com.norledex.rallaren.transactionhistory.adapters.RallarenTransactionHistoryStatusListAdapter
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.presenters.RallarenTransactionHistoryPresenter
import com.norledex.rallaren.transactionhistory.presenters.RallarenTransactionHistoryStatusListPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment

abstract class RallarenTransactionHistoryStatusListBaseFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so every tab fragment in it reads the same instance and the
     * same filter flags.
     */
    private val activeModelLazy: RallarenTransactionHistoryViewModel by activityViewModels()
    val activeModel: RallarenTransactionHistoryViewModel
        get() = activeModelLazy

    private lateinit var contentBinding: FragmentRallarenTransactionHistoryStatusListBinding

    /**
     * Stays null until onViewCreated runs, so the safe calls in
     * handleTransactionsListRetrievalResult do nothing for results that arrive earlier.
     */
    var statusListPresenter: RallarenTransactionHistoryStatusListPresenter<RallarenTransactionHistoryStatusListAdapter>? = null

    // Scroll state of the status list, kept across pause/resume
    private var savedListState: Parcelable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentBinding = FragmentRallarenTransactionHistoryStatusListBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    override fun onPause() {
        // The state is stored on the fragment rather than the view, so it outlives view
        // destruction and onViewCreated can reapply it to the rebuilt list.
        savedListState = contentBinding.rallarenTransactionHistoryStatusesList.onSaveInstanceState()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding.presenter = RallarenTransactionHistoryPresenter(viewLifecycleOwner, activeModel)
        contentBinding.rallarenTransactionHistoryStatusDateFilter.setOnClickListener(
            DebouncedOnClickListener {
                (requireContext() as? Listener)?.launchDateFilterBottomSheetFragment()
            }
        )
        // A fresh presenter replaces any earlier one each time the view is created. It is
        // configured only when the context implements Listener; otherwise it stays unset and no
        // list update is requested.
        statusListPresenter = RallarenTransactionHistoryStatusListPresenter()
        (requireContext() as? Listener)?.let { listener ->
            statusListPresenter?.run {
                setListView(contentBinding.rallarenTransactionHistoryStatusesList)
                setEmptyView(contentBinding.rallarenTransactionHistoryNoStatusesMessage)
                useDefaultEmptyListHandler()
                setListener(listener)
                // Runs after the list view, empty view and listener are attached. The following
                // request passes the send-money recent-transactions flag from the shared view
                // model.
                initialize()
                listener.updateSendMoneyStatusList(activeModel.getHasSendRecentTransactionsFilter())
            }
        }
        // Null on first creation, so the list starts at the top; after a pause and view rebuild,
        // the old scroll position returns.
        savedListState?.let { listState ->
            contentBinding.rallarenTransactionHistoryStatusesList.onRestoreInstanceState(listState)
        }
        // The link text comes from a string resource, and a click opens the FAQ screen through the
        // hosting activity.
        view.findViewById<TextView>(R.id.moreInfo).setUpNeedMoreInfo(
            getString(
                R.string.faq_options_need_more_info
            )
        ) {
            FaqLaunchHelper.launchFaqEmt(requireActivity())
        }
    }

    /**
     * Shows the fetched statuses of this tab; an empty list shows the tab's empty message, worded
     * for the recent-transactions filter when it is active. A null list leaves the list unchanged.
     */
    internal fun handleTransactionsListRetrievalResult(transactionHistory: List<EmtBaseMoneyTransfer>?) {
        transactionHistory ?: return
        statusListPresenter?.setTransactionHistoryStatusList(transactionHistory)
        if (transactionHistory.isEmpty()) {
            // For example, the receive-money subclass with its recent filter on gets the
            // no-recent-statuses text, and with it off gets the no-statuses-for-month text. Any
            // subclass other than receive or request falls through to the send-money texts.
            val emptyListMessage = when (this) {
                is RallarenTransactionHistoryReceiveMoneyStatusListFragment ->
                    if (activeModel.getHasReceiveRecentTransactionsFilter()) R.string.rallaren_transaction_history_tab_receive_money_no_recent_statuses_message
                    else R.string.rallaren_transaction_history_tab_receive_money_no_statuses_for_month_message
                is RallarenTransactionHistoryRequestMoneyStatusListFragment ->
                    if (activeModel.getHasRequestRecentTransactionsFilter()) R.string.rallaren_transaction_history_tab_request_money_no_recent_statuses_message
                    else R.string.rallaren_transaction_history_tab_request_money_no_statuses_for_month_message
                else ->
                    if (activeModel.getHasSendRecentTransactionsFilter()) R.string.rallaren_transaction_history_tab_send_money_no_recent_statuses_message
                    else R.string.rallaren_transaction_history_tab_send_money_no_statuses_for_month_message
            }
            statusListPresenter?.setEmptyListMessage(getString(emptyListMessage))
        }
    }

    /**
     * Looked up by casting requireContext(); a host that doesn't implement it gets no date-filter
     * sheet and no list wiring.
     */
    interface Listener : RallarenTransactionHistoryStatusListPresenter.Listener {
        fun launchDateFilterBottomSheetFragment()
        fun updateSendMoneyStatusList(hasRecentTransactionsFilter: Boolean)
    }
}
