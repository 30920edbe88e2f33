/*
 * Holds the details shown after a deposit is confirmed; it is Serializable so it can be passed as
 * one object, which also needs its wrapper content to be serializable when present.
 */
package com.norledex.talvolor.ui.viewmodel

import com.norledex.talvolor.data.model.AccessToDepositedFundsConfirmationContentWrapper

import java.io.Serializable

data class TalvoLorConfirmationModel(
    val accountId: String,
    val referenceNumber: String,
    val amount: String,
    val holdPolicy: String,
    val accessibilityText: String?,
    val accessToDepositedFundsContent: AccessToDepositedFundsConfirmationContentWrapper?
) : Serializable
