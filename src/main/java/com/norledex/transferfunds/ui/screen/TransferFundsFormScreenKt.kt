/*
 * Builds the Compose form for moving money between accounts. TransferFundsFormScreen lays out a
 * toolbar, two notices, a scrolling column of fields and a button row held below that column, and
 * hands the amount, the quick-select tiles and the recurring-schedule fields to the other
 * composables here. Each field reads the TransferFunds ui state and writes back through a
 * TransferFundsViewModel setter, so an edit goes setter, then new state, then recomposition. A few
 * view-model calls run directly in composition, so they repeat on every recomposition where their
 * condition holds. A brand flag switches label casing, colours and font size.
 */
@file:JvmMultifileClass
@file:JvmName("TransferFundsFormScreenKt")

package com.norledex.transferfunds.ui.screen

import android.content.res.Resources
import android.text.Html
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import com.norledex.composeui.components.AmountFieldLegacy
import com.norledex.composeui.components.AmountFieldMode
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.DropDownComponent
import com.norledex.composeui.components.dateFormatterSmall
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.composeui.utils.isCibc
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Frequency
import com.norledex.models.StatusSuccessState
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.text
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.transferfunds.LocalCIBCCheck
import com.norledex.transferfunds.R
import com.norledex.transferfunds.analytics.localTransferFundsAnalytics
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import dimens.DimensHelpers
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Locale

const val transfersCountMaxChar = 3

/**
 * Shows an info icon followed by a message, then vertical space. The icon has a null content
 * description, so screen readers treat it as decorative.
 */
@Composable
fun StatementInfoMessageUi(text: String) {
    Row(
        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_info_filled),
            contentDescription = null,
            modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef16)
        )
        // weight(1f) gives the text all width left after the icon and its start padding, so long
        // messages wrap instead of pushing the icon away.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = Dp(DimensHelpers.itemSpacing(MaterialTheme, currentComposer, 0)))
                .weight(1f),
            style = MaterialTheme.styles.cardTextNormal
        )
    }
    // Padding on an empty Spacer becomes its size, so this adds twice sizeRef8 of vertical space.
    Spacer(modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8))
}

/**
 * Draws the amount field and, when needed, a currency selector next to it; the selected currency
 * is stored through viewModel.setCurrencyCode.
 */
