package com.norledex.rallaren.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Data model representing the ui data required for showing fulfill confirmation screen.
 */
internal data class RallarenFulfillConfirmationUiModel(
    val referenceNumber: String,
    @StringRes
    val subtitleText: Int,
    @DrawableRes
    val headingDrawableRes: Int,
    @StringRes
    val fulfillRequestInfo: Int,
    val transferDate: String,
    val transactionDeclined: Boolean,
    val transferFormattedAmount: CharSequence,
    val upcomingTransfersVisible: Boolean,
    val recipientName: String,
)
