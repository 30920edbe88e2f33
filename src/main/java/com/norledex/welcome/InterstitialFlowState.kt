/*
 * Holds one interstitial's mutable progress flags, all starting false.
 */
package com.norledex.welcome

data class InterstitialFlowState(
    var isFetching : Boolean = false,
    var hasReceived : Boolean = false,
    var hasLaunched : Boolean = false,
    var hasSeen : Boolean = false
)