@Composable
fun TransferFundsAmount(
    uiState: TransferFundsUiState.TransferFunds,
    viewModel: TransferFundsViewModel
) {
    val uiStateAccounts = viewModel.accountsState.collectAsState()
    // Precondition: accounts must already be loaded, since the unchecked cast throws
    // ClassCastException for any other accounts state.
    val accountDetails = uiStateAccounts.value as TransferFundsUiState.FetchAccountsUiState.AccountSuccessState
    val fromAccounts = accountDetails.fromAccounts
    // The dropdown is shown if any from-account has a non-empty currency code that differs from
    // the canadianCurrencyCode resource. For example, one account in USD among CAD accounts sets
    // it true.
    var showDropDown = false
    for (index in fromAccounts.indices) {
        if (!fromAccounts[index].currencyCode.isNullOrEmpty() &&
            fromAccounts[index].currencyCode != stringResource(id = R.string.canadianCurrencyCode)
        ) {
            showDropDown = true
        }
    }

    // When both accounts share a non-empty currency, that currency is written to the view model.
    // This runs on each recomposition while it holds; from USD and to USD stores "USD". A null
    // to-receiver code never equals a non-empty from code.
    if (!uiState.fromAccount?.currencyCode.isNullOrEmpty() &&
        uiState.fromAccount?.currencyCode.equals(uiState.toReceiver?.currencyCode)
    ) {
        viewModel.setCurrencyCode(uiState.fromAccount?.currencyCode.toString())
    }

    // Falls back to the canadianCurrencyCode resource when no currency is stored yet, so the
    // dropdown always has a preselected value.
    val selectedCurrency =
        if (!uiState.currencyCode.isNullOrEmpty()) {
            uiState.currencyCode
        } else {
            stringResource(id = R.string.canadianCurrencyCode)
        }

    // Missing accounts or codes become "", so the comparison and the choice list below never hold
    // null.
    val fromCurrency = uiState.fromAccount?.currencyCode ?: ""
    val toCurrency = uiState.toReceiver?.currencyCode ?: ""
    // True only when both accounts are chosen and their codes differ, such as USD to CAD.
    val isError = uiState.fromAccount != null &&
            uiState.toReceiver != null &&
            fromCurrency != toCurrency

    // Choices are the from currency and then the to currency, unfiltered. USD and CAD gives [USD,
    // CAD], and two USD accounts give [USD, USD].
    val currencies: ImmutableList<String> = listOf(fromCurrency, toCurrency).toImmutableList()

    // For other brands the currency selector is hidden when both accounts are in CAD or none is chosen
    if (SERVICES.getConfig().brandName.equals("cibc", ignoreCase = true).not()) {
        // With at least one account chosen, the selector is hidden only when both codes equal the
        // literal "CAD". With from CAD and no receiver, the null code fails the match and the
        // selector stays.
        val canAdaError = uiState.fromAccount != null || uiState.toReceiver != null
        if (canAdaError) {
            if (uiState.fromAccount?.currencyCode.equals("CAD") &&
                uiState.toReceiver?.currencyCode.equals("CAD")
            ) {
                showDropDown = false
            }
        } else {
            // No account chosen on either side hides the selector for this brand.
            showDropDown = false
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 0.8 weight is the only weight in the row, so the field takes all width the
        // fixed-width dropdown leaves. A null amount shows as zero, and a null currency code uses
        // the CAD code from CurrencyUtils.
        AmountFieldLegacy(
            value = uiState.amount ?: BigDecimal.ZERO,
            modifier = Modifier
                .weight(0.8f),
            onValueChange = {
                viewModel.setAmount(it)
            },
            mode = AmountFieldMode.TRANSFER_FUNDS,
            currencyCode = uiState.currencyCode ?: CurrencyUtils.Currency.CAD.code
        )
        if (showDropDown) {
            DropDownComponent(
                modifier = Modifier
                    .width(MaterialTheme.spacing.generic.sizeRef80),
                initialSelected = selectedCurrency,
                choices = currencies,
                label = "",
                onValueChange = {
                    viewModel.setCurrencyCode(it)
                },
            )
        }
    }
}

/**
 * Root form screen. It receives the account lists and every navigation or tile callback from its
 * caller, and it reads and writes all field values through viewModel and uiState.
 */
@Composable
fun TransferFundsFormScreen(
    title: String,
    viewModel: TransferFundsViewModel,
    uiState: TransferFundsUiState.TransferFunds,
    fromAccounts: ImmutableList<Account>,
    toAccounts: ImmutableList<Account>,
    isOneTime: Boolean,
    nextAction: () -> Unit,
    isBackShowing: Boolean,
    navigateBack: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    resources: Resources,
    onAdditionalTransactionFeeNoteInfoClicked: () -> Unit,
    onAmountDueClicked: (BigDecimal) -> Unit,
    onMinAmountClicked: (BigDecimal) -> Unit,
    onCurrentBalanceClicked: (BigDecimal) -> Unit,
    onCurrentBalanceWarningClicked: () -> Unit
) {
    val isCibc = LocalCIBCCheck.current

    var dateText = stringResource(id = R.string.label_date)
    var accountTextTo = stringResource(id = R.string.label_to_account)
    var accountTextFrom = stringResource(id = R.string.tf_label_from_account)
    val amountErrorTitle =
        stringResource(id = R.string.move_money_transferfunds_button_advance_cash_fee_note_info)

    // For the non-flagged brand the three labels are uppercased with Locale.ROOT, which gives the
    // same result whatever the device locale.
    if (!isCibc) {
        dateText = dateText.uppercase(Locale.ROOT)
        accountTextTo = accountTextTo.uppercase(Locale.ROOT)
        accountTextFrom = accountTextFrom.uppercase(Locale.ROOT)
    }

    val fromAccount = uiState.fromAccount
    val toReceiver = uiState.toReceiver
    // The transfer counts as foreign only for the non-flagged brand and only when both sides
    // report isForeignAccount; a null account counts as not foreign.
    val isForeignAccount =
        !isCibc &&
                fromAccount?.isForeignAccount == true &&
                toReceiver?.isForeignAccount == true

    val analytics = localTransferFundsAnalytics.current

    // Analytics fire once per form. The flag lives in the view model's state, so recompositions
    // and configuration changes that keep that state do not track the details step again.
    if (!uiState.analyticsSent) {
        analytics.trackTransferFundsDetailsVerificationState(true, "details", 1)
        viewModel.setAnalyticsSent(true)
    }
    // Remembered here and passed into TransferFundsTransferDetails, so that composable can scroll
    // this column to the bottom after a frequency choice.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Toolbar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = secureSysLightColorSurfaceDefault)
                .height(MaterialTheme.spacing.generic.sizeRef48)
                .padding(vertical = MaterialTheme.spacing.generic.sizeRef12)
        ) {
            // The back arrow is optional. The title stays centred in the Box whether or not the
            // button is drawn.
            if (isBackShowing) {
                IconButton(onClick = navigateBack) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = if (isCibc) secureSysLightColorSurfaceTextSecondary else text
                    )
                }
            }
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center),
                color = if (isCibc) secureSysLightColorSurfaceTextSecondary else text
            )
        }

        // Holds the notices, the scrolling fields and the button row. The weighted scroll column
        // gets the leftover height, so the button row below it stays on screen while the fields
        // scroll.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val padding = MaterialTheme.spacing.generic.sizeRef8
            //Link Card Success notification
            TransferFundsLinkCardSuccessNotification(
                uiState = uiState,
                modifier = Modifier.padding(
                    start = padding,
                    end = padding,
                    top = padding
                )
            )
            // The link to more information sits outside the scroll column, so it stays in view
            // above the fields.
            TransferFundsNeedMoreInfo(launchNeedMoreInfo)

            //scrollable column holding the form fields
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .weight(1f)
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Field order is amount, then quick-select tiles, then the from and to accounts,
                // then the schedule section chosen by the flags below.
                TransferFundsAmount(uiState, viewModel)

                TransferFundsQuickSelect(
                    uiState,
                    onAmountDueClicked,
                    onMinAmountClicked,
                    onCurrentBalanceClicked,
                    onCurrentBalanceWarningClicked
                )

                // The from-account picker. Selecting an account goes to setFromAccount, which also
                // drives the credit-card fee message below and the currency logic in
                // TransferFundsAmount.
                DropDownComponent(
                    initialSelected = uiState.fromAccount,
                    choices = fromAccounts,
                    label = accountTextFrom,
                    onValueChange = {
                        viewModel.setFromAccount(it)
                    },
                    headerContentFor = { AccountDisplay(placeholder = stringResource(R.string.select)) },
                    dropDownContent = { account -> AccountDisplay(account = account) },
                    isDefaultDivideEnabled = false
                )

                // Advance Cash Error message
                val isValidAdvanceCashEnable =
                    uiState.fromAccount?.categorization?.subCategory == AccountType.CREDIT_CARD.toString()

                // The advance cash fee warning appears only when the from-account subcategory
                // string equals the CREDIT_CARD account type's string form. Its info button calls
                // the fee-note callback.
                if (isValidAdvanceCashEnable) {
                    Column(
                        modifier = Modifier.padding(
                            start = Dp(DimensHelpers.sectionPadding(MaterialTheme, currentComposer, 0)),
                            end = Dp(DimensHelpers.sectionPadding(MaterialTheme, currentComposer, 0)),
                            bottom = Dp(DimensHelpers.sectionPadding(MaterialTheme, currentComposer, 0))
                        ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                text = stringResource(
                                    id = R.string.move_money_transferfunds_message_advance_cash_fee
                                ),
                                modifier = Modifier
                                    .weight(0.5f)
                                    .padding(end = Dp(DimensHelpers.endPadding(MaterialTheme, currentComposer, 0))),
                                style = MaterialTheme.styles.inlineError
                            )
                            IconButton(
                                onClick = { onAdditionalTransactionFeeNoteInfoClicked() }
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_info_filled),
                                    contentDescription = amountErrorTitle
                                )
                            }
                        }
                    }
                }

                HorizontalDivider()

                // The to-receiver picker. Its currency feeds the currency checks in
                // TransferFundsAmount and its isForeignAccount feeds isForeignAccount.
                DropDownComponent(
                    initialSelected = uiState.toReceiver,
                    choices = toAccounts,
                    label = accountTextTo,
                    onValueChange = {
                        viewModel.setToReceiver(it)
                    },
                    headerContentFor = { AccountDisplay(placeholder = stringResource(R.string.select)) },
                    dropDownContent = { account -> AccountDisplay(account = account) }
                )

                // Foreign transfers get no schedule section, and recurring settings are cleared
                // each time this composes while the condition holds.
                if (isForeignAccount) {
                    viewModel.resetFrequencyDetails()
                }

                // One-time transfers also clear recurring settings, and they show today's date as
                // fixed text instead of a date picker.
                if (isOneTime) {
                    viewModel.resetFrequencyDetails()
                    Column(
                        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = dateText,
                            style = MaterialTheme.styles.labelText
                        )
                        // Today's ISO date string goes through DateUtils.convertDate and is then
                        // formatted with the long date pattern. It is read during composition, so
                        // it changes only when this recomposes.
                        Text(
                            text = DateUtils.formatDate(
                                DateUtils.convertDate(LocalDate.now().toString()),
                                DateUtils.getLongFormatCompose()
                            )
                        )
                    }
                    HorizontalDivider()
                }
                // The editable date and frequency section appears only when none of the three
                // flags is set. Make-a-payment transfers show the disclaimer in its place.
                if (!isOneTime && !isForeignAccount && !uiState.isMakeAPaymentTransfer) {
                    TransferFundsTransferDetails(uiState, viewModel, resources, scrollState)
                }
                if (uiState.isMakeAPaymentTransfer) {
                    TransferFundsMakeAPaymentDisclaimer()
                }
            }

            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The button row is themed from the composeui isCibc() utility, not from the
                // composition-local flag used elsewhere in this screen.
                BankingTheme(com.norledex.composeui.utils.isCibc()) {
                    TransferFundsButtonRow(viewModel, nextAction)
                }
            }
        }
    }
}

