package com.norledex.models

/**
 * Options that fill the third slot of each triple in AccountCardOptions.secondaryOptions.
 */
enum class AccountCardSecondaryOption {
    UnlockCard,
    ReportLostStolen,
    Dormant,
    ChoosePin,
    ReadInstructions,
    Dismiss,
    Activated
}
