package com.norledex.models

/**
 * Mini card-art variants, prefixed Deposit or Credit by account kind, plus a Default entry that
 * belongs to neither kind.
 */
enum class AccountMiniCardArt {
    DepositCibcRetail,
    DepositImperialService,
    DepositPrivateWealth,
    CreditVisaDividendSelect,
    CreditVisaPlatinumClassicBizline,
    CreditVisaInfiniteBusinessPlus,
    CreditVisaPrivilege,
    CreditMastercard,
    CreditMastercardCostcoBusiness,
    CreditVisaGoldBusiness,
    CreditVisaUSDAventura,
    CreditVisaUSDAdapta,
    DepositSimpliiDebit,
    CreditSimpliiVisa,
    Default
}
