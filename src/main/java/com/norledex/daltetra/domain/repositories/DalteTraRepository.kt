/*
 * Declares installment-plan operations as suspend calls that return flows of network result states
 * for plans, eligible transactions, terms, plan validation, creation, cancellation and account
 * lookup. It also holds selection state that the save methods write and the matching properties
 * read back, so one step can pass the chosen account, plan, transaction or plan data to the next.
 * Most network calls return a nullable flow, so callers must handle a null result.
 */
package com.norledex.daltetra.domain.repositories

import com.norledex.services.api.accounts.models.Account
import com.norledex.services.api.daltetra.models.EligibleTransaction
import com.norledex.services.api.daltetra.models.InstallmentPayment
import com.norledex.services.api.daltetra.models.DalteTraAllEligibleTransactionsApiData
import com.norledex.services.api.daltetra.models.DalteTraApiData
import com.norledex.services.api.daltetra.models.DalteTraEligibleTransactionsApiData
import com.norledex.services.api.daltetra.models.DalteTraPlanApiData
import com.norledex.services.api.daltetra.models.DalteTraTermsApiData
import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.Flow

/**
 * Abstraction for a repository that performs operations related to installment payments
 */
interface DalteTraRepository {

    val selectedAccount: Account?
    val selectedPlan: InstallmentPayment?
    val selectedEligibleTransaction: EligibleTransaction?
    val createdPlan: DalteTraApiData?
    val convertedTransactions: List<String>
    val cancelPlanData: DalteTraPlanApiData?

    fun clearConvertedTransactions()

    /**
     * The id is nullable, so each implementation decides how a null fitId is handled.
     */
    fun addConvertedTransaction(fitId: String?)

    /**
     * Unlike the other network calls, this one returns a non-null flow.
     */
    suspend fun getPlans(accountId: String): Flow<NetworkResultState<DalteTraPlanApiData>>

    /**
     * Both date bounds are plain strings, and this contract does not fix their format.
     */
    suspend fun getEligibleTransactions(
        accountId: String,
        fromDate: String,
        toDate: String,
    ): Flow<NetworkResultState<DalteTraEligibleTransactionsApiData>>?

    suspend fun getAllEligibleTransactions(
        accountId: String
    ): Flow<NetworkResultState<DalteTraAllEligibleTransactionsApiData>>?

    suspend fun validateCreatePlan(
        accountId: String?,
        fitId: String?,
        termsAndConditionFlag: Boolean,
        termCode: String?,
    ): Flow<NetworkResultState<DalteTraApiData>>?

    suspend fun createPlan(
        accountId: String?,
        fitId: String?,
        termsAndConditionFlag: Boolean,
        termCode: String?,
    ): Flow<NetworkResultState<DalteTraApiData>>?

    suspend fun cancelPlan(
        accountId: String,
        installmentPaymentId: String,
    ): Flow<NetworkResultState<DalteTraPlanApiData>>?

    suspend fun fetchAccountById(accountId: String): Flow<NetworkResultState<Account>>?

    fun saveSelectedAccount(accountDetails: Account)

    fun saveSelectedPlan(installmentPayment: InstallmentPayment)

    fun saveSelectedEligibleTransaction(selectedEligibleTransaction: EligibleTransaction)

    suspend fun getTerms(
        accountId: String,
        fitId: String,
    ): Flow<NetworkResultState<DalteTraTermsApiData>>?

    fun saveCancelPlanData(dalteTraPlanApiData: DalteTraPlanApiData)

    fun saveCreatedPlan(createdPlan: DalteTraApiData)

    fun clearCache()
}
