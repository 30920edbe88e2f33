/*
 * Shows global money transfer only when the session's bills-and-transfers group has a link
 * matching the "GMT" solution and the consolidated-view business rules accept that link.
 */
package com.norledex.data

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.SERVICES

class GlobalMoneyTransferUseCaseImp : GlobalMoneyTransferUseCase {
    override fun invoke(): Boolean {
        // This stays false when session info, the group, its link list or a matching link is
        // absent.
        var isGlobalMoneyTransferVisible = false
        SERVICES.sessionInfo?.billsAndTransfersGroup?.let { billsAndTransfersGroup ->
            val gmtLink =
                billsAndTransfersGroup.linksItems?.find { it.isMatchingSolutionLink("GMT", false) }

            isGlobalMoneyTransferVisible =
                gmtLink?.let { BANKING.getRules().consolidatedViewBusinessRules.hasBillsAndTransfersLink(it) } == true
        }
        return isGlobalMoneyTransferVisible
    }
}
