package com.norledex.models

/**
 * Four card actions, kept apart from the primary, secondary and tertiary option enums.
 */
enum class AccountCardQuaternaryOptions {
    Dco,
    ChoosePin,
    ReadInstructions,
    Unlock
}
