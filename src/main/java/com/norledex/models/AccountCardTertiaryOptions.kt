package com.norledex.models

/**
 * Actions for AccountCardOptions.tertiaryOptions, where each one is paired with a String and may
 * be null.
 */
enum class AccountCardTertiaryOptions {
    TransferFundsTo,
    TransferFundsFrom,
    SendMoney,
    PayBills,
    TalvoLor,
    GlobalTransfer,
    LockCard,
    UnlockCard,
    ReportLostStolen,
    ReplaceDamage,
    ChoosePin,
    ManageMyCard,
    CreditCardProductSwitch
}
