/*
 * Renders a tablet form for entering several bill payments at once: a header with add-payee,
 * add-bill and edit/done actions, a scrollable list of payment rows, a running total, and cancel
 * and next buttons. Everything it shows comes from the BillPayment variant of BillPaymentUiState.
 * Every change goes back out through the callback lambdas or direct view model calls, so the
 * caller owns the payment list. Remembered local state holds only the edit toggle and the row
 * count that gates the add-bill action. When the state flags ask for it, a verification alert or
 * an add-payee dialog is also composed, and getTotalAmount cleans and sums the row amounts for the
 * total line.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.components.AddANewPaymentComponent
import com.norledex.billpayment.ui.views.components.TabletMultiplePaymentVerificationAlert
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDialogTabletView
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.Segments
import com.norledex.theme.BankingTheme
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.styles
import com.norledex.theme.spacing
import com.norledex.tools.basic.CurrencyUtils

/**
 * Stateless apart from two remembered values, so the caller must recompose it with a new
 * billPaymentUiState after any of the update, delete, add or confirm callbacks for the change to
 * show.
 */
@Composable
fun PayMultipleBillsScreen(
    isCibcBrand: Boolean,
    nextAction: (Boolean) -> Unit,
    billPaymentUiState: BillPaymentUiState,
    addBillPaymentRow: () -> Unit,
    onAddPayeeClicked: () -> Unit,
    updateMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    deleteMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    onClear: () -> Unit,
    viewModel: BillPaymentViewModel
) {
    // Starts true and is passed unchanged to every payment row; the header label toggles it.
    var isEditable by remember { mutableStateOf(true) }
    // Number of bill rows shown; adding is allowed while it is below five
    var paymentRowCount by remember { mutableStateOf(1) }
    // Read from the session on each composition; the user may be null.
    val user: User? = BANKING.getSessionInfo().user
    // A null user gives null != SMALL_BUSINESS_CO_SIGNATORY, which is true, so without a session
    // user the add-payee tap still goes through.
    val isNotSmallBusinessCoSignatory = user?.segment != Segments.SMALL_BUSINESS_CO_SIGNATORY

    // Because the when is used as a value it must be exhaustive, so adding another
    // BillPaymentUiState variant requires a branch here before this compiles.
    val data = when (billPaymentUiState) {
        is BillPaymentUiState.BillPayment -> {
            billPaymentUiState as BillPaymentUiState.BillPayment
        }

    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef20,
                    vertical = MaterialTheme.spacing.generic.sizeRef20
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            // One brand-dependent style is shared by the add-payee, add-bill and edit/done header
            // labels.
            val headingTextStyle: TextStyle = if (isCibcBrand) MaterialTheme.styles.billPaymentHeaderButtonCibc else MaterialTheme.styles.billPaymentHeaderButtonSimplii
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                // The weight makes this column take height relative to other weighted siblings in
                // the parent column, leaving the button box below it unweighted.
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header rows are stacked in one Box rather than laid out in a Row, so
                    // their placement comes only from each row's align value and padding.
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(
                            start = MaterialTheme.spacing.generic.sizeRef16,
                            end = MaterialTheme.spacing.generic.sizeRef16,
                            bottom = MaterialTheme.spacing.generic.sizeRef8,
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The rule is checked on every composition; without the feature the
                        // add-payee label is not composed at all.
                        val hasFeature = BANKING.getRules().hasFeature("billPayeeSmartSearch")
                        if (hasFeature) {
                            Row(
                                modifier = Modifier.align(alignment = Alignment.TopStart),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // For a small-business co-signatory the label still shows and
                                // stays focusable, but the click does nothing.
                                Text(
                                    text = stringResource(id = R.string.billpayment_addpayee_text_label),
                                    style = headingTextStyle,
                                    modifier = Modifier
                                        .focusable()
                                        .clickable(onClick = {
                                            if (isNotSmallBusinessCoSignatory) onAddPayeeClicked()
                                        })
                                )
                            }
                        }
                        // This row and the edit/done row both align to TopEnd; the end padding on
                        // the add-bill label pushes it left so it does not overlap the edit/done
                        // label.
                        Row(
                            modifier = Modifier
                                .align(alignment = Alignment.TopEnd),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The count changes only here and in the delete callback, not from the
                            // list size. Starting at 1, four taps bring it to 5, after which this
                            // branch no longer applies and the label stops being clickable.
                            val textModifier = if (paymentRowCount < 5) {
                                Modifier
                                    .focusable()
                                    .padding(
                                        end = MaterialTheme.spacing.generic.sizeRef68
                                    )
                                    .clickable(onClick = {
                                        addBillPaymentRow()
                                        paymentRowCount++
                                    })
                            } else {
                                // Same focus and padding as the enabled branch, so the label keeps
                                // its position once clicks are removed.
                                Modifier
                                    .focusable()
                                    .padding(
                                        end = MaterialTheme.spacing.generic.sizeRef68
                                    )
                            }
                            // Below five rows the label uses the brand colour (colorCoreBanking
                            // for the CIBC brand, the theme primary otherwise); at five it turns
                            // gray to match the dropped click handler.
                            Text(
                                text = stringResource(id = R.string.billpayment_multiple_button_add_bill),
                                style = headingTextStyle,
                                modifier = textModifier,
                                color = if (paymentRowCount < 5) if (isCibcBrand) colorCoreBanking else BankingTheme.colors.primary else Color.Gray
                            )
                        }
                        Row(
                            modifier = Modifier.align(alignment = Alignment.TopEnd),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top

                        ) {
                            // While rows are editable the label reads Edit and tapping it sets
                            // isEditable to false. The Done label then sets it back to true.
                            if (isEditable) {
                                Text(
                                    text = stringResource(id = R.string.billpayment_multiple_button_edit),
                                    style = headingTextStyle,
                                    modifier = Modifier
                                        .focusable()
                                        .clickable(onClick = {
                                            isEditable = false
                                        }),
                                    textAlign = TextAlign.Right
                                )
                            } else {
                                Text(
                                    text = stringResource(id = com.norledex.billpayment.R.string.billpayment_multiple_button_done),
                                    style = headingTextStyle,
                                    modifier = Modifier
                                        .focusable()
                                        .clickable(onClick = {
                                            isEditable = true

                                        }),
                                    textAlign = TextAlign.Right
                                )
                            }
                        }
                    }

                    Divider(
                        modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef5), color = Color.Gray
                    )

                    // The scroll state is remembered, so the scroll position survives
                    // recomposition when rows are added or edited.
                    Column(
                        modifier = Modifier
                            .verticalScroll(
                                state = rememberScrollState()
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null list composes no rows. An empty list calls addBillPaymentRow
                            // directly during composition, and it does so again on every
                            // recomposition while the list stays empty.
                            data.multipleBillPaymentList?.let {
                                if (it.isNotEmpty()) {

                                    // Keying on the pair's Int ties each row's remembered state to
                                    // that id rather than to its position. With keys 3, 7 and 9,
                                    // deleting 7 leaves rows numbered 1 and 2 that keep the state
                                    // of keys 3 and 9.
                                    it.forEachIndexed { index, item -> key(item.first) {
                                        // Starts false for each new row and is set true only by
                                        // the row's last callback; thanks to the key it stays with
                                        // the same payment across recompositions.
                                        val allowPrefill = remember { mutableStateOf(false) }
                                        // The callbacks capture the id rather than the index, so
                                        // updates, amounts and deletes target the right payment
                                        // even after earlier rows are removed.
                                        val paymentKey = item.first
                                        AddANewPaymentComponent(
                                            data.accounts,
                                            data.payees,
                                            item.second,
                                            { updatedPayment -> updateMultipleBillPayment(Pair(paymentKey, updatedPayment)) },
                                            { amount -> viewModel.setAmount(paymentKey, amount.toString()) },
                                            { deletedPayment ->
                                                deleteMultipleBillPayment(Pair(paymentKey, deletedPayment))
                                                // The guard keeps the count at one or more, so
                                                // deleting the last row cannot take it to zero or
                                                // below.
                                                if (paymentRowCount > 1) paymentRowCount--
                                            },
                                            index + 1,
                                            isEditable,
                                            allowPrefill.value,
                                            { allowPrefill.value = true }
                                        )
                                    } }
                                } else addBillPaymentRow()
                            }
                        }
                        // The total sits at the end edge of the scrollable column, below the rows,
                        // so it scrolls with them.
                        Row(
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(
                                    bottom = MaterialTheme.spacing.generic.sizeRef20
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                text = stringResource(id = R.string.bill_payment_multiple_text_total_amount),
                                style = MaterialTheme.styles.totalAmountTitle
                            )

                            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))

                            // map builds a new list but holds the same Payment objects as the
                            // state. A null list yields null, which getTotalAmount treats as a
                            // zero total.
                            val payments = data.multipleBillPaymentList?.map { it.second }

                            Text(
                                text = getTotalAmount(payments),
                                color = secureSysLightColorSurfaceTextSecondary
                            )
                        }
                    }

                    // Takes up the leftover height of the weighted column below the scrollable
                    // content.
                    Spacer(modifier = Modifier.weight(1f))
                }

                Box(
                    modifier = Modifier.background(
                        color = Color.Transparent
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier
                            .padding(vertical = MaterialTheme.spacing.generic.sizeRef10)
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef10),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Cancel hands straight to onClear; this screen resets nothing itself.
                        CustomSecondaryButton(
                            title = stringResource(id = R.string.label_cancel),
                            onClick = onClear,
                            fraction = 0.5f
                        )

                        Spacer(
                            modifier = with(AnalyticsUtils) { Modifier.spacingWidth(MaterialTheme) }
                        )

                        CustomPrimaryButton(
                            title = stringResource(id = R.string.label_next),
                            onClick = { nextAction(true) },
                            fraction = 1f
                        )
                    }
                }
            }
        }

        // The alert is composed only while the state flag is set; both dismissal paths below go
        // through onDismissVerification.
        if (data.displayValidation) {
            // The event is sent from composition, so the flag is what stops a repeat on each
            // recomposition. The first composition with displayValidation tracks step 3 of
            // pay_bill, then setAnalyticsSent(true) makes later passes skip it.
            if (!data.formVerificationAnalyticsSent) {
                LocalBillPaymentsAnalytics.current.trackBillPaymentNewPaymentStateData(
                    name = "verification",
                    stepNumber = 3,
                    eventName = "pay_bill"
                )
                viewModel.setAnalyticsSent(true)
            }
            // The alert shows verifiedPaymentList rather than the editable list, so it reflects
            // whatever the view model produced for verification. Closing it and answering no both
            // call onDismissVerification.
            TabletMultiplePaymentVerificationAlert(
                onDismissRequest = onDismissVerification,
                accounts = data.accounts,
                payees = data.payees,
                payments = data.verifiedPaymentList,
                onNoClick = onDismissVerification,
                onYesClick = onConfirmPayment,
            )
        }

        // The dialog stays composed as long as the state flag is true; only the close callback
        // clears that flag.
        if (data.addPayeeDialogVisible) {
            AddPayeeDialogTabletView(
                isCibcBrand,
                {
                    // Refreshes the payees, so one just added shows, then closes the dialog.
                    viewModel.fetchPayees()
                    // The payees are fetched before the flag is cleared, so the fetch is already
                    // started when the dialog leaves.
                    viewModel.setPayeeDialogueState(false)
                }
            )
        }
    }
}

fun getTotalAmount(multipleBillPaymentList: List<Payment>?): String {
    var totalAmount = 0.0
    multipleBillPaymentList?.forEach {
        // This assignment changes the shared Payment that the row component also receives, so the
        // cleansed string is what later reads of it see.
        it.amount = CurrencyUtils.cleanseAmountString(it.amount)
        totalAmount += it.amount.toDoubleOrNull() ?: 0.0
    }
    // Sums are in Double, and the formatted result is converted to a String for the Text that
    // shows it.
    return CurrencyUtils.formatCurrency(totalAmount)
        .toString()
}
