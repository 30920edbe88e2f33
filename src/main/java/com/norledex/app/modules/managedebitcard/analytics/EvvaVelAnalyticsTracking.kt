/*
 * Builds colon-separated interaction names from boolean flags and sends analytics events through
 * one GlobalAnalyticsTrackingPackage, which each instance holds. evvaVelInteraction wraps a name
 * in an interaction payload, adds it to the global map and then calls trackAction. evvaVelState
 * adds a page and transaction payload to the state map and then calls trackState. In both, the
 * payload is added before the track call, so that call runs after the payload is in place.
 */
package com.norledex.app.modules.managedebitcard.analytics

import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import com.norledex.analytics.models.generic.kt.TransactionAnalyticsData
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

class EvvaVelAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage()
) {
    /**
     * Java callers get overloads that drop trailing parameters, and every omitted flag counts as
     * false.
     */
    @JvmOverloads
    fun buildDebitInteractionString(
        isCVBanner: Boolean = false,
        isDebitHub: Boolean = false,
        isMMCHub: Boolean = false,
        isDrawer: Boolean = false,
        isAccountDetailsOption: Boolean = false,
        isChoosePin: Boolean = false,
        isLockButton: Boolean = false,
        isUnlockButton: Boolean = false,
        isUnlockBanner: Boolean = false,
        isNewCardBanner: Boolean = false,
        isFourteenDayBanner: Boolean = false,
        viewNonLogin: Boolean = false,
        viewSelected: Boolean = false,
        clickYes: Boolean = false,
        clickNo: Boolean = false,
        clickContinue: Boolean = false,
        isClick: Boolean = false,
        isAuthFlowExpanded: Boolean = false,
        tapEyeballOtpLogin: Boolean = false,
        isUnlockClicked: Boolean = false,
        isErrorShown: Boolean = false
    ): String = buildString {
        // The prefix is always written first, and the drawer flag replaces the default prefix.
        when {
            isDrawer -> append("action_mmc-deposit")
            else -> append("cibc:olb")
        }

        when {
            isCVBanner -> append(":accounts")
            isDebitHub -> append(":manage-my-debit-card")
            isMMCHub -> append(":manage-my-card")
            viewNonLogin -> append(":non-login")
            viewSelected -> append(":selected-card")
        }

        when {
            isChoosePin -> append(":chose-pin")
            isLockButton -> append(":lock-card")
            isUnlockButton -> append(":unlock-card")
            isUnlockBanner -> append(":unlock-card-banner")
            isAccountDetailsOption -> append(":manage-my-debit-card")
            isUnlockClicked -> append(":unlock-card")
            clickYes -> append(":yes")
            clickNo -> append(":no")
            clickContinue -> append(":continue")
            isAuthFlowExpanded -> append(":auth-flow-expanded")
            tapEyeballOtpLogin -> append(":show-otp")
            isClick -> append(":click")
        }

        if (isErrorShown) {
            append(":error")
        }

        // Banner suffixes apply only under isCVBanner or isDebitHub. For example, isCVBanner and
        // isNewCardBanner give "cibc:olb:accounts:deposits-new-card-banner". isUnlockBanner with
        // isCVBanner adds both ":unlock-card-banner" and ":deposits-banner".
        if (isCVBanner) {
            when {
                isNewCardBanner -> append(":deposits-new-card-banner")
                isFourteenDayBanner -> append(":deposits-fourteen-day-banner")
                isUnlockBanner -> append(":deposits-banner")
            }
        } else if (isDebitHub) {
            when {
                isNewCardBanner -> append(":new-card-banner")
                isFourteenDayBanner -> append(":fourteen-day-banner")
            }
        }
    }

    fun evvaVelInteraction(
        interactionName: String
    ){
        globalTracking.addAnalyticsPayloadToGlobalMap(
            EvvaVelInteractionData (
                interaction = InteractionAnalyticsData(
                    name = interactionName
                )
            )
        )
        globalTracking.trackAction()
    }

    /**
     * The hierarchy and name may be null and go to the page data as given, and transactionId is
     * null unless a caller passes one.
     */
    fun evvaVelState(
        hierarchy: String?,
        name: String?,
        transactionId: String? = null
    ) {
        globalTracking.addAnalyticsPayloadToStateMap(
            EvvaVelPageData(
                page = PageAnalyticsData(
                    hierarchy = hierarchy,
                    name = name
                ),
                transaction = TransactionAnalyticsData(
                    id = transactionId
                )
            )
        )
        globalTracking.trackState()
    }
}
