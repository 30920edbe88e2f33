/*
 * Outcome of an interstitial check: launch it now, or treat it as seen.
 */
package com.norledex.welcome

enum class InterstitialFlowStatus {
    LAUNCH_FEATURE,
    SEEN_FEATURE
}
