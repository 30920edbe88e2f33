/*
 * Renders a widget showing the hold policy text from the view model's UI state and, over it, an
 * info popup, both built from presenters made from localized content. The content is collected
 * from the fragment's view model as state that starts at null, and each new value rebuilds both
 * presenters. UI state decides visibility: nothing is drawn when the hold text is null or empty,
 * and the popup also needs the showATDFInfoPopup flag. Widget and popup button clicks go to view
 * model extensions, while dismissing the popup clears the flag and records a tracking event.
 */
package com.norledex.talvolor.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.talvolor.data.converters.popupContent
import com.norledex.talvolor.data.converters.widgetContent
import com.norledex.talvolor.ui.components.AccessToDepositedFundsInfoPopup
import com.norledex.talvolor.ui.components.AccessToDepositedFundsWidget
import com.norledex.talvolor.ui.screens.landing.LandingViewModel
import com.norledex.talvolor.ui.screens.landing.accessToDepositedFundsPopupPresenter
import com.norledex.talvolor.ui.screens.landing.accessToDepositedFundsWidgetPresenter
import com.norledex.talvolor.ui.screens.landing.onAtdfPopupPrimaryButtonClicked
import com.norledex.talvolor.ui.screens.landing.onAtdfPopupSecondaryButtonClicked
import com.norledex.talvolor.ui.screens.landing.onAtdfWidgetClicked

/**
 * Shows the access-to-deposited-funds widget on the landing screen and, when requested,
 * its info popup.
 */
class AccessToDepositedFundsContentComposable(
    private val fragment: TalvoLorLandingFragment,
    private val viewModel: LandingViewModel
) {
    /**
     * Runs as a composable each time it is recomposed, re-reading both flows and rebuilding only
     * what its remember keys say has changed.
     */
    @Composable
    operator fun invoke() {
        // Until the flow emits, the value is null, so both presenters are first built from null
        // content.
        val getLocalizedContent =
            fragment.viewModel.accessToDepositedFundsContent.collectAsState(initial = null)

        // Keyed on the content value, so a new emission creates a new presenter state, while
        // recompositions between emissions keep the same state object.
        val accessToDepositedFundsWidgetPresenter = remember(getLocalizedContent.value) {
            mutableStateOf(
                viewModel.accessToDepositedFundsWidgetPresenter(getLocalizedContent.value?.widgetContent)
            )
        }

        val accessToDepositedFundsPopupPresenter = remember(getLocalizedContent.value) {
            mutableStateOf(
                viewModel.accessToDepositedFundsPopupPresenter(getLocalizedContent.value?.popupContent)
            )
        }
        val uiState by viewModel.uiState.collectAsState()
        // A null hold limit becomes an empty string, which keeps the whole widget block below from
        // being drawn.
        val holdPolicyText = uiState.atmHoldLimit.orEmpty()
        val showAccessToDepositedFundsPopupIcon =
            uiState.showATDFInfoPopup && holdPolicyText.isNotEmpty()
        // Non-empty hold text is the only condition for drawing the widget.
        val hide = holdPolicyText.isNotEmpty()

        if (hide) {
            Box(
                modifier = Modifier
                    .wrapContentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                AccessToDepositedFundsWidget(
                    accessToDepositedFundsWidgetPresenter.value,
                    holdPolicyText,
                    remember(viewModel) {
                        // Remembering the function reference per view model keeps the same
                        // callback instance across recompositions.
                        viewModel::onAtdfWidgetClicked
                    }
                )
                if (showAccessToDepositedFundsPopupIcon) {
                    AccessToDepositedFundsInfoPopup(
                        accessToDepositedFundsPopupPresenter.value,
                        onDismiss = remember(viewModel, fragment) {
                            {
                                // Clears the popup flag through the view model, then records the
                                // dismissal with the fragment's tracker.
                                viewModel.updateShowAtdfInfoPopup(false).also {
                                    fragment.rdcTracking.trackTDFInfoPopupDismiss()
                                }
                            }
                        },
                        onPrimaryButtonClicked = remember(viewModel) {
                            viewModel::onAtdfPopupPrimaryButtonClicked
                        },
                        onSecondaryButtonClicked = remember(viewModel) {
                            viewModel::onAtdfPopupSecondaryButtonClicked
                        }
                    )
                }
            }
        }
    }
}
