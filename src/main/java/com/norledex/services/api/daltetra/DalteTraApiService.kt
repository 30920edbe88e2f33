/*
 * Declares the suspending calls for installment plans: checking and creating a plan, fetching
 * terms, updating a plan by installment payment id, fetching plans, and listing eligible
 * transactions either for a date range or for all. Every call takes a referenceId and returns a
 * nullable model, so callers must handle a null result.
 */
package com.norledex.services.api.daltetra

import com.norledex.services.api.daltetra.models.DalteTraAllEligibleTransactionsApiData
import com.norledex.services.api.daltetra.models.DalteTraApiData
import com.norledex.services.api.daltetra.models.DalteTraEligibleTransactionsApiData
import com.norledex.services.api.daltetra.models.DalteTraPlanApiData
import com.norledex.services.api.daltetra.models.DalteTraTermsApiData

interface DalteTraApiService {
    /**
     * Takes exactly the parameters of createPlan, so the same values can be checked first and then
     * submitted.
     */
    suspend fun validateCreatePlan(
        referenceId: String,
        accountId: String?,
        fitId: String?,
        termsAndConditionFlag: Boolean,
        termCode: String?
    ): DalteTraApiData?

    suspend fun createPlan(
        referenceId: String,
        accountId: String?,
        fitId: String?,
        termsAndConditionFlag: Boolean,
        termCode: String?,
    ): DalteTraApiData?

    suspend fun getTerms(referenceId: String, accountId: String, fitId: String): DalteTraTermsApiData?

    suspend fun updatePlan(referenceId: String, accountId: String, installmentPaymentId: String): DalteTraPlanApiData?

    suspend fun getEligibleTransactions(
        referenceId: String, accountId: String, fromDate: String, toDate: String
    ): DalteTraEligibleTransactionsApiData?
    suspend fun getAllEligibleTransactions(
        referenceId: String, accountId: String
    ): DalteTraAllEligibleTransactionsApiData?

    suspend fun getPlans(referenceId: String, accountId: String): DalteTraPlanApiData?
}
