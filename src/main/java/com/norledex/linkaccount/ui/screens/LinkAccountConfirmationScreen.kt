/*
 * Builds the confirmation screen shown once accounts are linked, using Jetpack Compose. The screen
 * function takes every visible text from an optional content model, passes the same locale flag to
 * each getLocalizedPath call, and shows an empty string wherever a link in that chain is null. Its
 * body stacks a scrolling area (header image, sub header, a card listing the linked slots, and a
 * disclaimer) above a fixed pair of buttons. Those buttons hand control back to the caller through
 * callbacks. One remembered boolean opens and closes a tooltip dialog. Three previews render the
 * screen at phone, tablet and wide sizes, each with a fixed content object and no account data.
 */
package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size

import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.BadgeIndicatorStatus
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.CloseButton
import com.norledex.composeui.components.NavButton
import com.norledex.composeui.components.ShowUserActions
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.getMiniCard
import com.norledex.composeui.utils.getPngImageUrl
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.linkaccount.R
import com.norledex.linkaccount.ui.components.InfoPopupDialog
import com.norledex.linkaccount.ui.components.LinkAccountCard
import com.norledex.linkaccount.ui.components.LinkAccountSlotOption
import com.norledex.linkaccount.ui.components.LinkedAccountSecondaryButton
import com.norledex.models.AccountMiniCardArt
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

import data.models.ConfirmationPageContent
import data.models.LinkAccountContent
import data.models.LinkAccountLocaleContent
import data.models.LinkAccountToolTipContent
import data.models.LinkableAccountDataFormatted

import kotlin.Pair

/**
 * Composable representing the Link Account Confirmation screen.
 *
 * @param modifier Modifier for styling and layout.
 * @param content resource LinkAccountContent.
 * @param contentScale Fraction of the width used by the content columns.
 * @param chatBotEvent Live chat bot state event.
 * @param linkableAccountsFormattedData Formatted linkable account data.
 * @param liveChatEvent Live chat details event.
 * @param messageCentreCount Message notification counter.
 * @param loadChatBot Function to load the chat bot.
 * @param navAction Callback for navigation actions.
 * @param onMyAccountsClick Callback for My Accounts click.
 * @param onAccountDetailsClick Callback for Account Details click.
 * @param smartSearchAction Smart search action.
 * @param isCibc Shows a close button when true, otherwise a back button.
 */
