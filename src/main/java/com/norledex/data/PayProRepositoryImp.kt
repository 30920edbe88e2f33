/*
 * Asks the pay service whether the client is eligible and reduces the wrapped Either result to a
 * plain Boolean.
 */
package com.norledex.data

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.network.retrofit.PayProService
import com.norledex.tools.core.Either
import javax.inject.Inject

class PayProRepositoryImp @Inject constructor(
    private val payProService: PayProService
) : PayProRepository {
    override suspend fun isClientPayProEligible(): Boolean {
        val result = safeApiCall { payProService.checkPayProClientEligibility() }.asResult()
        // Any non-Right result, or a Right whose eligible field is null, yields false.
        return if (result is Either.Right) result.value.eligible ?: false else false
    }
}
