/*
 * Draws everything from its parameters and hoists every action to the caller: confirm, cancel,
 * card choice, fee links and the analytics hooks are all passed-in lambdas. The only local state
 * is the pair of saveable accordion flags. Display strings come from content through
 * getLocalizedPath(isFrench), and fall back to an empty string while content or the field is null.
 * The card area follows isCardLinkingEnabled: either a labelled dropdown or a plain summary.
 */
package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.linkaccount.data.models.LinkAccountContent
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Body of the verification screen: the error alert, the card to link (a dropdown when several
 * cards can be linked), the two accordions, and the confirm and cancel buttons. It scrolls with the
 * screen's scroll state, so an incoming error can scroll it back to the top.
 */
@Composable
internal fun LinkAccountVerificationScreenContent(
    isLoading: Boolean,
    isEditable: Boolean,
    errorMessage: String?,
    errorCode: String?,
    content: LinkAccountContent?,
    isFrench: Boolean,
    isCardLinkingEnabled: Boolean,
    account: LinkableAccountDataFormatted?,
    unlinkedCreditCardAccounts: List<LinkAccountViewModel.UnlinkedCreditCardAccount>,
    onAccountSelected: (LinkAccountViewModel.UnlinkedCreditCardAccount) -> Unit,
    trackLinkedCcAccordionEvent: () -> Unit,
    trackPrimaryCardTooltipClicked: () -> Unit,
    trackMaxCardsTooltipClicked: () -> Unit,
    linkedCreditCardAccountsMap: Map<LinkAccountViewModel.CardType, List<String>>,
    unLinkedCreditCardAccountsMap: Map<LinkAccountViewModel.CardType, List<String>>,
    onFeeLinkClicked: (String) -> Unit,
    trackWhyLinkCcAccordionEvent: () -> Unit,
    onConfirmButtonClicked: () -> Unit,
    onNavBack: () -> Unit,
    scrollState: ScrollState,
) {
    // Each accordion keeps its own open state across recomposition and rotation.
    val linkedCardsExpanded = rememberSaveable { mutableStateOf(false) }
    val whyLinkExpanded = rememberSaveable { mutableStateOf(false) }

    // LoadingScreen receives isLoading and the whole column as its content, so how the loading
    // state looks is decided there, not here.
    LoadingScreen(isLoading = isLoading) {
        // The scroll modifier sits before the horizontal padding, so the scroll area spans the
        // full width and the padding is applied to the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The alert shows when either the message or the code of a linking error is set.
            if (errorMessage != null || errorCode != null) {
                // This gap belongs to the alert, so without an error the sub-header sits one
                // medium gap from the top rather than two.
                Spacer(Modifier.height(MaterialTheme.spacing.medium))
                // Both values go through as they are, and either may be null.
                ErrorNotification(errorMessage = errorMessage, errorCode = errorCode)
            }
            Spacer(Modifier.height(MaterialTheme.spacing.medium))
            // Null content or a null sub-header gives empty text rather than skipping the line.
            Text(
                text = content?.subHeader?.getLocalizedPath(isFrench) ?: "",
                color = BankingTheme.colors.textPrimary,
                style = BankingTheme.typography.body
            )
            Spacer(Modifier.height(MaterialTheme.spacing.medium))
            // Several unlinked cards give a dropdown to pick the card; otherwise the recommended
            // card is only summarised.
            if (isCardLinkingEnabled) {
                // The label over the picker appears only in this branch; the summary branch has
                // none.
                Text(
                    text = content?.selectCreditCard?.getLocalizedPath(isFrench) ?: "",
                    color = BankingTheme.colors.textPrimary,
                    style = BankingTheme.typography.body
                )
                // No selection is kept here: a pick only goes to onAccountSelected, and the
                // dropdown shows whatever account the caller passes in.
                CardDropdown(
                    account = account,
                    unlinkedCreditCardAccounts = unlinkedCreditCardAccounts,
                    onAccountSelected = onAccountSelected
                )
            } else {
                // With no account, orEmpty turns the missing summary into an empty string.
                CardSummary(account?.cardSummaryString.orEmpty())
            }
            Spacer(Modifier.height(MaterialTheme.spacing.medium))
            // This accordion takes an English flag, unlike its neighbours, hence the negation. It
            // is given its open state and only asks to toggle it through onClick; when the
            // tracking callback fires is decided inside the accordion.
            DropDownLinkedCardAccordion(
                isExpanded = linkedCardsExpanded.value,
                isEnglish = !isFrench,
                content = content,
                trackAccordionEvent = trackLinkedCcAccordionEvent,
                trackPrimaryCardTooltipClicked = trackPrimaryCardTooltipClicked,
                trackMaxCardsTooltipClicked = trackMaxCardsTooltipClicked,
                linkedCreditCardAccounts = linkedCreditCardAccountsMap,
                unLinkedCreditCardAccounts = unLinkedCreditCardAccountsMap,
                onClick = { linkedCardsExpanded.value = !linkedCardsExpanded.value }
            )
            // Same toggle pattern with its own flag, so opening one accordion never opens or
            // closes the other; fee link taps are handed on with their string.
            DropDownLinkedCardNotesAccordion(
                isExpanded = whyLinkExpanded.value,
                content = content,
                isFrench = isFrench,
                onClick = { whyLinkExpanded.value = !whyLinkExpanded.value },
                onFeeLinkClicked = onFeeLinkClicked,
                trackAccordionEvent = trackWhyLinkCcAccordionEvent
            )
            // A larger gap sets the buttons apart from the accordions above.
            Spacer(Modifier.height(MaterialTheme.spacing.large))
            // While a confirm is in flight the screen is not editable, so a second tap sends
            // nothing.
            ConfirmButton(
                content = content,
                isFrench = isFrench,
                onClick = { if (isEditable) onConfirmButtonClicked() }
            )
            Spacer(Modifier.height(MaterialTheme.spacing.small))
            // Unlike confirm, cancel is not gated by isEditable, so leaving stays possible while a
            // confirm is in flight.
            CancelButton(
                content = content,
                isFrench = isFrench,
                onClick = onNavBack
            )
            // Trailing space keeps the cancel button off the bottom edge once the column is
            // scrolled to its end.
            Spacer(Modifier.height(MaterialTheme.spacing.large))
        }
    }
}
