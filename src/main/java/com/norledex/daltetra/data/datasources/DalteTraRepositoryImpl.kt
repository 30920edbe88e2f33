/*
 * Serves installment-plan screens by turning each remote operation into a safeApiCall lambda that
 * receives a token and forwards its arguments to DalteTraApiService, or to AccountsApiService for
 * account lookup. Selections and plan results are held through DalteTraCache, and every cached
 * property getter or save method here passes straight to it. The class keeps no state of its own,
 * so callers share whatever the cache holds, and the cached values exist only after the matching
 * save call.
 */
package com.norledex.daltetra.data.datasources

import com.norledex.daltetra.annotations.OpenForMokkery
import com.norledex.daltetra.domain.repositories.DalteTraRepository
import com.norledex.services.api.accounts.AccountsApiService
import com.norledex.services.api.accounts.models.Account
import com.norledex.services.api.daltetra.DalteTraApiService
import com.norledex.services.api.daltetra.models.EligibleTransaction
import com.norledex.services.api.daltetra.models.InstallmentPayment
import com.norledex.services.api.daltetra.models.DalteTraApiData
import com.norledex.services.api.daltetra.models.DalteTraPlanApiData
import com.norledex.services.networking.utils.safeApiCall

/**
 * Data SourceS can be Remote(api) or Local(cache) or both types combined
 * The responsibility of the Repository is to pick the correct data source based on logic (like validaions)
 * if needed or if there is just one type of datasource then it just calls the datasource
 */

@OpenForMokkery
class DalteTraRepositoryImpl(
    private val service: DalteTraApiService,
    private val accountsService: AccountsApiService,
    private val cache: DalteTraCache) : DalteTraRepository {

    /**
     * Every remote call is wrapped in safeApiCall, which supplies the token to the lambda; the
     * service is never called with a token held by this class. A call that returns no body is
     * emitted as a failure.
     */
    override suspend fun getEligibleTransactions(
        accountId: String,
        fromDate: String,
        toDate: String
    ) = safeApiCall { token: String ->
        service.getEligibleTransactions(
            token,
            accountId,
            fromDate,
            toDate,
        )!!
    }

    /**
     * The !! in each lambda turns a null service response into a NullPointerException thrown
     * inside safeApiCall.
     */
    override suspend fun getPlans(
        accountId: String
    ) = safeApiCall { token: String ->
        service.getPlans(
            token,
            accountId
        )!!
    }

    /**
     * fitId names the transaction whose terms are requested, together with its account.
     */
    override suspend fun getTerms(
        accountId: String,
        fitId: String
    ) = safeApiCall { token: String ->
        service.getTerms(token, accountId, fitId)!!
    }

    /**
     * Unlike getEligibleTransactions, no date range is sent, so the service call gets only the
     * token and account.
     */
    override suspend fun getAllEligibleTransactions(
        accountId: String
    ) = safeApiCall { token: String ->
        service.getAllEligibleTransactions(token, accountId)!!
    }

    /**
     * Takes the same four arguments as createPlan and forwards the nullable ones unchanged, so any
     * null check is left to the service.
     */
    override suspend fun validateCreatePlan(
        accountId: String?,
        fitId: String?,
        termsAndConditionFlag: Boolean,
        termCode: String?
    ) = safeApiCall { token: String ->
        service.validateCreatePlan(
            token,
            accountId,
            fitId,
            termsAndConditionFlag,
            termCode
        )!!
    }

    /**
     * Arguments pass to service.createPlan in the same order validateCreatePlan uses.
     */
    override suspend fun createPlan(
        accountId: String?,
        fitId: String?,
        termsAndConditionFlag: Boolean,
        termCode: String?
    ) = safeApiCall { token: String ->
        service.createPlan(
            token,
            accountId,
            fitId,
            termsAndConditionFlag,
            termCode
        )!!
    }

    /**
     * Cancellation goes through service.updatePlan, identified only by account and installment
     * payment id.
     */
    override suspend fun cancelPlan(
        accountId: String,
        installmentPaymentId: String
    ) = safeApiCall { token: String ->
        service.updatePlan(token, accountId, installmentPaymentId)!!
    }

    /**
     * This is the only method that uses accountsService.
     */
    override suspend fun fetchAccountById(accountId: String) = safeApiCall { token: String ->
        accountsService.fetchAccountById(token, accountId)!!
    }

    /**
     * Each access reads the cache again, so the value reflects the latest saveCreatedPlan call.
     */
    override val createdPlan: DalteTraApiData? get() = cache.getCreatedPlan()

    override val cancelPlanData: DalteTraPlanApiData? get() = cache.getCancelPlanData()

    /**
     * Filled by addConvertedTransaction and emptied by clearConvertedTransactions.
     */
    override val convertedTransactions: List<String> get() = cache.getConvertedTransactions()

    override fun saveCreatedPlan(createdPlan: DalteTraApiData) =
        cache.saveCreatedPlan(createdPlan)

    /**
     * Delegates to the cache method named saveSaveCancelPlanData; cancelPlanData reads it back.
     */
    override fun saveCancelPlanData(dalteTraPlanApiData: DalteTraPlanApiData) =
        cache.saveSaveCancelPlanData(dalteTraPlanApiData)

    /**
     * Delegates to cache.clear(); which stored values that removes is decided by the cache.
     */
    override fun clearCache() = cache.clear()

    /**
     * The nullable fitId is forwarded as is, leaving the cache to decide what is stored.
     */
    override fun addConvertedTransaction(fitId: String?) =
        cache.addConvertedTransaction(fitId)

    override fun saveSelectedAccount(accountDetails: Account) =
        cache.saveSelectedAccount(accountDetails)

    /**
     * Stays null until saveSelectedAccount has stored an account.
     */
    override val selectedAccount: Account? get() = cache.getSelectedAccount()

    override fun saveSelectedEligibleTransaction(selectedEligibleTransaction: EligibleTransaction) =
        cache.saveSelectedEligibleTransaction(selectedEligibleTransaction)

    /**
     * Stays null until saveSelectedEligibleTransaction has run.
     */
    override val selectedEligibleTransaction: EligibleTransaction? get() = cache.getSelectedEligibleTransaction()

    override fun clearConvertedTransactions() = cache.clearConvertedTransactions()

    override fun saveSelectedPlan(installmentPayment: InstallmentPayment) =
        cache.saveSelectedPlan(installmentPayment)

    /**
     * Stays null until saveSelectedPlan has stored an installment payment.
     */
    override val selectedPlan: InstallmentPayment? get() = cache.getSelectedPlan()

}
