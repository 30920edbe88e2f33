package com.norledex.models

/**
 * displayOrder matches declaration order, from 0 to 5, so None comes last.
 */
enum class AccountCategoryDisplay(val displayOrder: Int) {
    DepositAccount(0),
    CreditAccount(1),
    LendingAccounts(2),
    Investments(3),
    Insight(4),
    None(5)
}
