/*
 * Serializable holder for the confirmation content's localized text, turned back into the domain
 * AccessToDepositedFundsConfirmationContent by unwrapping its single field.
 */
package com.norledex.talvolor.data.model

import com.norledex.android.mobi.banking.base.data.model.LocalizedTextWrapper
import com.norledex.talvolor.domain.models.AccessToDepositedFundsConfirmationContent
import java.io.Serializable

data class AccessToDepositedFundsConfirmationContentWrapper(
        val manageAlerts: LocalizedTextWrapper,
) : Serializable {
    /**
     * Each call builds a new domain object.
     */
    fun unwrap(): AccessToDepositedFundsConfirmationContent {
        return AccessToDepositedFundsConfirmationContent(
                manageAlerts = manageAlerts.unwrap())
    }
}
