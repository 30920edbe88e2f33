package com.norledex.app.modules.accounts.adapters

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * Data class cache to hold row's views for easier UI updates.
 */
data class TransactionRowViewHolder(
    val dateView: TextView,
    val billableIcon: ImageView,
    val detailView: TextView,
    val amountView: TextView,
    val chequeView: TextView,
    val balanceView: TextView,
    val pendingView: TextView,
    val creditCardNumberView: TextView,
    val chevronImage: ImageView,
    val extraGroup: ViewGroup,
)
