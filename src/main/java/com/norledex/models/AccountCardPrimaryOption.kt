package com.norledex.models

/**
 * Primary card actions, used as the second value of AccountCardOptions.primaryOption.
 */
enum class AccountCardPrimaryOption {
    PayCard,
    SendMoney,
    AddMoney,
    PayBill,
    LinkAccount,
    PayCardNoTransferTo
}
