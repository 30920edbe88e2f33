/*
 * Keeps two bindable values for the transaction history screen in step with LiveData on the view
 * model: whether the date filter shows, and its label. The init block subscribes, through
 * lifecycleOwner, to the model's filter visibility, its selected tab and its three per-type
 * selected date filter rows. Visibility is copied straight through. A tab or row change rebuilds
 * the label from model.getSelectedDateFilterRow() using the application context. Each setter then
 * notifies its BR field so bound views update.
 */
package com.norledex.rallaren.transactionhistory.presenters

import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleOwner
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.rallaren.BR
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel

class RallarenTransactionHistoryPresenter(val lifecycleOwner: LifecycleOwner, val model: RallarenTransactionHistoryViewModel) : BaseObservable() {
    // Observers are registered before the initial values below are assigned.
    init {
        model.shouldShowDateFilter.observe(lifecycleOwner, this::updateShouldShowDateFilter)
        // The tab and row observers ignore the value they receive and rebuild the label from
        // whatever row model.getSelectedDateFilterRow() returns at that moment.
        model.selectedTab.observe(lifecycleOwner, this::setSelectedTab)
        model.sendMoneySelectedDateFilterRow.observe(lifecycleOwner, this::setSendMoneySelectedDateFilterRow)
        model.receiveMoneySelectedDateFilterRow.observe(lifecycleOwner, this::setReceiveMoneySelectedDateFilterRow)
        model.requestMoneySelectedDateFilterRow.observe(lifecycleOwner, this::setRequestMoneySelectedDateFilterRow)
    }

    var shouldShowDateFilter : Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldShowDateFilter)
        }

    /**
     * Formats the status list label resource with the selected row as its argument; updateData
     * repeats the same expression, so the two must be changed together.
     */
    var statusDateFilterLabel : String =
        BANKING.getApplicationContext().getString(R.string.rallaren_transaction_history_status_list_date_filter_label, model.getSelectedDateFilterRow())
        set(value) {
            field = value
            notifyPropertyChanged(BR.statusDateFilterLabel)
        }

    private fun setSendMoneySelectedDateFilterRow(@Suppress("UNUSED_PARAMETER") selectedDateFilterRow : String?) {
        updateData()
    }
    private fun setReceiveMoneySelectedDateFilterRow(@Suppress("UNUSED_PARAMETER") selectedDateFilterRow : String?) {
        updateData()
    }
    private fun setRequestMoneySelectedDateFilterRow(@Suppress("UNUSED_PARAMETER") selectedDateFilterRow : String?) {
        updateData()
    }
    private fun setSelectedTab(@Suppress("UNUSED_PARAMETER") selectedTab : RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab?) {
        updateData()
    }
    /**
     * Goes through the property setter so that BR.shouldShowDateFilter is notified.
     */
    private fun updateShouldShowDateFilter(shouldShowDateFilter : Boolean) {
        this.shouldShowDateFilter = shouldShowDateFilter
    }

    private fun updateData() {
        statusDateFilterLabel = BANKING.getApplicationContext().getString(R.string.rallaren_transaction_history_status_list_date_filter_label, model.getSelectedDateFilterRow())
    }
}
