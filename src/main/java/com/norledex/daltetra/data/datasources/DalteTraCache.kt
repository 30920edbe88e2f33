/*
 * Holds the values that separate steps of the flow share: the chosen plan, account and eligible
 * transaction, plan data for cancelling, the newly created plan, and a list of converted
 * transaction ids. Each value sits in its own handler under one fixed companion key. Each typed
 * save method has a matching getter that casts the stored value back to its type.
 */
package com.norledex.daltetra.data.datasources

import com.norledex.daltetra.annotations.OpenForMokkery
import com.norledex.services.api.accounts.models.Account
import com.norledex.services.api.daltetra.models.EligibleTransaction
import com.norledex.services.api.daltetra.models.InstallmentPayment
import com.norledex.services.api.daltetra.models.DalteTraApiData
import com.norledex.services.api.daltetra.models.DalteTraPlanApiData
import com.norledex.services.caching.Cache
import com.norledex.services.caching.CacheExpiryObjectMapHandlerImpl

/**
 * Cache holding the data shared across the Installment Payments flow
 */
@OpenForMokkery
class DalteTraCache : Cache {

    /**
     * Every handler is typed to Any. Since the fields are private and only the typed save methods
     * write them, the cast in each getter matches what was stored.
     */
    private val selectedPlan = CacheExpiryObjectMapHandlerImpl<String, Any>()
    private val selectedAccount = CacheExpiryObjectMapHandlerImpl<String, Any>()
    private val cancelPlanData = CacheExpiryObjectMapHandlerImpl<String, Any>()
    private val selectedEligibleTransaction = CacheExpiryObjectMapHandlerImpl<String, Any>()
    private val createdPlan = CacheExpiryObjectMapHandlerImpl<String, Any>()
    private val convertedTransactions = CacheExpiryObjectMapHandlerImpl<String, Any>()

    fun saveSelectedPlan(installmentPayment: InstallmentPayment) {
        this.selectedPlan.add(SELECTED_PLAN, installmentPayment)
    }

    /**
     * A null from the handler passes the nullable cast as null, so callers must handle the case
     * where no plan has been saved yet.
     */
    fun getSelectedPlan(): InstallmentPayment? =
        this.selectedPlan.get(SELECTED_PLAN) as InstallmentPayment?

    fun saveSelectedEligibleTransaction(eligibleTransaction: EligibleTransaction) {
        this.selectedEligibleTransaction.add(SELECTED_ELIGIBLE_TRANSACTION, eligibleTransaction)
    }

    fun getSelectedEligibleTransaction(): EligibleTransaction? =
        this.selectedEligibleTransaction.get(SELECTED_ELIGIBLE_TRANSACTION) as EligibleTransaction?

    fun saveSelectedAccount(account: Account) {
        this.selectedAccount.add(SELECTED_ACCOUNT_DETAILS, account)
    }

    fun getSelectedAccount(): Account? =
        this.selectedAccount.get(SELECTED_ACCOUNT_DETAILS) as Account?


    fun saveSaveCancelPlanData(dalteTraPlanApiData: DalteTraPlanApiData) {
        this.cancelPlanData.add(CANCEL_PLAN_DATA, dalteTraPlanApiData)
    }

    fun getCancelPlanData(): DalteTraPlanApiData? =
        this.cancelPlanData.get(CANCEL_PLAN_DATA) as DalteTraPlanApiData?

    fun saveCreatedPlan(dalteTraApiData: DalteTraApiData) {
        this.createdPlan.add(CREATED_PLAN, dalteTraApiData)
    }

    fun getCreatedPlan(): DalteTraApiData? =
        this.createdPlan.get(CREATED_PLAN) as DalteTraApiData?

    fun addConvertedTransaction(fitId: String?) {
        // Works on a copy of the stored list and writes the whole list back only when fitId is
        // non-null and new. For example, with ["a"] stored, "b" saves ["a","b"], while "a" or null
        // leave the cache untouched.
        val convertedListTransaction = getConvertedTransactions().toMutableList()
        if (fitId != null && !convertedListTransaction.contains(fitId)) {
            convertedListTransaction.add(fitId)
            convertedTransactions.add(CONVERTED_TRANSACTIONS, convertedListTransaction)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getConvertedTransactions(): List<String> {
        // The unchecked cast relies on addConvertedTransaction being the only writer of this key,
        // and an absent entry becomes an empty list.
        val convertedTransactions =
            convertedTransactions.get(CONVERTED_TRANSACTIONS) as List<String>?
        return convertedTransactions ?: listOf()
    }

    fun clearConvertedTransactions() {
        convertedTransactions.clearFile(CONVERTED_TRANSACTIONS)
    }

    /**
     * Resets the five single-value handlers but leaves the converted-id list, which only
     * clearConvertedTransactions removes.
     */
    override fun clear() {
        selectedPlan.clear()
        cancelPlanData.clear()
        selectedEligibleTransaction.clear()
        selectedAccount.clear()
        createdPlan.clear()
    }

    private companion object {
        const val SELECTED_PLAN = "selected_plan"
        const val SELECTED_ACCOUNT_DETAILS = "selected_account_details"
        const val CANCEL_PLAN_DATA = "cancel_plan_data"
        const val SELECTED_ELIGIBLE_TRANSACTION = "selected_eligible_transaction"
        const val CREATED_PLAN = "created_plan"
        const val CONVERTED_TRANSACTIONS = "converted_transactions_list"
    }
}
