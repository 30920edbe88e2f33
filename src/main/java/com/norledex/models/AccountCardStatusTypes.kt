package com.norledex.models

/**
 * Card states that key AccountCardOptions.secondaryOptions, so each status can carry its own
 * options.
 */
enum class AccountCardStatusTypes {
    Locked,
    Unlocked,
    Dormant,
    Activated,
    LostStolen,
    Damaged,
    NotAuthorized,
    ChoosePin
}
