package com.norledex.services.api.daltetra

/**
 * Path segments and query names of the installment payment endpoints, under the same base paths as
 * [DalteTraUrlBlock] and the account URL configurers.
 */
internal object Url {
    const val PLANS_RESOURCE = "/ebm-ai/api/v1/json/dalteTra"
    const val TERMS_RESOURCE = "terms"
    const val BLOCK_V_RESOURCE = "validate"
    const val TRANSACTIONS_RESOURCE = "/ebm-ai/api/v1/json/installmentEligibleTransactions"
    const val ALL_TRANSACTIONS_RESOURCE = "/ebm-ai/api/v1/json/allInstallmentEligibleTransactions"
    const val QUERY_ACCOUNT_ID = "accountId"
    const val QUERY_FROM = "fromDate"
    const val QUERY_TO = "toDate"
}
