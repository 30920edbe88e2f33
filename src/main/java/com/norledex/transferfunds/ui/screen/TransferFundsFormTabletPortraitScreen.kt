/*
 * Builds the tablet-portrait transfer form and the dialogs that sit over it. The upper half holds
 * the from and to account lists side by side. The lower half holds a scrolling amount and details
 * column with the button row underneath. Data comes in through uiState, the account lists and the
 * rate. Edits go to viewModel or to the caller's callbacks. An analytics event fires once per
 * uiState.analyticsSent cycle, and dismissing the confirmation dialog clears that flag. The value
 * of transferStep decides whether the exchange-rate dialog or the confirmation dialog is layered
 * on top of the form.
 */
package com.norledex.transferfunds.ui.screen

import android.content.res.Resources
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.ebanking.models.Account
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.styles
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

@Composable
fun TransferFundsTabletPortraitScreen(
    viewModel: TransferFundsViewModel,
    uiState: TransferFundsUiState.TransferFunds,
    transfer: Transfer?,
    rate: CurrencyRate?,
    fromAccounts: List<Account>,
    toAccounts: List<Account>,
    showDate: Boolean,
    transferStep: TransferFundsSteps,
    isEdit: Boolean,
    launchTransactions: () -> Unit,
    formNextAction: () -> Unit,
    cancelAction: () -> Unit,
    accountAction: () -> Unit,
    newTransferAction: () -> Unit,
    launchNeedMoreInfo:  () -> Unit,
    resources: Resources,
    onAdditionalTransactionFeeNoteInfoClicked: () ->Unit,
    onAmountDueClicked: (BigDecimal) -> Unit,
    onMinAmountClicked: (BigDecimal) -> Unit,
    onCurrentBalanceClicked: (BigDecimal) -> Unit,
    onCurrentBalanceWarningClicked: () -> Unit
) {
    // Remembered so the scroll position survives recomposition. The scrolling form column and
    // TransferFundsTransferDetails get this same instance.
    val scrollState: ScrollState = rememberScrollState()
    // True only when localCIBCCheck is false and both the from account and the receiver are
    // flagged foreign. Because each flag is compared with == true, a null fromAccount or
    // toReceiver makes this false, never a crash.
    val isForeignTransfer = !localCIBCCheck.current &&
        uiState.fromAccount?.isForeignAccount == true &&
        uiState.toReceiver?.isForeignAccount == true

    // This runs during composition, so the analyticsSent flag in uiState keeps the event from
    // firing on every recomposition.
    localTransferFundsAnalytics.current.apply {
        // Once the flag is set, later recompositions skip tracking until the confirmation dialog's
        // dismissal sets it back to false.
        if (!uiState.analyticsSent) {
            trackTransferFundsDetailsVerificationState(true,"details", 1)
            viewModel.setAnalyticsSent(true)
        }
    }

    Column(
        modifier = Modifier
    ) {
        // Padded at the screen edges on both sides, with a top gap, so it lines up with the
        // content below.
        TransferFundsLinkCardSuccessNotification(
            uiState = uiState,
            modifier = Modifier
                .padding(
                    start = MaterialThemeHelper.edgeSpacing(),
                    top = MaterialThemeHelper.themeSpacingRef4(),
                    end = MaterialThemeHelper.edgeSpacing()
                )
        )

        TransferFundsNeedMoreInfo(
            launchNeedMoreInfo = launchNeedMoreInfo
        )

            // account lists and transfer details split the height
            Row(
                modifier = Modifier
                    .padding(horizontal = MaterialThemeHelper.horizontalSpacing())
                    .weight(1f), verticalAlignment = Alignment.Top) {
                // From list. Both lists use weight(1f) and so split the row width evenly. The from
                // list passes index 0 to TransferFundsActionHandler and the to list passes 1, so
                // each selection is told apart by that index.
                AccountList(
                    modifier = Modifier
                        .weight(1f)
                        .padding(MaterialTheme.spacing.generic.sizeRef10),
                    uiState = uiState,
                    accounts = fromAccounts,
                    onSelect = TransferFundsActionHandler(viewModel, 0),
                    isFrom = true,
                    onAdditionalTransactionFeeNoteInfoClicked = onAdditionalTransactionFeeNoteInfoClicked
                ) //from
                AccountList(
                    modifier = Modifier
                        .weight(1f)
                        .padding(MaterialTheme.spacing.generic.sizeRef10),
                    uiState = uiState,
                    accounts = toAccounts,
                    onSelect = TransferFundsActionHandler(viewModel, 1),
                    isFrom = false,
                    onAdditionalTransactionFeeNoteInfoClicked = onAdditionalTransactionFeeNoteInfoClicked
                ) //to
            }

            // transfer details take the other half of the height
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10)
            ) {
                // Section header for the lower half, shown in the secondary text colour.
                Text(
                    text = stringResource(id = R.string.subtitle_transfer_details),
                    modifier = MaterialThemeHelper.subtitleModifier(),
                    color = secureSysLightColorSurfaceTextSecondary
                )
                HorizontalDivider(
                    modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef8)
                )
                // scrolling form with the button row below
                Column() {
                    // weight(1f) gives this column all the height the button row leaves, so the
                    // buttons stay visible below it while the form scrolls. fillMaxWidth(0.5f)
                    // keeps the form to half of the available width.
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .weight(1f)
                            .fillMaxWidth(fraction = 0.5f),
                    ) {
                        TransferFundsAmount(uiState = uiState, viewModel = viewModel)
                        TransferFundsQuickSelect(
                            uiState,
                            onAmountDueClicked = onAmountDueClicked,
                            onMinAmountClicked = onMinAmountClicked,
                            onCurrentBalanceClicked = onCurrentBalanceClicked,
                            onCurrentBalanceWarningClicked = onCurrentBalanceWarningClicked
                        )
                        // Called during composition, so frequency details are reset on every pass
                        // while the transfer is foreign. The showDate branch below does the same.
                        if (isForeignTransfer) viewModel.resetFrequencyDetails()
                        if(showDate) {
                            viewModel.resetFrequencyDetails()
                            Column(modifier = Modifier.padding(all = MaterialTheme.spacing.generic.sizeRef10)) {
                                Text(
                                    stringResource(id = R.string.label_date),
                                    style = MaterialTheme.styles.labelText
                                )
                                // The current date from the device clock is turned into its ISO
                                // text form, for example 2-digit month and day with a 4-digit
                                // year, parsed back by DateUtils and then shown in the long
                                // display format.
                                val tDate = DateUtils.formatDate(DateUtils.convertDate(
                                    LocalDate.now().toString()), DateUtils.getLongFormatCompose())
                                Text(text = tDate)
                            }
                            HorizontalDivider()
                        }
                        // Full transfer details appear only when none of the date view, a foreign
                        // transfer or a make-a-payment transfer applies. This makes them mutually
                        // exclusive with the disclaimer shown for make-a-payment.
                        if (!showDate && !isForeignTransfer && !uiState.isMakeAPaymentTransfer) {
                            TransferFundsTransferDetails(uiState, viewModel, resources, scrollState)
                        }
                        if (uiState.isMakeAPaymentTransfer) {
                            TransferFundsMakeAPaymentDisclaimer()
                        }
                    }

                    // button row below the scrolling form
                    Box(
                        modifier = Modifier.background(Color.Transparent),
                    ) {
                        // The theme variant comes from a boolean resource, so the button row is
                        // styled to match the build variant.
                        BankingTheme(isCibc = resources.getBoolean(R.bool.build_variant_cibc)) {
                            TransferFundsTabletPortraitButtonRow(viewModel, formNextAction)
                        }
                    }
                }



            }

    }
    // The exchange-rate dialog shows only at the EXCHANGERATE step and while no validation is
    // displayed. Both dismissing it and the rate click call cancelAction.
    if (transferStep == TransferFundsSteps.EXCHANGERATE && !uiState.displayValidation) {
        Dialog(
            onDismissRequest = { cancelAction() }
        ) {
            TransferFundsExchangeRateContent(
                currencyRate = rate,
                viewModel = viewModel,
                onExchangeRateClick = cancelAction
            )
        }
    }

    // On dismissal the caller starts a new transfer, and the analytics flag is cleared so the next
    // form visit tracks again.
    if (transferStep == TransferFundsSteps.CONFIRM) {
        Dialog(
            onDismissRequest = {
                newTransferAction()
                viewModel.setAnalyticsSent(false)
            }
        ) {
            // Arguments after currencyRate are positional, so their order must match the parameter
            // order of TransferFundsTabletPortraitConfirmationContent.
            TransferFundsTabletPortraitConfirmationContent(
                transfer = transfer,
                fromAccounts = fromAccounts,
                toAccounts = toAccounts,
                currencyRate = rate,
                isEdit,
                launchTransactions,
                accountAction,
                newTransferAction,
                uiState
            )
        }
    }
}

/**
 * Wraps the validation message in a dialog. The yes label defaults to an empty string, and a null
 * is also passed on as empty.
 */
@Composable
fun TransferFundLayoutValidation(
    message: String,
    yes:String? ="",
    onNoClick : () -> Unit,
    onYesClick : () -> Unit,
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = { onDismissRequest() },
    ) {
        // This is the four-argument overload of the same name, chosen by argument count, so the
        // call does not recurse into this wrapper.
        TransferFundLayoutValidation(message, yes.orEmpty(), onNoClick, onYesClick)
    }
}
