/*
 * Renders the account-linking verification screen in a Compose Scaffold, along with its building
 * blocks: confirm and cancel buttons, a card picker dropdown, card summary text and an error
 * alert. The screen keeps no state of its own besides the body's scroll position. The caller
 * passes in the loading, editing, content, account and error values plus event callbacks, and the
 * screen hands them on to the top bar and body content. Two effects run alongside: one calls the
 * error navigation callback when an initial problem is flagged, and one scrolls the body back to
 * the top when an error appears.
 */
package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.Dropdown
import com.norledex.composeui.components.alerts.AlertGlobal
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.linkaccount.R
import com.norledex.linkaccount.data.models.LinkAccountContent
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted
import com.norledex.linkaccount.ui.components.LinkedAccountSecondaryButton
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel
import com.norledex.models.StatusErrorState
import com.norledex.theme.BankingTheme

@Composable
fun LinkAccountVerificationScreen(
    isLoading: Boolean,
    isEditable: Boolean,
    content: LinkAccountContent?,
    account: LinkableAccountDataFormatted?,
    unlinkedCreditCardAccounts: List<LinkAccountViewModel.UnlinkedCreditCardAccount>,
    hasInitialProblem: Boolean,
    onNavBack: () -> Unit,
    onErrorNav: () -> Unit,
    onConfirmButtonClicked: () -> Unit,
    trackLinkedCcAccordionEvent: () -> Unit,
    trackPrimaryCardTooltipClicked: () -> Unit,
    trackMaxCardsTooltipClicked: () -> Unit,
    trackWhyLinkCcAccordionEvent: () -> Unit,
    showSmartSearch: Boolean,
    onSmartSearchClicked: () -> Unit,
    onAccountSelected: (LinkAccountViewModel.UnlinkedCreditCardAccount) -> Unit,
    isCardLinkingEnabled: Boolean,
    linkedCreditCardAccountsMap:  Map<LinkAccountViewModel.CardType, List<String>>,
    showBack: Boolean,
    showClose: Boolean,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    errorCode: String? = null,
    unLinkedCreditCardAccountsMap:  Map<LinkAccountViewModel.CardType, List<String>>,
    onFeeLinkClicked: (String) -> Unit,
) {
    // Read once per composition and passed down so that every label picks the same language branch
    // of the content model.
    val isFrench = isFrenchLocale()

    // Keyed on the flag, so the effect restarts only when the value changes and navigates only
    // when it is true. A flag that stays true across recompositions fires once, and a later change
    // back to false does nothing.
    LaunchedEffect(hasInitialProblem) {
        if (hasInitialProblem) {
            onErrorNav()
        }
    }

    // The top bar and the body both receive the same content and locale flag, so their texts come
    // from one model.
    Scaffold(
        modifier = modifier,
        topBar = {
            LinkAccountVerificationScreenContent(
                content,
                isFrench,
                showBack,
                showClose,
                onNavBack,
                showSmartSearch,
                onSmartSearchClicked
            )(currentComposer, 0)
        },
        content = { _ ->
            val scrollState = rememberScrollState()

            // Scroll back to the top whenever an error is shown
            LaunchedEffect(errorMessage, errorCode) {
                // Either error value changing restarts this effect and cancels any scroll still
                // running. When both values become null, the effect still runs but leaves the
                // position alone.
                scrollToErrorEffect(errorMessage, errorCode, scrollState)
            }

            LinkAccountVerificationScreenContent(
                isLoading = isLoading,
                isEditable = isEditable,
                errorMessage = errorMessage,
                errorCode = errorCode,
                content = content,
                isFrench = isFrench,
                isCardLinkingEnabled = isCardLinkingEnabled,
                account = account,
                unlinkedCreditCardAccounts = unlinkedCreditCardAccounts,
                onAccountSelected = onAccountSelected,
                trackLinkedCcAccordionEvent = trackLinkedCcAccordionEvent,
                trackPrimaryCardTooltipClicked = trackPrimaryCardTooltipClicked,
                trackMaxCardsTooltipClicked = trackMaxCardsTooltipClicked,
                linkedCreditCardAccountsMap = linkedCreditCardAccountsMap,
                unLinkedCreditCardAccountsMap = unLinkedCreditCardAccountsMap,
                onFeeLinkClicked = onFeeLinkClicked,
                trackWhyLinkCcAccordionEvent = trackWhyLinkCcAccordionEvent,
                onConfirmButtonClicked = onConfirmButtonClicked,
                onNavBack = onNavBack,
                scrollState = scrollState,
            )
        }
    )
}

/**
 * If the content, or its primary button entry, is null, the button shows an empty label rather
 * than failing.
 */
@Composable
internal fun ConfirmButton(
    content: LinkAccountContent?,
    isFrench: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonPrimary(
        modifier = modifier,
        text = content?.primaryButton?.getLocalizedPath(isFrench) ?: "",
        onClick = onClick
    )
}

@Composable
internal fun CardDropdown(
    account: LinkableAccountDataFormatted?,
    unlinkedCreditCardAccounts: List<LinkAccountViewModel.UnlinkedCreditCardAccount>,
    onAccountSelected: (LinkAccountViewModel.UnlinkedCreditCardAccount) -> Unit,
    modifier: Modifier = Modifier
) {
    // Selection callback, remembered per account list and callback
    val onAccountSelectedChanged = remember(unlinkedCreditCardAccounts, onAccountSelected) {
        { index: Int ->
            onAccountSelected(unlinkedCreditCardAccounts[index])
        }
    }

    // The dropdown items are built by mapping the list in order, so the index it reports points
    // back to the same account in the list. A selected account missing from the list still shows
    // as the current item, and a null account shows empty text.
    Dropdown(
        selectedItem = { CardSummary(account?.cardSummaryString.orEmpty()) },
        items = unlinkedCreditCardAccounts.map { accountItem ->
            @Composable { CardSummary(accountItem.cardSummaryString) }
        },
        onItemSelected = onAccountSelectedChanged,
        modifier = modifier
    )
}

/**
 * Plain text styled with the banking theme's primary text colour and body typography, shared by
 * the selected item and each dropdown row.
 */
@Composable
fun CardSummary(
    summary: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = summary,
        color = BankingTheme.colors.textPrimary,
        style = BankingTheme.typography.body,
        modifier = modifier
    )
}

/**
 * Mirrors the confirm button but reads the secondary button entry. A null entry gives an empty
 * label.
 */
@Composable
internal fun CancelButton(
    content: LinkAccountContent?,
    isFrench: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    LinkedAccountSecondaryButton(
        modifier = modifier,
        text = content?.secondaryButton?.getLocalizedPath(isFrench) ?: "",
        onClick = onClick
    )
}

@Composable
internal fun ErrorNotification(
    errorMessage: String?,
    errorCode: String?,
    modifier: Modifier = Modifier
) {
    // Null values become empty strings. The error code is formatted into the string resource, so a
    // null code still produces that resource's text with an empty code in it.
    AlertGlobal(
        modifier = modifier,
        status = StatusErrorState(
            text = errorMessage ?: "",
            secondaryText = stringResource(R.string.link_card_error_result, errorCode ?: "")
        )
    )
}
