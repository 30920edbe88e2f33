/*
 * Shows the mortgage summary as a RecyclerView list of mixed rows, one row type per
 * AccountMortgageSummaryData subtype. getItemViewType turns each item's subtype into an integer
 * code, onCreateViewHolder turns that code back into the matching holder, and onBindViewHolder
 * hands the item to that holder. The two integer tables must stay in step, because the casts in
 * the bind step rely on the holder having been built from the same item's code. List updates go
 * through ListAdapter, which diffs items with AccountMortgageSummaryDataDiffer.
 */
package com.norledex.accounts.mortgage.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.accounts.mortgage.ui.adapters.viewholders.AccountDetailsSummaryAnnualViewHolder
import com.norledex.accounts.mortgage.ui.adapters.viewholders.AccountDetailsSummaryContactUsViewHolder
import com.norledex.accounts.mortgage.ui.adapters.viewholders.AccountDetailsSummaryCoveragesViewHolder
import com.norledex.accounts.mortgage.ui.adapters.viewholders.AccountDetailsSummaryDualViewHolder
import com.norledex.accounts.mortgage.ui.adapters.viewholders.AccountDetailsSummaryErrorViewHolder
import com.norledex.accounts.mortgage.ui.adapters.viewholders.AccountDetailsSummaryQuadViewHolder

/**
 * contactUsPhoneClicked is handed only to the contact-us holder, once, when that holder is
 * created.
 */
internal class AccountDetailsMortgageSummaryAdapter(val contactUsPhoneClicked: () -> Unit) :
    ListAdapter<AccountMortgageSummaryData, RecyclerView.ViewHolder>(AccountMortgageSummaryDataDiffer()) {

    /**
     * The when has no else branch, so the compiler requires it to cover every subtype. Adding a
     * subtype forces a new code here, and that code also needs a case in onCreateViewHolder. For
     * example, a Coverages item yields 3 wherever it sits in the list, and code 3 builds the
     * coverages holder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is AccountMortgageSummaryData.Dual -> 0
            is AccountMortgageSummaryData.Quad -> 1
            is AccountMortgageSummaryData.Annual -> 2
            is AccountMortgageSummaryData.Coverages -> 3
            is AccountMortgageSummaryData.ContactUs -> 4
            is AccountMortgageSummaryData.Error -> 5
        }

    /**
     * Dispatches on the holder class. Each cast holds because the holder was built for this
     * position's view type. A contact-us holder matches no branch here, so it receives no item
     * data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccountDetailsSummaryDualViewHolder) {
            val data = getItem(position) as AccountMortgageSummaryData.Dual
            holder.bind(data)
        } else if (holder is AccountDetailsSummaryQuadViewHolder) {
            val data = getItem(position) as AccountMortgageSummaryData.Quad
            holder.bind(data)
        } else if (holder is AccountDetailsSummaryAnnualViewHolder) {
            val data = getItem(position) as AccountMortgageSummaryData.Annual
            holder.bind(data)
        } else if (holder is AccountDetailsSummaryCoveragesViewHolder) {
            val data = getItem(position) as AccountMortgageSummaryData.Coverages
            holder.bind(data)
        } else if (holder is AccountDetailsSummaryErrorViewHolder) {
            val data = getItem(position) as AccountMortgageSummaryData.Error
            holder.bind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                AccountDetailsSummaryDualViewHolder.from(parent)
            }

            1 -> {
                AccountDetailsSummaryQuadViewHolder.from(parent)
            }

            2 -> {
                AccountDetailsSummaryAnnualViewHolder.from(parent)
            }

            3 -> {
                AccountDetailsSummaryCoveragesViewHolder.from(parent)
            }

            4 -> {
                AccountDetailsSummaryContactUsViewHolder.from(parent, contactUsPhoneClicked)
            }

            5 -> {
                AccountDetailsSummaryErrorViewHolder.from(parent)
            }

            else -> error("ViewType not supported: $viewType")
        }
    }

}
