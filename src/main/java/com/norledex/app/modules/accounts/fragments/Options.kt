package com.norledex.app.modules.accounts.fragments

/**
 * Which redemption paths the redeem points options sheet offers; null points availability means
 * the offer check has not answered yet.
 */
data class Options(
    val redeemPointsAvailable: Boolean?,
    val redeemRewardsAvailable: Boolean
)
