/*
 * Builds the landscape transfer-funds form as three equal columns. The first column lists source
 * accounts and the second lists destination accounts. The third column holds the amount,
 * quick-select buttons, date or recurrence details, and the action buttons. Selection state lives
 * in the view model's uiState: AccountList highlights a row by matching ids against that state and
 * reports taps through onSelect, which the screen wires to the view model setters. The screen
 * marks analytics as sent through the view model so the event fires once, and shows a dialog on
 * top for the exchange-rate or confirm step according to transferStep.
 */
package com.norledex.transferfunds.ui.screen

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.AccountType
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundLightBlue
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.tools.basic.DateUtils
import com.norledex.transferfunds.R
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.analytics.localTransferFundsAnalytics
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.localCIBCCheck
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AccountList(
    modifier: Modifier = Modifier,
    uiState: TransferFundsUiState.TransferFunds,
    accounts: List<Account>,
    onSelect: (Account) -> Unit,
    isFrom: Boolean,
    onAdditionalTransactionFeeNoteInfoClicked: () -> Unit
) {
    // Resolved once outside the row loop, then reused as the content description of every fee info
    // icon this list shows.
    val descriptionStringId = stringResource(R.string.move_money_transferfunds_button_advance_cash_fee_note_info)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header text depends on isFrom, so one composable serves both the source list and the
        // destination list.
        Text(
            text = stringResource(id = if (isFrom) R.string.tf_label_from_account else R.string.label_to_account),
            modifier = Modifier.themeModifier(),
            color = secureSysLightColorSurfaceTextSecondary
        )
        // Given a fixed sizeRef8 height, so it separates the header from the rows by a set gap.
        HorizontalDivider(
            modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef8)
        )
        // weight(1f) makes this column fill the height the header leaves, so each list scrolls on
        // its own with its own remembered scroll state.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A row counts as selected when its id equals the id of uiState.fromAccount (source
            // list) or uiState.toReceiver (destination list), read through safe calls. For
            // example, if fromAccount has the same id as this row, the row gets the light-blue
            // background.
            accounts.forEach { account ->
                val isSelected =
                    if (isFrom) uiState.fromAccount?.id == account.id else uiState.toReceiver?.id == account.id
                Box(
                    modifier = Modifier
                        .background(if (isSelected) backgroundLightBlue else Color.Transparent)
                        .clickable { onSelect(account) },
                    contentAlignment = Alignment.TopStart
                ) {
                    Column {
                        AccountDisplay(
                            account = account
                        )
                        // The cash-advance fee note appears only under the selected row of the
                        // source list. It also requires the selected account's subCategory string
                        // to equal AccountType.CREDIT_CARD.toString(), so the check relies on that
                        // exact string form.
                        if (isSelected && isFrom &&
                            uiState.fromAccount?.categorization?.subCategory == AccountType.CREDIT_CARD.toString()) {
                            Row(
                                modifier = Modifier.themeModifier(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    modifier = Modifier
                                        .weight(0.5f)
                                        .padding(end = MaterialTheme.spacing.generic.sizeRef4),
                                    text = stringResource(id = R.string.move_money_transferfunds_message_advance_cash_fee),
                                    style = MaterialTheme.styles.inlineError,
                                )
                                // The tap is forwarded to the caller's callback. This composable
                                // only renders the icon and keeps no dialog state of its own.
                                IconButton(onClick = { onAdditionalTransactionFeeNoteInfoClicked() }) {
                                    InfoIconContent(descriptionStringId)
                                }
                            }
                        }
                    }
                }
                // Drawn after every row, including the last, so each account is visually
                // separated.
                HorizontalDivider()
            }
        }
    }
}

