package com.norledex.myprofile.domain.models

import com.norledex.services.api.mirator.models.AccountTierType

/**
 * The domain class for Account tiers qualification information.
 *
 * [shouldShowEntryPoint] tells whether the Account Tiers entry point should be shown.
 * [shouldPresentNudge] tells whether an Account Tiers nudge should be presented.
 */
data class ProfileTierInfo(
    val shouldShowEntryPoint: Boolean,
    val smartClientTier: AccountTierType,
    val shouldPresentNudge: Boolean
)