/**
 * Shows a success banner only while uiState.showLinkCardSuccess is true; otherwise it emits
 * nothing and takes no space.
 */
@Composable
fun TransferFundsLinkCardSuccessNotification(
    uiState: TransferFundsUiState.TransferFunds,
    modifier: Modifier = Modifier
) {
    if (uiState.showLinkCardSuccess) {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            NotificationBannerComponent(
                status = StatusSuccessState(
                    stringResource(id = R.string.your_cibc_credit_card_has_been_linked)
                ),
                colors = NotificationBannerColorsDefaults.notificationColorsSurface()
            )
        }
    }
}

/**
 * Note shown for make-a-payment transfers. The 0.5 weight is the row's only weight, so the text
 * still fills the full row width.
 */
@Composable
fun TransferFundsMakeAPaymentDisclaimer() {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Text(
            text = stringResource(id = R.string.make_a_payment_transfer_note),
            modifier = Modifier
                .weight(0.5f)
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef3,
                    top = MaterialTheme.spacing.generic.sizeRef12
                ),
            style = MaterialTheme.styles.labelText,
        )
    }
}

/**
 * Centred, underlined, clickable text that calls launchNeedMoreInfo.
 */
@Composable
fun TransferFundsNeedMoreInfo(
    launchNeedMoreInfo: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Html.fromHtml turns the string resource into styled text, and toString keeps only its
        // plain characters, so any markup is dropped and the underline comes from textDecoration.
        val actionInfoText =
            Html.fromHtml(stringResource(R.string.faq_options_need_more_info)).toString()
        // The font size depends on the brand check: textSizeRef12 for the flagged brand,
        // textSizeRef15 otherwise.
        val fontSize =
            if (isCibc()) {
                MaterialTheme.spacing.textSize.textSizeRef12
            } else {
                MaterialTheme.spacing.textSize.textSizeRef15
            }
        Text(
            textDecoration = TextDecoration.Underline,
            text = actionInfoText,
            modifier = Modifier
                .padding(MaterialTheme.spacing.generic.sizeRef10)
                .clickable { launchNeedMoreInfo() },
            fontSize = fontSize
        )
    }
}

