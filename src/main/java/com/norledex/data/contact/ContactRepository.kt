/*
 * Fetches the customer's financial advisor through ContactService and caches a successful result
 * in two places: session data under a fixed key, and FinancialAdvisorManager in its legacy form.
 * The cache reader looks only at the session copy.
 */
package com.norledex.data.contact

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.ebanking.managers.FinancialAdvisorManager
import com.norledex.tools.core.Either
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactRepository @Inject constructor(
        private val contactService: ContactService,
        private val sessionBacking: SessionBacking
) {

    companion object {
        private const val FINANCIAL_ADVISOR_INFO_KEY = "advisorInfoKey"
    }

    /**
     * The result is null whenever asResult returns null; a Left result is returned untouched and
     * leaves both caches as they were.
     */
    suspend fun fetchFinancialAdvisorInformation(): Either<Problems, FinancialAdvisorInfo>? =
            safeApiCall { contactService.getFinancialAdvisorInformation() }.asResult()
                    ?.also {
                        if (it is Either.Right) {
                            val financialAdvisorInfo = it.value
                            sessionBacking.set(FINANCIAL_ADVISOR_INFO_KEY, financialAdvisorInfo)
                            // The legacy cache gets the toLegacy() conversion, not the model
                            // itself.
                            FinancialAdvisorManager.setCache(financialAdvisorInfo?.toLegacy())
                        }
                    }

    fun getFinancialAdvisorInfoFromCache(): FinancialAdvisorInfo? {

        // The method returns null if the key is absent or holds a value of another type, because
        // of the as? cast.
        return if (sessionBacking.sessionData.containsKey(FINANCIAL_ADVISOR_INFO_KEY)) {
            sessionBacking.sessionData[FINANCIAL_ADVISOR_INFO_KEY] as? FinancialAdvisorInfo
        } else null
    }
}
