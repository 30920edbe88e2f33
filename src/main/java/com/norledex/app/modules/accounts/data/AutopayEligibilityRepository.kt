/*
 * Fetches autopay eligibility for one account by wrapping the service call in safeApiCall and
 * converting it with asResult, with no further mapping.
 */
package com.norledex.app.modules.accounts.data

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.app.modules.accounts.data.model.AutopayEligibility
import com.norledex.app.modules.accounts.data.service.AutopayEligibilityService
import com.norledex.tools.core.Either
import javax.inject.Inject

class AutopayEligibilityRepository @Inject constructor(
    private val autopayEligibilityService: AutopayEligibilityService,
) {

    /**
     * The declared return type is nullable, so callers must handle null as well as Left and Right.
     */
    suspend fun fetchAutopayEligibility(accountId: String): Either<Problems, AutopayEligibility>? =
        safeApiCall {
            autopayEligibilityService.getAutopayEligibility(accountId)
        }.asResult()
}
