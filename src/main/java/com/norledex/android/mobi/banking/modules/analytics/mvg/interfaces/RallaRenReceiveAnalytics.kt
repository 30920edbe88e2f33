/*
 * Declares tracking calls for each screen of accepting or declining a received transfer; the two
 * confirmation steps also receive the resulting EmtTransfer.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

import com.norledex.ebanking.models.EmtTransfer

interface RallaRenReceiveAnalytics {
    fun trackRallarenReceiveLandingState()
    fun trackRallarenReceiveDetailsState()
    fun trackRallarenReceiveVerificationState()
    fun trackRallarenReceiveConfirmationState(emtTransfer: EmtTransfer)
    fun trackRallarenReceiveDeclineDetailsState()
    fun trackRallarenReceiveDeclineVerificationState()
    fun trackRallarenReceiveDeclineConfirmationState(emtTransfer: EmtTransfer)

}
