/*
 * Defines a closed set of list-item variants that share one sealed type, so a single list can mix
 * headers, account cards, errors, widgets, totals, placeholder cards and presentment lists. A
 * `when` over this type can cover every variant without an else branch. Each variant is a data
 * class, so it gets value equality and copy().
 */
package com.norledex.models

sealed interface AccountCompositeData {

    data class AccountHeader(
        val accountCategory : AccountCategoryDisplay,
    ) : AccountCompositeData

    /**
     * Balances and the account number are held as ready-made Strings, not numbers. The external
     * flag defaults to false and the options and points default to null, so callers may omit them.
     */
    data class AccountCardData(
        val accountId: String,
        val accountName: String,
        val accountNumber: String,
        val accountBalance: String,
        val accountBalanceAdditionalCurrency: String?,
        val accountOtherBankSectorName: String?,
        val isDepositAccount: Boolean,
        val isCreditCard: Boolean,
        val isInvestorsEdgeAccount: Boolean,
        val isExternalOrCrossBorderAccount: Boolean = false,
        val isDormant: Boolean,
        val isNotAuthorizedUser: Boolean,
        val isActionable: Boolean,
        val accountProductCode: String,
        val accountMiniCardArt: AccountMiniCardArt,
        val accountCardOptions: AccountCardOptions? = null,
        val rewardsPoints: String? = null,
    ) : AccountCompositeData

    data class AccountErrorData(
        val errorCode: String,
        val errorBody: String,
    ) : AccountCompositeData

    data class ContextualInsightWidget(
        val widget: ContextualInsightsWidget,
    ) : AccountCompositeData

    /**
     * Only headerType is required: headerId defaults to 0 and both nullable fields default to
     * null.
     */
    data class AccountSectionalHeader(
        val headerId: Int = 0,
        val accountCategory : AccountCategoryDisplay? = null,
        val headerType : AccountSectionalHeaderType,
        val sectionalHeaderData: AccountManageCardData? = null,
    ) : AccountCompositeData

    /**
     * The three Int fields hold resource IDs, not display text.
     */
    data class TotalBalanceLine(
        val category: String,
        val amount : String,
        val conversion : String?,
        val labelResourceId : Int,
        val quickTipAccessibilityContentResourceId : Int,
        val quickTipDialogContentResourceId : Int,
    ) : AccountCompositeData

    data class GhostAccountCardData(
        val linkText: String,
        val link: String,
        val accountCategory : AccountCategoryDisplay
    ) : AccountCompositeData

    /**
     * The list is typed as Any, so the compiler does not check its element types.
     */
    data class DigitalPresentmentsData(
        val accountList: List<Any>
    ) : AccountCompositeData
}