@Composable
fun TransferFundsFormLandscapeScreen(
    viewModel: TransferFundsViewModel,
    uiState: TransferFundsUiState.TransferFunds,
    transfer: Transfer?,
    rate: CurrencyRate?,
    fromAccounts: ImmutableList<Account>,
    toAccounts: ImmutableList<Account>,
    isScheduled: Boolean,
    transferStep: TransferFundsSteps,
    formNextAction: () -> Unit,
    cancelAction: () -> Unit,
    isReadOnly: Boolean,
    launchTransactions: () -> Unit,
    accountAction: () -> Unit,
    newTransferAction: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    resources: Resources,
    onAdditionalTransactionFeeNoteInfoClicked: () -> Unit,
    onAmountDueClicked: (balance: BigDecimal) -> Unit,
    onMinAmountClicked: (balance: BigDecimal) -> Unit,
    onCurrentBalanceClicked: (balance: BigDecimal) -> Unit,
    onCurrentBalanceWarningClicked: () -> Unit,
) {
    // This scroll state is created here, not inside the details column, because
    // TransferFundsTransferDetails receives it too and works with the same scroll position.
    val scrollState = rememberScrollState()
    val tracking = localTransferFundsAnalytics.current

    // Tracking runs during composition. The analyticsSent flag is set through the view model, and
    // once uiState carries it, later recompositions skip this event.
    if (!uiState.analyticsSent) {
        tracking.trackTransferFundsDetailsVerificationState(true, "details", 1)
        viewModel.setAnalyticsSent(true)
    }

    // True only when the local check flag read from composition is false and both the selected
    // source and destination are flagged foreign. A missing account makes the safe call null, and
    // null == true is false, so no foreign transfer is assumed.
    val isForeignTransfer = !localCIBCCheck.current
            && uiState.fromAccount?.isForeignAccount == true
            && uiState.toReceiver?.isForeignAccount == true

    // Used below as the top padding of the link-card notification.
    val horizontalSpacing = MaterialTheme.spacing.generic.sizeRef4

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TransferFundsLinkCardSuccessNotification(
            uiState = uiState,
            modifier = Modifier.padding(
                start = MaterialTheme.themeSpacing,
                top = horizontalSpacing,
                end = MaterialTheme.themeSpacing
            )
        )
        TransferFundsNeedMoreInfo(launchNeedMoreInfo)
        // Three children, each with weight(1f), split the landscape width evenly: source list,
        // destination list, details.
        Row(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.themeHorizontalSpacing
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Taps in the source list call setFromAccount.
            AccountList(
                modifier = Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10),
                uiState = uiState,
                accounts = fromAccounts,
                onSelect = viewModel::setFromAccount,
                isFrom = true,
                onAdditionalTransactionFeeNoteInfoClicked = onAdditionalTransactionFeeNoteInfoClicked
            )
            // Taps here call setToReceiver. The fee callback is passed, but AccountList only uses
            // it when isFrom is true.
            AccountList(
                modifier = Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10),
                uiState = uiState,
                accounts = toAccounts,
                onSelect = viewModel::setToReceiver,
                isFrom = false,
                onAdditionalTransactionFeeNoteInfoClicked = onAdditionalTransactionFeeNoteInfoClicked
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.subtitle_transfer_details),
                    modifier = Modifier.themeModifier(),
                    color = secureSysLightColorSurfaceTextSecondary
                )
                HorizontalDivider(
                    modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef8)
                )
                Column {
                    // Only this inner column scrolls. Its weight(1f) keeps the button box below it
                    // visible outside the scroll area.
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TransferFundsAmount(uiState, viewModel)
                        TransferFundsQuickSelect(
                            uiState = uiState,
                            onAmountDueClicked,
                            onMinAmountClicked,
                            onCurrentBalanceClicked,
                            onCurrentBalanceWarningClicked
                        )

                        // resetFrequencyDetails is called during composition on every pass where
                        // the transfer is foreign or scheduled. When both hold, it runs twice in
                        // the same pass.
                        if (isForeignTransfer) viewModel.resetFrequencyDetails()
                        if (isScheduled) {
                            viewModel.resetFrequencyDetails()
                            Column(
                                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(text = stringResource(R.string.label_date), style = MaterialTheme.styles.labelText)
                                // LocalDate.now().toString() yields an ISO-8601 date string. It is
                                // converted by DateUtils and then formatted in the long display
                                // format, so a scheduled transfer shows today's date rather than a
                                // picker.
                                val currentDate =
                                    DateUtils.formatDate(
                                        DateUtils.convertDate(LocalDate.now().toString()),
                                        DateUtils.getLongFormatCompose()
                                    )
                                Text(text = currentDate)
                            }
                            HorizontalDivider()
                        }
                        // Shows frequency and transfer details only for a plain immediate domestic
                        // transfer. A scheduled transfer shows the date block instead, a foreign
                        // transfer shows neither, and a make-a-payment transfer shows the
                        // disclaimer below.
                        if (!isScheduled && !isForeignTransfer && !uiState.isMakeAPaymentTransfer) {
                            TransferFundsTransferDetails(uiState, viewModel, resources, scrollState)
                        }
                        if (uiState.isMakeAPaymentTransfer) {
                            TransferFundsMakeAPaymentDisclaimer()
                        }
                    }
                    Box(
                        modifier = Modifier.background(Color.Transparent),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The theme variant comes from a build-variant boolean resource, so the
                        // buttons follow the variant's styling.
                        BankingTheme(
                            isCibc = resources.getBoolean(R.bool.build_variant_cibc)
                        ) {
                            // TransferFundsLandscapeButtons returns a composable lambda, and the
                            // trailing () invokes it here.
                            TransferFundsLandscapeButtons(viewModel, formNextAction)()
                        }
                    }
                }
            }
        }
    }

    // The exchange-rate dialog opens only at the EXCHANGERATE step and while validation is not
    // being displayed. Dismissing it runs cancelAction.
    if (transferStep == TransferFundsSteps.EXCHANGERATE && !uiState.displayValidation) {
        Dialog(onDismissRequest = { cancelAction() }) {
            TransferFundsFormLandscapeContent(viewModel, rate, cancelAction)()
        }
    }
    // Dismissing the confirm dialog runs newTransferAction, the same action wired to onEdit.
    // isReadOnly is passed straight through as isEditEnabled.
    if (transferStep == TransferFundsSteps.CONFIRM) {
        Dialog(onDismissRequest = { newTransferAction() }) {
            TransferFundsConfirmationContent(
                transfer = transfer,
                fromAccounts = fromAccounts,
                toAccounts = toAccounts,
                currencyRate = rate,
                isEditEnabled = isReadOnly,
                onConfirm = launchTransactions,
                onBack = accountAction,
                onEdit = newTransferAction,
                uiState = uiState
            )()
        }
    }
}

// Theme spacing of this screen: the standard 16 dp edge spacing, as a modifier and as values.
@Composable
private fun Modifier.themeModifier(): Modifier =
    padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)

/**
 * Used as the start and end padding of the notification, while themeHorizontalSpacing pads the
 * three-column row. Both resolve to sizeRef16, so the notification lines up with the columns below
 * it.
 */
private val MaterialTheme.themeSpacing: Dp
    @Composable
    get() = spacing.generic.sizeRef16

private val MaterialTheme.themeHorizontalSpacing: Dp
    @Composable
    get() = spacing.generic.sizeRef16
