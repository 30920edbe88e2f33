/*
 * Decides what a card-selection tap does from the card type, enrollment and opt-in flags. It
 * either raises one of three shared Compose flags that show a dialog or screen, or calls a
 * navigation or action callback, logging analytics only for debit cards.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.runtime.MutableState
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel

internal class EvvaVelCardSelectionHandler(
    private val card: ManageCardViewModel.CardItem?,
    private val isEnrolled: Boolean,
    private val shouldShowOptIn: Boolean,
    private val isCardSelectionDialogShown: MutableState<Boolean>,
    private val onNavigate: () -> Unit,
    private val analytics: EvvaVelAnalyticsTracking?,
    private val isCardlessOnboardingShown: MutableState<Boolean>,
    private val isCreditOptInDialogShown: MutableState<Boolean>,
    private val onDebitAction: () -> Unit,
    private val onCardlessAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Debit cards log a click-no interaction when enrolled and a click-yes interaction
        // otherwise; other cards log nothing.
        if (card?.cardType == "DEBIT") {
            if (isEnrolled) {
                if (shouldShowOptIn) {
                    isCardSelectionDialogShown.value = true
                } else {
                    onNavigate()
                }
                analytics?.let {
                    it.evvaVelInteraction(
                        it.buildDebitInteractionString(viewNonLogin = true, clickNo = true)
                    )
                }
            } else {
                // For an unenrolled debit card, shouldShowOptIn selects cardless onboarding;
                // otherwise the credit opt-in dialog is raised.
                if (shouldShowOptIn) {
                    isCardlessOnboardingShown.value = true
                } else {
                    isCreditOptInDialogShown.value = true
                }
                analytics?.let {
                    it.evvaVelInteraction(
                        it.buildDebitInteractionString(viewNonLogin = true, clickYes = true)
                    )
                }
            }
        } else if (isEnrolled) {
            onDebitAction()
        } else {
            onCardlessAction()
        }
    }
}
