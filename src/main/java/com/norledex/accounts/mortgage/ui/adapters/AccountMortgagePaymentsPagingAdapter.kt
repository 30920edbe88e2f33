/*
 * Pages MortgagePayment items into MortgagePaymentViewHolder rows and passes every row one shared
 * info-button listener.
 */
package com.norledex.accounts.mortgage.ui.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTransactionsFragment
import com.norledex.ebanking.models.MortgagePayment

internal class AccountMortgagePaymentsPagingAdapter : PagingDataAdapter<MortgagePayment, MortgagePaymentViewHolder>(MortgagePaymentComparator()) {

    /**
     * Null until setOnButtonClickListener is called. Rows bound while it is null get an info
     * button that does nothing on click.
     */
    private var buttonClickListener: AccountDetailsMortgageTransactionsFragment.ButtonClickListener? = null

    override fun onBindViewHolder(holder: MortgagePaymentViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and in that case the
        // holder is not bound.
        getItem(position)?.let { holder.bind(it, buttonClickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MortgagePaymentViewHolder = MortgagePaymentViewHolder.from(parent)

    fun setOnButtonClickListener(mortgageOtherInfoButtonListener: AccountDetailsMortgageTransactionsFragment.ButtonClickListener) {
        buttonClickListener = mortgageOtherInfoButtonListener
    }
}
