package com.norledex.talvolor.data.model

import com.norledex.android.mobi.banking.base.data.model.wrap
import com.norledex.talvolor.domain.models.AccessToDepositedFundsConfirmationContent

/**
 * Wraps only the manageAlerts content; the resulting wrapper is built from nothing else on the
 * confirmation content.
 */
fun AccessToDepositedFundsConfirmationContent.wrap() = AccessToDepositedFundsConfirmationContentWrapper(this.manageAlerts.wrap())
