package com.norledex.welcome

import com.norledex.ebanking.models.User

/**
 * Tracks one InterstitialFlowState per interstitial (CDCC, CDCC details, FRM, KYC, FRM push) and
 * picks at most one to launch per decideAction call.
 */
class InterstitialFlowManager(
    var cdcc: InterstitialFlowState = InterstitialFlowState(),
    var cdccDetails: InterstitialFlowState = InterstitialFlowState(),
    var frm: InterstitialFlowState = InterstitialFlowState(),
    var kyc: InterstitialFlowState = InterstitialFlowState(),
    var frmPush: InterstitialFlowState = InterstitialFlowState()
){

    /**
     * Each call launches at most one feature, by priority FRM push, FRM, CDCC, KYC; call it again
     * after each interstitial returns to move to the next.
     */
    fun decideAction(user: User, showKycInterstitialFlow: Boolean) : InterstitialFlowAction {

        // Until every state has hasReceived, or once every state has hasSeen, this returns
        // ALL_COMPLETED without touching any flags.
        return when (hasReceivedAll() && !hasSeenAll()) {
            true -> {
                // Lv1: launch FRM push if fraud case review is required and FRM push was not launched yet
                if (InterstitialFlowStatus.LAUNCH_FEATURE == updatePushState(user)) {
                    return InterstitialFlowAction.LAUNCH_FRM_PUSH
                }

                // Lv2: launch FRM if FRM is still incomplete and FRM is required
                if (InterstitialFlowStatus.LAUNCH_FEATURE == updateFRMState(user)) {
                    return InterstitialFlowAction.LAUNCH_FRM
                }

                // Lv3: launch CDCC if CDCC is required, CDCC details were not launched yet & CDCC not yet processed
                if (InterstitialFlowStatus.LAUNCH_FEATURE == updateCDCCState(user)) {
                    return InterstitialFlowAction.LAUNCH_CDCC
                }

                // Lv4: launch KYC if KYC is still incomplete, KYC is required and the KYC flow is enabled
                if (InterstitialFlowStatus.LAUNCH_FEATURE == updateKYCState(user, showKycInterstitialFlow)) {
                    return InterstitialFlowAction.LAUNCH_KYC
                }

                // Reached when no feature launched this pass; the lower levels have now set
                // hasSeen, so the next call returns ALL_COMPLETED.
                return InterstitialFlowAction.DISPLAY_ACCOUNTS_ACTIVITY
            }
            false -> {
                return InterstitialFlowAction.ALL_COMPLETED
            }
        }
    }

    /**
     * Sets CDCC interstitial flags. If state allows to launch it, then cdccDetails.hasLaunched
     * will be marked true, otherwise hasSeen of cdcc and cdccDetails is set to true
     * @param user user structure model
     * @return LAUNCH_FEATURE if CDCC can be launched, SEEN_FEATURE otherwise
     */
    private fun updateCDCCState(user : User): InterstitialFlowStatus {
        // Only cdccDetails.hasLaunched blocks a second launch; cdcc.hasLaunched is never set in
        // this class.
        if (user.isCDCCRequired() && !cdccDetails.hasLaunched && !user.isCDCCProcessed()) {
            // A launch leaves cdcc and cdccDetails hasSeen false, so hasSeenAll stays false and
            // the next call still runs.
            cdccDetails.hasLaunched = true
            return InterstitialFlowStatus.LAUNCH_FEATURE
        }

        // Either condition failing marks both CDCC states seen, which is what lets hasSeenAll
        // become true.
        cdcc.hasSeen = true
        cdccDetails.hasSeen = true
        return InterstitialFlowStatus.SEEN_FEATURE
    }

    private fun updateFRMState(user: User) : InterstitialFlowStatus {
        // FRM is launched at most once per manager; once hasLaunched is set, later calls mark it
        // seen.
        if (user.isFRMRequired() && !frm.hasLaunched) {
            frm.hasLaunched = true
            return InterstitialFlowStatus.LAUNCH_FEATURE
        }
        frm.hasSeen = true
        return InterstitialFlowStatus.SEEN_FEATURE
    }

    private fun updatePushState(user: User) : InterstitialFlowStatus {
        // Unlike FRM and CDCC, a launch here also sets hasSeen right away.
        if (user.isFraudCaseReviewRequired() && !frmPush.hasLaunched) {
            frmPush.hasLaunched = true
            frmPush.hasSeen = true
            return InterstitialFlowStatus.LAUNCH_FEATURE
        }
        else {
            frmPush.hasSeen = true
            return InterstitialFlowStatus.SEEN_FEATURE
        }
    }

    private fun updateKYCState(
        user: User,
        showKycInterstitialFlowFlag: Boolean
    ) : InterstitialFlowStatus {
        // With the flag false, KYC is marked seen even when the user needs it, so it is not
        // offered again by this manager.
        if (user.isKycRequired() && !kyc.hasLaunched && showKycInterstitialFlowFlag) {
            kyc.hasLaunched = true
            kyc.hasSeen = true
            return InterstitialFlowStatus.LAUNCH_FEATURE
        }
        kyc.hasSeen = true
        return InterstitialFlowStatus.SEEN_FEATURE
    }

    /**
     * Returns true if all UIs have been received
     */
    fun hasReceivedAll() : Boolean
        = cdcc.hasReceived && cdccDetails.hasReceived && frm.hasReceived && kyc.hasReceived && frmPush.hasReceived

    /**
     * Both this and hasReceivedAll need all five states; a single false value keeps the flow going
     * or blocks it.
     */
    fun hasSeenAll() : Boolean
        = cdcc.hasSeen && cdccDetails.hasSeen && frm.hasSeen && kyc.hasSeen && frmPush.hasSeen

}
