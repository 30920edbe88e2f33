/*
 * Builds a holder for the contact card, which has no item data to bind, so it has no bind method.
 */
package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.databinding.LayoutAccountDetailsSummaryContactUsBinding

internal class AccountDetailsSummaryContactUsViewHolder(val binding: LayoutAccountDetailsSummaryContactUsBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * The listener is set once, at inflation, so every tap on contactUsPhone calls this
         * callback for as long as the holder is reused.
         */
        fun from(parent: ViewGroup, contactUsClicked: () -> Unit): AccountDetailsSummaryContactUsViewHolder = LayoutAccountDetailsSummaryContactUsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .apply { contactUsPhone.setOnClickListener { contactUsClicked.invoke() } }
            .let {
                AccountDetailsSummaryContactUsViewHolder(it)
            }
    }

}
