/*
 * Reports whether stop payment is offered: true only when the brand check is false and the session
 * user exists and has the STOP_PAYMENT entitlement.
 */
package com.norledex.data

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.ebanking.types.Entitlements
import javax.inject.Inject

class StopPaymentUseCase @Inject constructor(private val simpliiBrandProvider: SimpliiBrandProviderUseCase) {
    operator fun invoke(): Boolean =
        !simpliiBrandProvider() && BANKING.getSessionInfo().user?.hasEntitlement(
            Entitlements.STOP_PAYMENT
        ) == true
}