@Composable
fun LinkAccountConfirmationScreen(
    modifier: Modifier = Modifier,
    content: LinkAccountContent?,
    contentScale: Float,
    chatBotEvent: ChatBotState,
    linkableAccountsFormattedData: LinkableAccountDataFormatted?,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    messageCentreCount: MessageNotificationCounter,
    loadChatBot: (Boolean) -> Unit,
    navAction: () -> Unit,
    onMyAccountsClick: () -> Unit,
    onAccountDetailsClick: () -> Unit,
    smartSearchAction: Pair<Boolean, () -> Unit>?,
    isCibc: Boolean = true
) {
    // Local UI state kept across recompositions by remember. It starts false, so no dialog appears
    // on first display. The card's tooltip click sets it to true and the dialog's dismiss sets it
    // back to false. Each change recomposes the screen, which adds or removes the dialog.
    var openToolTipDialog by remember { mutableStateOf(false) }
    // Read once per composition and passed to every getLocalizedPath call, so all texts on the
    // screen, the top bar included, use the same language choice.
    val isFrench = isFrenchLocale()
    // Scaffold with a top bar
    Scaffold(modifier = modifier,
        topBar = {
            CenterTopAppBar(title = content?.confirmationPage?.title?.getLocalizedPath(isFrench) ?: "",
                navigationIcon = { if(isCibc) CloseButton(onClick = { navAction() }) else NavButton(onClick = { navAction() }) },
                actions = {ShowUserActions(
                    messageCentreCount, { },loadChatBot,false, liveChatEvent, chatBotEvent, smartSearchAction)})
        }) { _ ->
        LoadingScreen(isLoading = false) {
            // tooltip dialog
            if (openToolTipDialog) {
                // Composed only while openToolTipDialog is true. If the tooltip body or
                // close-button text is missing, the dialog still opens and shows empty strings
                // instead.
                InfoPopupDialog(
                    infoText = content?.confirmationPage?.toolTip?.body?.getLocalizedPath(isFrench) ?: "",
                    confirmButtonText = content?.confirmationPage?.toolTip?.closeButton?.getLocalizedPath(isFrench) ?: "",
                    onDismiss = { openToolTipDialog = false },
                )
            }

            // The outer column fills the width, applies the horizontal and vertical spacing, and
            // centres its children. Centring is what keeps the two narrower inner columns, sized
            // by contentScale, in the middle of wide screens.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef16,
                        vertical = MaterialTheme.spacing.generic.sizeRef24
                    ), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // fillMaxWidth(contentScale) takes that fraction of the width left after the outer
                // padding; with 0.6f the column uses 60% of it. weight(1f) gives this column only
                // the height that remains once the button column below is measured. As a result,
                // only this part scrolls and the buttons stay at the bottom.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth(contentScale)
                        .weight(1f)
                ) {

                    // Title image and sub header
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The image URL comes from getPngImageUrl applied to titleImageUrl, or to
                        // an empty string when that is absent. Size.ORIGINAL asks Coil to decode
                        // at the image's own size rather than at the view's bounds. The modifier
                        // then fixes a square box, and FillWidth scales the image to that box's
                        // width. A null contentDescription marks the image as decorative for
                        // accessibility.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(
                                    getPngImageUrl(
                                        content?.confirmationPage?.titleImageUrl ?: ""
                                    )
                                )
                                .size(Size.ORIGINAL)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(height = MaterialTheme.spacing.generic.sizeRef72, width = MaterialTheme.spacing.generic.sizeRef72),
                            contentScale = ContentScale.FillWidth
                        )
                        // A Spacer that has only bottom padding produces a vertical gap equal to
                        // that padding.
                        Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef16))
                        // The sub header is centred and has its own bottom padding, which
                        // separates it from the card below.
                        Text(
                            modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef16),
                            text = content?.confirmationPage?.subHeader?.getLocalizedPath(isFrench)
                                ?: "",
                            textAlign = TextAlign.Center, style = BankingTheme.typography.headingLarge
                        )
                    }

                    // The card's title comes from the content model, while its number comes from
                    // the formatted account data. The tooltip description and an accessibility
                    // status text are taken from the tooltip content. onToolTipClick flips the
                    // flag that shows the dialog above, and the trailing lambda supplies the slot
                    // list as the card's body.
                    LinkAccountCard(
                        imageResId = getMiniCard(AccountMiniCardArt.DepositCibcRetail),
                        cardTitle = content?.confirmationPage?.cardTitle?.getLocalizedPath(isFrench) ?: "",
                        cardNumber = linkableAccountsFormattedData?.cardNumber ?: "",
                        toolTipDescription = content?.confirmationPage?.toolTip?.description?.getLocalizedPath(isFrench)
                            ?: "",
                        statusText = content?.confirmationPage?.toolTip?.descriptionAccessibility?.getLocalizedPath(
                            isFrench
                        ) ?: "",
                        iconResId = R.drawable.ic_quick_tip,
                        onToolTipClick = { openToolTipDialog = true }
                    ) {
                        // list of account options
                        Column(
                            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef12),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // This count is used only to find the last entry. It is 0 when the
                            // data or its list is null; in that case forEachIndexed has nothing to
                            // iterate, so no slot rows are drawn, as in every preview.
                            val size = linkableAccountsFormattedData?.linkableAccounts?.size ?: 0
                            // Only the last entry gets the success badge. For example, with three
                            // accounts, size is 3, so index 2 is badged and indices 0 and 1 are
                            // plain. With a single account, index 0 is also the last, so it is
                            // badged.
                            linkableAccountsFormattedData?.linkableAccounts?.forEachIndexed { index, link ->
                                if(index == size - 1) {
                                    // badgeText stays null when the content has no badgeIndicator,
                                    // and is passed on as null. A missing slot name, account name
                                    // or account number becomes an empty string.
                                    LinkAccountSlotOption(
                                        badgeText = content?.confirmationPage?.badgeIndicator?.getLocalizedPath(isFrench),
                                        status = BadgeIndicatorStatus.SUCCESS,
                                        slotNameText = link.slotName?.getLocalizedPath(
                                            isFrench
                                        ) ?: "",
                                        accountNameText = link.accountName
                                            ?: "",
                                        accountNumberText = link.accountNumber ?: ""
                                    )
                                } else {
                                    // Same fields as the badged row, but with no badge text and
                                    // the NONE status.
                                    LinkAccountSlotOption(
                                        badgeText = null,
                                        status = BadgeIndicatorStatus.NONE,
                                        slotNameText = link.slotName?.getLocalizedPath(
                                            isFrench
                                        ) ?: "",
                                        accountNameText = link.accountName
                                            ?: "",
                                        accountNumberText = link.accountNumber ?: ""
                                    )
                                }
                            }
                        }
                    }
                    // Gap between the card and the disclaimer.
                    Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef16))
                    // The disclaimer is the last child of the scrolling column, so it scrolls
                    // together with the card rather than staying fixed.
                    Text(
                        text = content?.confirmationPage?.disclaimer?.getLocalizedPath(isFrench) ?: "",
                        style = BankingTheme.typography.body
                    )
                }
                // Sits outside the scroll area and is declared after the weighted column, which
                // keeps it at the bottom. It uses the same width fraction, so the buttons line up
                // with the content above.
                Column(
                    modifier = Modifier.fillMaxWidth(contentScale)
                ) {
                    // Gap between the scrolling area and the primary button.
                    Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef24))
                    // Passes onAccountDetailsClick straight through; tapping changes no state in
                    // this screen.
                    ButtonPrimary(
                        text = content?.confirmationPage?.primaryButton?.getLocalizedPath(isFrench)
                            ?: "",
                        onClick = onAccountDetailsClick
                    )
                    // Gap between the two buttons.
                    Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef16))
                    // Passes onMyAccountsClick straight through, with its label taken from the
                    // secondaryButton text.
                    LinkedAccountSecondaryButton(
                        text = content?.confirmationPage?.secondaryButton?.getLocalizedPath(
                            isFrench
                        ) ?: "",
                        onClick = onMyAccountsClick
                    )
                }
            }
        }
    }
}

