/*
 * Enumerates six named actions for an interstitial flow; no behaviour is attached to them here.
 */
package com.norledex.welcome

enum class InterstitialFlowAction {
    ALL_COMPLETED,
    LAUNCH_CDCC,
    LAUNCH_FRM,
    LAUNCH_KYC,
    LAUNCH_FRM_PUSH,
    DISPLAY_ACCOUNTS_ACTIVITY
}
