/*
 * Keeps installment-payment API responses in four expiring maps, one per response type, each keyed
 * by a string built from the account id and, where needed, further ids. A get and its matching set
 * build the key the same way, so a read finds an entry only when it passes the same arguments as
 * the write. clear empties all four maps together.
 */
package com.norledex.services.api.daltetra

import androidx.annotation.VisibleForTesting
import com.norledex.services.api.daltetra.annotations.OpenForMokkery
import com.norledex.services.api.daltetra.models.DalteTraAllEligibleTransactionsApiData
import com.norledex.services.api.daltetra.models.DalteTraEligibleTransactionsApiData
import com.norledex.services.api.daltetra.models.DalteTraPlanApiData
import com.norledex.services.api.daltetra.models.DalteTraTermsApiData
import com.norledex.services.caching.Cache
import com.norledex.services.caching.CacheExpiryMapHandlerImpl

@OpenForMokkery
class InstallmentPaymentApiCache : Cache {

    /**
     * The maps are public mutable vars; assigning a new handler drops every entry the old one
     * held.
     */
    @VisibleForTesting
    var termsMap: CacheExpiryMapHandlerImpl<DalteTraTermsApiData> = CacheExpiryMapHandlerImpl()

    @VisibleForTesting
    var eligibleTransactionsMap: CacheExpiryMapHandlerImpl<DalteTraEligibleTransactionsApiData> = CacheExpiryMapHandlerImpl()

    @VisibleForTesting
    var allEligibleTransactionsMap: CacheExpiryMapHandlerImpl<DalteTraAllEligibleTransactionsApiData> = CacheExpiryMapHandlerImpl()

    @VisibleForTesting
    var plansMap: CacheExpiryMapHandlerImpl<DalteTraPlanApiData> = CacheExpiryMapHandlerImpl()

    override fun clear() {
        termsMap.clear()
        eligibleTransactionsMap.clear()
        plansMap.clear()
        allEligibleTransactionsMap.clear()
    }

    /**
     * For accountId "A1" and fitId "F9" the key is "terms_A1_F9".
     */
    fun getTerms(accountId: String, fitId: String): DalteTraTermsApiData? = termsMap.get(createTermsKey(accountId, fitId))

    fun setTerms(accountId: String, fitId: String, data: DalteTraTermsApiData) =
        termsMap.add(createTermsKey(accountId, fitId), data)

    @VisibleForTesting
    fun createTermsKey(accountId: String, fitId: String) = "terms_${accountId}_$fitId"

    /**
     * With both dates left at their default null, the key falls back to "allEligibleTransactions_"
     * plus the account id.
     */
    fun getEligibleTransactions(
        accountId: String, fromDate: String? = null, toDate: String? = null
    ): DalteTraEligibleTransactionsApiData? =
        eligibleTransactionsMap.get(createEligibleTransactionsKey(accountId, fromDate, toDate))

    fun setEligibleTransactions(
        accountId: String,
        data: DalteTraEligibleTransactionsApiData,
        fromDate: String? = null,
        toDate: String? = null
    ) = eligibleTransactionsMap.add(createEligibleTransactionsKey(accountId, fromDate, toDate), data)

    /**
     * Uses the same key builder as getEligibleTransactions but a separate map, so equal key
     * strings in the two maps never overwrite each other.
     */
    fun getAllEligibleTransactions(
        accountId: String, fromDate: String? = null, toDate: String? = null
    ): DalteTraAllEligibleTransactionsApiData? =
        allEligibleTransactionsMap.get(createEligibleTransactionsKey(accountId, fromDate, toDate))

    fun setAllEligibleTransactions(
        accountId: String,
        data: DalteTraAllEligibleTransactionsApiData,
        fromDate: String? = null,
        toDate: String? = null
    ) = allEligibleTransactionsMap.add(createEligibleTransactionsKey(accountId, fromDate, toDate), data)

    @VisibleForTesting
    fun createEligibleTransactionsKey(accountId: String, fromDate: String? = null, toDate: String? = null): String {
        // Both dates must be non-null: ("A1","D1","D2") gives "eligibleTransactions_A1_D1_D2",
        // while ("A1","D1",null) gives "allEligibleTransactions_A1".
        return if (fromDate != null && toDate != null) {
            "eligibleTransactions_${accountId}_${fromDate}_$toDate"
        } else {
            // Without a complete date range the key covers all eligible transactions of the account
            "allEligibleTransactions_$accountId"
        }
    }

    /**
     * Plans are cached once per account under "plans_" plus the id, so a later setPlans for the
     * same account replaces the earlier entry.
     */
    fun getPlans(accountId: String): DalteTraPlanApiData? = plansMap.get(createPlansKey(accountId))
    fun setPlans(accountId: String, data: DalteTraPlanApiData) = plansMap.add(createPlansKey(accountId), data)

    @VisibleForTesting
    fun createPlansKey(accountId: String) = "plans_$accountId"
}