// ------------------------------------------------------------------------------------------------------------
// Preview Content
// ------------------------------------------------------------------------------------------------------------
// Small Phone
@Preview(widthDp = 320, heightDp = 480)
@Composable
private fun LinkAccountConfirmationScreenPreview() {
    // Each preview wraps the screen in BankingTheme so that the theme's colours and typography
    // used by the screen resolve.
    BankingTheme(true) {
        // Phone size with contentScale 1f, so the content spans the full padded width. The last
        // parameter keeps its default of true, so the top bar shows the close button. Null account
        // data leaves the card without slot rows.
        LinkAccountConfirmationScreen(
            modifier = Modifier.background(color = BankingTheme.colors.background),
            chatBotEvent = ChatBotState(false, false, MutableLiveData()),
            linkableAccountsFormattedData = null,
            liveChatEvent = MutableLiveData<LiveChatStateDetails>(),
            messageCentreCount = MessageNotificationCounter(),
            navAction = {},
            loadChatBot = {},
            onMyAccountsClick = {},
            onAccountDetailsClick = {},
            smartSearchAction = null,
            content = mockLinkAccountContent,
            contentScale = 1f
        )
    }
}

/**
 * Tablet-size preview that also exercises the alternate navigation icon.
 */
@Preview(widthDp = 768, heightDp = 1024)
@Composable
private fun LinkAccountConfirmationScreenTabletPreview() {
    BankingTheme(true) {
        // contentScale 0.8f narrows both inner columns to 80% of the padded width. Passing false
        // for the last parameter switches the top bar from the close button to the back NavButton.
        LinkAccountConfirmationScreen(
            modifier = Modifier.background(color = BankingTheme.colors.background),
            chatBotEvent = ChatBotState(false, false, MutableLiveData()),
            linkableAccountsFormattedData = null,
            liveChatEvent = MutableLiveData<LiveChatStateDetails>(),
            messageCentreCount = MessageNotificationCounter(),
            navAction = {},
            loadChatBot = {},
            onMyAccountsClick = {},
            onAccountDetailsClick = {},
            smartSearchAction = null,
            content = mockLinkAccountContent,
            contentScale = 0.8f,
            isCibc = false,
        )
    }
}

/**
 * Wide landscape preview for large screens.
 */
@Preview(widthDp = 1200, heightDp = 800)
@Composable
private fun LinkAccountConfirmationScreenExpandedPreview() {
    BankingTheme(true) {
        // contentScale 0.6f keeps the content to 60% of the width on this wide layout. The last
        // parameter is left at its default, so the close button is shown.
        LinkAccountConfirmationScreen(
            modifier = Modifier.background(color = BankingTheme.colors.background),
            chatBotEvent = ChatBotState(false, false, MutableLiveData()),
            linkableAccountsFormattedData = null,
            liveChatEvent = MutableLiveData<LiveChatStateDetails>(),
            messageCentreCount = MessageNotificationCounter(),
            navAction = {},
            loadChatBot = {},
            onMyAccountsClick = {},
            onAccountDetailsClick = {},
            smartSearchAction = null,
            content = mockLinkAccountContent,
            contentScale = 0.6f,
        )
    }
}

// ------------------------------------------------------------------------------------------------------------
// Mock test data
// ------------------------------------------------------------------------------------------------------------
private val mockLinkAccountContent = LinkAccountContent(
    verificationPage = null,
    confirmationPage = ConfirmationPageContent(
        title = LinkAccountLocaleContent(en = "Account Linked", fr = "Compte lié"),
        subHeader = LinkAccountLocaleContent(en = "Your account has been linked successfully.", fr = "Votre compte a été lié avec succès."),
        titleImageUrl = "https://example.com/image.png",
        primaryButton = LinkAccountLocaleContent(en = "View Account", fr = "Afficher le compte"),
        secondaryButton = LinkAccountLocaleContent(en = "Link Another Account", fr = "Lier un autre compte"),
        badgeIndicator = LinkAccountLocaleContent(en = "Account Added", fr = "Compte ajouté"),
        cardTitle = LinkAccountLocaleContent(en = "Account Added", fr = "Compte ajouté"),
        disclaimer = LinkAccountLocaleContent(en = "Disclaimer", fr = "Disclaimer"),
        toolTip = LinkAccountToolTipContent(
            body = LinkAccountLocaleContent(en = "Body", fr = "Corps"),
            closeButton = LinkAccountLocaleContent(en = "Close Button", fr = "Bouton Fermer"),
            description = LinkAccountLocaleContent(en = "Description", fr = "Description"),
            descriptionAccessibility = LinkAccountLocaleContent(en = "Description Accessibility", fr = "Description Accessibility"),
            imageUrl = null
        ),
    ),
    slotGroups = null
)