/**
 * Shows three payment-amount tiles for the chosen receiver, an optional statement note, and a
 * balance warning dialog. Tile clicks only report amounts to the callbacks; this composable never
 * changes uiState itself.
 */
@Composable
fun TransferFundsQuickSelect(
    uiState: TransferFundsUiState.TransferFunds,
    onAmountDueClicked: (BigDecimal) -> Unit,
    onMinAmountClicked: (BigDecimal) -> Unit,
    onCurrentBalanceClicked: (BigDecimal) -> Unit,
    onCurrentBalanceWarningClicked: () -> Unit
) {
    // A horizontal-padding modifier on empty Spacers, used as the gap between tiles.
    val cardSpacer = Modifier.padding(horizontal = Dp(DimensHelpers.itemSpacing(MaterialTheme, currentComposer, 0)))
    // A shared background, intrinsic-minimum height and padding modifier handed to each tile's
    // content composable.
    val cardTilePadding = Modifier
        .background(BankingTheme.colors.illustrationColor.grey)
        .height(IntrinsicSize.Min)
        .padding(
            horizontal = MaterialTheme.spacing.generic.sizeRef8,
            vertical = MaterialTheme.spacing.generic.sizeRef3
        )
    // The border drawn around whichever tile uiState.quickTileSelected marks.
    val borderStroke =
        BorderStroke(MaterialTheme.spacing.border.borderStrokeThick, cibcSecureRefColorCibcCharcoal)

    val details = uiState.toReceiverDetails
    // Tiles appear only when receiver details are loaded. Without details only the warning dialog
    // can show.
    if (details != null) {
        Spacer(modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Tile 1 is amount due. Each tile parses its amount string with toBigDecimalOrNull, so
            // "125.40" sends 125.40, while null or non-numeric text sends zero.
            Card(
                modifier = Modifier
                    .defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef104)
                    .weight(1f)
                    .clickable { onAmountDueClicked(details.accountDetails.details.amountDue?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO) },
                shape = RoundedCornerShape(size = MaterialTheme.spacing.listItem.listItemCorner),
                border = if (uiState.quickTileSelected == 1) borderStroke else null
            ) {
                AmountDueColumn(cardTilePadding, details)
            }
            Spacer(modifier = cardSpacer)
            // Tile 2 is minimum payment due, highlighted when quickTileSelected is 2.
            Card(
                modifier = Modifier
                    .defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef104)
                    .weight(1f)
                    .clickable { onMinAmountClicked(details.accountDetails.details.minPaymentDueAmount?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO) },
                shape = RoundedCornerShape(size = MaterialTheme.spacing.listItem.listItemCorner),
                border = if (uiState.quickTileSelected == 2) borderStroke else null
            ) {
                MinPaymentDueAmountContent(cardTilePadding, details)
            }
            Spacer(modifier = cardSpacer)
            // Tile 3 is balance owing, highlighted when quickTileSelected is 3. All three tiles
            // share weight 1, so each takes a third of the row minus the spacers.
            Card(
                modifier = Modifier
                    .defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef104)
                    .weight(1f)
                    .clickable { onCurrentBalanceClicked(details.accountDetails.details.balanceOwing?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO) },
                shape = RoundedCornerShape(size = MaterialTheme.spacing.listItem.listItemCorner),
                border = if (uiState.quickTileSelected == 3) borderStroke else null
            ) {
                BalanceOwingContent(cardTilePadding, details)
            }
        }

        Spacer(modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8))
        val infoText = uiState.statementInfoMessage
        if (infoText != null) {
            // The statement note shows only for tiles 1 and 2; tile 3 or any other value, such as
            // 0, hides it even when a message exists.
            if (uiState.quickTileSelected in 1..2) {
                StatementInfoMessageUi(infoText)
            }
        }
    }

    val currentBalanceWarning = uiState.currentBalanceWarning
    // The dialog stays while currentBalanceWarning is non-null. Both dismissing it and pressing OK
    // call the same callback, so it closes only once the state change that callback triggers
    // clears the warning.
    if (currentBalanceWarning != null) {
        AlertDialog(
            onDismissRequest = { onCurrentBalanceWarningClicked() },
            buttons = {
                TextButton(onClick = { onCurrentBalanceWarningClicked() }) {
                    Text(text = stringResource(id = android.R.string.ok))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            text = {
                Text(text = currentBalanceWarning)
            },
            shape = RectangleShape
        )
    }
}

/**
 * Editable start date, frequency and, for recurring transfers, the end-condition fields. It is
 * composed only for scheduled transfers that are neither foreign nor make-a-payment.
 */
@Composable
fun TransferFundsTransferDetails(
    uiState: TransferFundsUiState.TransferFunds,
    viewModel: TransferFundsViewModel,
    resources: Resources,
    scrollState: ScrollState
) {
    val coroutineScope = rememberCoroutineScope()
    var dateText = stringResource(id = R.string.label_date)
    var frequencyText = stringResource(id = R.string.label_frequency_form)
    var transferSummary = stringResource(R.string.confirmation_header_ending)
    var endDateHint = stringResource(id = R.string.transfer_select_end_date)
    var transferEndHint = stringResource(id = R.string.transfer_select_end_date)
    var transferStartHint = stringResource(id = R.string.transfer_select_date)
    var numberOfTransferHint = stringResource(id = R.string.transfer_frequency_button_num_transfers)

    val isCibc = LocalCIBCCheck.current
    // Uppercasing applies only to the labels reassigned here, and only for the non-flagged brand.
    if (!isCibc) {
        dateText = dateText.uppercase(Locale.ROOT)
        frequencyText = frequencyText.uppercase(Locale.ROOT)
        transferSummary = transferSummary.uppercase(Locale.ROOT)
        endDateHint = endDateHint.uppercase(Locale.ROOT)
        numberOfTransferHint = numberOfTransferHint.uppercase(Locale.ROOT)
    }

    // Precondition: uiState.startDate must be a non-null string in dateFormatterSmall's pattern. A
    // null becomes the text "null", and parse throws on any text that does not match.
    val startDate = LocalDate.from(dateFormatterSmall.parse(uiState.startDate.toString()))

    // Turns the stored frequency code into the value preselected in the dropdown. The choices are
    // every Frequency constant in declaration order.
    val freqType = Frequency.getFrequency(uiState.frequency)
    val frequencyList = Frequency.values().toList().toImmutableList()

    // The minimum date is one second before the current time, so a date picked for the present
    // moment still counts as on or after the minimum.
    CalendarFieldComponent(
        date = startDate,
        label = dateText,
        hint = transferStartHint,
        onValueChange = {
            viewModel.setStartDate(it)
        },
        minDate = System.currentTimeMillis() - 1000
    )

    // Frequency of transfer
    DropDownComponent(
        initialSelected = freqType,
        choices = frequencyList,
        label = frequencyText,
        onValueChange = {
            viewModel.setFrequency(it)
            coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
        },
        dropDownContent = { frequency -> Text(text = if (frequency != null) stringResource(frequency.resId) else "") }
    )

    // A frequency stored as ONCE's code hides the end-condition fields. After the frequency
    // dropdown changes, its handler scrolls to the bottom so the fields that appear are brought
    // toward view.
    if (uiState.frequency != Frequency.ONCE.code) {

        // Null state values are passed as "", so FrequencyUi gets only non-null strings. Its last
        // callback repeats the scroll to the bottom.
        FrequencyUi(
            transferSummary,
            endDateHint,
            transferEndHint,
            numberOfTransferHint,
            uiState.stopCondition ?: "",
            uiState.startDate ?: "",
            uiState.frequency ?: "",
            uiState.endDate ?: "",
            uiState.transfersCount ?: "",
            { viewModel.setStopCondition(it) },
            { viewModel.setEndDate(it) },
            { viewModel.setTransfersCount(it) },
            { coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) } }
        )
    }
}

/**
 * Modal dialog showing a message with Yes and No buttons. Tapping outside calls onDismissRequest,
 * which is separate from onNoClick, so callers can treat dismissal and "No" differently.
 */
@Composable
fun TransferFundsVerificationAlert(
    onDismissRequest: () -> Unit,
    message: String,
    description: String? = "",
    onNoClick: () -> Unit,
    onYesClick: () -> Unit
) {
    Dialog(onDismissRequest = { onDismissRequest() }) {
        Card {
            Column(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16)) {
                Text(text = message)
                // The description line is skipped when it is null or empty, which includes its
                // default of "".
                if (!description.isNullOrEmpty()) {
                    Text(text = description)
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The button labels use the platform's built-in No and Yes strings, so they
                    // follow the device language without app resources.
                    TextButton(onClick = onNoClick) {
                        Text(text = stringResource(id = android.R.string.no))
                    }
                    TextButton(onClick = onYesClick) {
                        Text(text = stringResource(id = android.R.string.yes))
                    }
                }
            }
        }
    }
}
