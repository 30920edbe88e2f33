package com.norledex.models.smartsearch

/**
 * Interface that represents a possible action to be executed from a Smart Search item in the search screen.
 */
interface SmartSearchAction

/**
 * Action available for transaction item - SmartSearch.
 *
 * @property transactionUUID a unique ID to identify a transaction
 */
data class TransactionAction(val transactionUUID: String) : SmartSearchAction

/**
 * Action available for spending category item - SmartSearch.
 *
 * @property spendingCategory the enum category for the SpendingCategory Smart Search action
 */
data class SpendingCategoryAction(val spendingCategory: SpendingCategory) : SmartSearchAction

/**
 * Action available for the "Manage Visa Plan"  item - SmartSearch.
 */
object ManageVisaPlanAction: SmartSearchAction
