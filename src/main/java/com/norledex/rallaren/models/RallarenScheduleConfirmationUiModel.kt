/*
 * Carries what a schedule confirmation screen shows: string and drawable resource IDs, a flag for
 * upcoming transaction tracking, and an auto-deposit warning held as a StringResource rather than
 * an ID.
 */
package com.norledex.rallaren.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.tools.basic.resources.StringResource

data class RallarenScheduleConfirmationUiModel(
    @StringRes val transferSendTextRes: Int,
    @DrawableRes val headingDrawableRes: Int,
    @StringRes val stoppingBankTransferWarningTextRes: Int,
    @StringRes val trackTransactionTitleRes: Int,
    @StringRes val trackTransactionContentRes: Int,
    val trackTransactionUpcoming: Boolean,
    val autoDepositWarningText: StringResource
)
