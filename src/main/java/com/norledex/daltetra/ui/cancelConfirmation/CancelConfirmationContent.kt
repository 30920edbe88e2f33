/*
 * Builds the cancellation confirmation screen from presenter-supplied text and formatted values. A
 * scrollable column holds a confirmation banner, the reference number, detail rows and an
 * information banner, and a button row is laid over its bottom edge. The only state kept here is
 * the scroll position. The two Boolean flags decide whether the refund-failure row and the second
 * button appear. Clicks leave through the callback parameters, and the call button's callback runs
 * with the presenter as its receiver.
 */
package com.norledex.daltetra.ui.cancelConfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.daltetra.ui.components.DetailRowWithTitleSubtitleValueIcon
import com.norledex.daltetra.ui.optionsConfirmation.components.ConfirmationBanner
import com.norledex.daltetra.ui.optionsConfirmation.components.ImportantInfoBanner
import com.norledex.daltetra.ui.optionsConfirmation.components.ReferenceNumber
import com.norledex.daltetra.ui.screens.cancelConfirmation.presenters.DalteTraCancelConfirmationDialoguePresenter
import com.norledex.daltetra.ui.screens.cancelConfirmation.presenters.DalteTraCancelConfirmationPresenter
import com.norledex.theme.cibcSecureRefColorWhite
import com.norledex.theme.spacing

/**
 * All text comes from the two presenters, so changing a label means changing the presenter, not
 * this function. The call callback is an extension lambda on the presenter, so the caller's
 * handler can read presenter members without capturing the presenter itself.
 */
@Composable
internal fun CancelConfirmationContent(
    modifier: Modifier,
    presenter: DalteTraCancelConfirmationPresenter,
    showRefundFailedDialogue: Boolean,
    dialoguePresenter: DalteTraCancelConfirmationDialoguePresenter,
    onInfoIconClick: () -> Unit,
    onContinueBankingClick: () -> Unit,
    showCallCibc: Boolean,
    onCallCibcClick: DalteTraCancelConfirmationPresenter.() -> Unit,
) {
    // The Box fills the given space so that the Row below can align to BottomCenter. Because the
    // Row is declared after the Column, it is drawn on top of the scrolling content rather than
    // beside it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The bottom padding makes the scrollable length longer, so the last items can scroll up
        // past the area the overlaid button row covers.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = MaterialTheme.spacing.generic.sizeRef72),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ConfirmationBanner(
                title = presenter.cancelConfirmationTitle,
                content = presenter.cancelConfirmationTitleDescription
            )
            // The presenter formats the reference number on each recomposition of this scope; the
            // third argument is passed by position.
            ReferenceNumber(
                modifier = Modifier.padding(
                    start = MaterialTheme.spacing.generic.sizeRef12,
                    top = MaterialTheme.spacing.generic.sizeRef40,
                    end = MaterialTheme.spacing.generic.sizeRef12,
                    bottom = MaterialTheme.spacing.generic.sizeRef4
                ),
                referenceNumber = presenter.formatReferenceNumber(),
                ""
            )
            // The three amount rows share the same horizontal padding and font size. Each has
            // showIcon = false, so none of them receives an icon click handler.
            DetailRowWithTitleSubtitleValueIcon(
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef12,
                ),
                title = presenter.cancelConfirmationPurchaseAmount,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef15,
                value = presenter.formatPurchaseAmount(),
                showIcon = false
            )
            DetailRowWithTitleSubtitleValueIcon(
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef12,
                ),
                title = presenter.cancelConfirmationRemainingBalance,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef15,
                value = presenter.formatTotalRemainingBalance(),
                showIcon = false
            )
            DetailRowWithTitleSubtitleValueIcon(
                modifier = Modifier.padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef12,
                ),
                title = presenter.cancelConfirmationFeeRefund,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef15,
                value = presenter.formatFeeRefund(),
                showIcon = false
            )
            // This row appears only while showRefundFailedDialogue is true. It takes its title and
            // subtitle from the dialogue presenter, shows an empty value, and forwards taps on its
            // info icon to onInfoIconClick, with the presenter's accessibility text as the icon's
            // description.
            if (showRefundFailedDialogue) {
                DetailRowWithTitleSubtitleValueIcon(
                    modifier = Modifier.padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef12
                    ),
                    title = dialoguePresenter.refundFailedDialogueDetails,
                    subtitle = dialoguePresenter.refundFailedDialogueDetailsDescription,
                    fontSize = MaterialTheme.spacing.textSize.textSizeRef15,
                    value = "",
                    showIcon = true,
                    iconContentDescription = dialoguePresenter.infoIconAccessibility,
                    onIconClick = onInfoIconClick
                )
            }
            // The date row uses the sizeRef20 horizontal padding, the same token the banner below
            // uses, instead of the sizeRef12 padding of the rows above.
            DetailRowWithTitleSubtitleValueIcon(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef20),
                title = presenter.cancelConfirmationRequestDate,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef15,
                value = presenter.formatCancellationRequestDate(),
                showIcon = false
            )
            // The banner gets selected = true and an empty content lambda, so its only text here
            // is the header title from the presenter.
            ImportantInfoBanner(
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.generic.sizeRef12)
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef20),
                selected = true,
                title = presenter.cancelConfirmationImportantInformationHeader,
                content = {}
            )
        }

        // Action buttons pinned to the bottom of the screen
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(cibcSecureRefColorWhite)
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef10,
                    vertical = MaterialTheme.spacing.generic.sizeRef4
                ),
            horizontalArrangement = Arrangement.Absolute.spacedBy(MaterialTheme.spacing.generic.sizeRef10),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons use weight(1f), so they split the row width equally. When the second
            // button is hidden, this one takes the whole width left after padding.
            ButtonPrimary(
                modifier = Modifier.weight(1f),
                text = presenter.cancelConfirmationContinueBanking,
                onClick = onContinueBankingClick
            )
            if (showCallCibc) {
                // The lambda wraps the extension callback so it is invoked with presenter as its
                // receiver. It is shown only when showCallCibc is true.
                ButtonPrimary(
                    modifier = Modifier.weight(1f),
                    text = presenter.cancelConfirmationCallCibc,
                    onClick = { presenter.onCallCibcClick() }
                )
            }
        }
    }
}
