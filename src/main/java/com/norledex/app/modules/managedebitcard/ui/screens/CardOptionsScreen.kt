/*
 * Builds the options screen for one selected card: a card summary row at the top, then warning and
 * status banners, then a panel of more options when the card is locked or lock details are
 * requested. The screen keeps no state of its own. Every flag, text and callback comes from the
 * caller, and clicks either call those callbacks or set the caller's dialog MutableState values to
 * true. Banners follow a fixed order: the countdown warning, else the choose-PIN warning, then the
 * lock status banner, then the options card. Two preview functions wrap the theme for the IDE
 * preview.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.components.CustomClickableImageChevron
import com.norledex.models.BannerAction
import com.norledex.models.StatusInfoState
import com.norledex.models.StatusWarningState
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundGray
import com.norledex.theme.spacing

/**
 * The dialog MutableState parameters belong to the caller, and this screen only ever sets them to
 * true. A null selectedCardItem is tolerated: the summary row then gets a null image, so the blank
 * card art placeholder applies, and an empty title. Its click handler is a remembered no-op, so
 * the lambda instance stays the same across recompositions.
 */
@Composable
fun CardOptionsScreen(
    parentWidth: Float,
    selectedCardItem: ManageCardViewModel.CardItem?,
    showStatus: Boolean,
    takeLastFourCardDigits: String,
    showCountdownBanner: Boolean,
    countDown: String,
    productId: String,
    showChoosePinBanner: Boolean,
    changePinHubMode: Boolean,
    isCardLocked: Boolean,
    selectedCardLockDate: String,
    showLockDetail: Boolean,
    cardType: String,
    selectedCardTypeText: Int,
    launchChoosePinWebView: (String, String, Boolean) -> Unit,
    tracking: EvvaVelAnalyticsTracking?,
    navigateToRestrictedFlow: () -> Unit,
    showEvvaVelCardChoosePinFlowRestricted: Boolean,
    openPreUnlockDialog: MutableState<Boolean>,
    onUnlockDebitCardClick: () -> Unit,
    openPreLockContinueDialog: MutableState<Boolean>,
    openPreLockDialog: MutableState<Boolean>,
    onReplaceDamagedCardClick: () -> Unit,
    onReportLostOrStolenClick: () -> Unit,
    onLockCreditCardClick: () -> Unit,
    onUnlockCreditCardClick: () -> Unit
) {
    // The outer column fills the screen and centres its child. The inner scrolling column takes
    // parentWidth as a fraction of the available width, so the value must lie within 0 to 1. For
    // example, 0.8f gives a centred column 80 percent wide.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Scrollable content area
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(parentWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Card details section
            CustomClickableImageChevron(
                model = selectedCardItem?.image,
                placeholderRes = R.drawable.image_blank_card_art,
                onClick = remember { {} },
                title = selectedCardItem?.productName ?: "",
                subText = stringResource(
                    id = R.string.manage_card_mmc_card_number,
                    takeLastFourCardDigits
                ),
                locked = showStatus
            )

            // The countdown banner wins over the choose-PIN banner, so at most one of these two
            // warnings is shown. When both flags are true, only the countdown appears.
            if (showCountdownBanner) {
                // The countdown text is formatted with countDown. Its single action opens the
                // choose-PIN web view with the product id, the card type and true.
                DebitNotificationBanner(
                    status = StatusWarningState(text = stringResource(
                        id = R.string.manage_card_mmc_hub_choose_pin_countdown_banner,
                        countDown
                    ),
                        actions = listOf(
                            BannerAction(
                                text = stringResource(id = R.string.manage_card_mmc_hub_choose_pin_countdown_banner_view_instructions),
                                onClick = {
                                    launchChoosePinWebView(productId, cardType, true)
                                }
                            )
                        )
                    )
                )
            } else if (showChoosePinBanner) {
                // This banner is formatted with the product name and the last four digits. An
                // empty name is used when no card is selected.
                DebitNotificationBanner(
                    status = StatusWarningState(
                        text = stringResource(
                            id = R.string.manage_card_mmc_hub_choose_pin_banner,
                            selectedCardItem?.productName ?: "",
                            takeLastFourCardDigits
                        ),
                        actions = listOf(
                            BannerAction(
                                text = stringResource(id = R.string.manage_debit_change_pin_hub_banner),
                                onClick = {
                                    if (changePinHubMode) {
                                        // Hub mode opens the same web view but passes an empty
                                        // card type and false, unlike the countdown action.
                                        launchChoosePinWebView(productId, "", false)
                                    } else {
                                        // Outside hub mode, the action leaves this screen through
                                        // the restricted-flow callback instead of opening the web
                                        // view.
                                        navigateToRestrictedFlow()
                                    }
                                }
                            )
                        )
                    )
                )
            }

            // The status text comes from the resource id selectedCardTypeText, formatted with the
            // lock date. The banner always shows when showStatus is true, but it carries an unlock
            // action only when the card is locked. Otherwise actions is null.
            if (showStatus) {
                DebitNotificationBanner(
                    status = StatusInfoState(
                        text = stringResource(selectedCardTypeText, selectedCardLockDate),
                        actions = if (isCardLocked) listOf(
                            BannerAction(
                                text = stringResource(id = R.string.manage_debit_unlock_card),
                                onClick = {
                                    if (showEvvaVelCardChoosePinFlowRestricted) {
                                        // When the restricted flag is set, unlocking never runs
                                        // here. It only raises the caller's pre-unlock dialog, and
                                        // that flag is checked before the card type.
                                        openPreUnlockDialog.value = true
                                    } else if (selectedCardItem?.cardType == "DEBIT") {
                                        // A debit card routes to the debit unlock; any other card
                                        // runs the credit unlock instead.
                                        onUnlockDebitCardClick()
                                    } else {
                                        // Any card type other than "DEBIT", including a null card,
                                        // reaches this credit branch.
                                        onUnlockCreditCardClick()
                                    }
                                }
                            )
                        ) else null
                    )
                )
            }

            // This panel is independent of the status banner above, so both can appear together.
            // Either a locked card or the lock-detail flag alone is enough to show it.
            if (isCardLocked || showLockDetail) {
                val spacing = MaterialTheme.spacing
                // The corner radius reuses the icon padding token from the theme spacing, so
                // changing that token also reshapes this card.
                val cardShape = RoundedCornerShape(spacing.icon.iconPadding)

                val infoCardBackgroundColor = backgroundGray

                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            horizontal = spacing.padding.bigTextHorizontalPadding,
                            vertical = spacing.padding.defaultSmallVertical
                        ),
                    shape = cardShape,
                    backgroundColor = infoCardBackgroundColor
                ) {
                    // The arguments are positional, so their order must match the parameter list
                    // of CardOptionsContent exactly. The trailing () invokes whatever
                    // CardOptionsContent returns, inside the Card's content.
                    CardOptionsContent(
                        isCardLocked,
                        showStatus,
                        selectedCardItem,
                        showEvvaVelCardChoosePinFlowRestricted,
                        openPreUnlockDialog,
                        onUnlockDebitCardClick,
                        tracking,
                        openPreLockContinueDialog,
                        openPreLockDialog,
                        onUnlockCreditCardClick,
                        onLockCreditCardClick,
                        showLockDetail,
                        onReportLostOrStolenClick,
                        onReplaceDamagedCardClick,
                        changePinHubMode,
                        launchChoosePinWebView,
                        productId,
                        navigateToRestrictedFlow
                    )()
                }
            }
        }
    }
}
/**
 * Preview entry picked up by the Compose tooling, drawn with a background.
 */
@Composable
@Preview(showBackground = true)
fun PreviewCreditShowCardOption() {
    // Applies BankingTheme with its flag argument set to true.
    BankingTheme(true) {
    }

}
/**
 * Second preview entry, also drawn with a background.
 */
@Composable
@Preview(showBackground = true)
fun PreviewDebitShowCardOption() {
    // Uses the same BankingTheme call with true as the preview above.
    BankingTheme(true) {
    }

}
