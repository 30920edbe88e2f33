/*
 * Renders a tablet screen for paying several bills at once from a BillPaymentUiState, and totals
 * the amounts entered. PayMultipleBillsScreen draws only when the state is
 * BillPaymentUiState.BillPayment: a header of add-payee, add-bill and edit/done links, a scrolling
 * list of AddNewPaymentComponent rows, a total line and Cancel/Next buttons. Row edits, deletes
 * and additions go back through the callbacks as key-payment pairs, so the caller owns the list
 * and the screen redraws from the new state. Verification and add-payee dialogs appear on top when
 * flags in the state say so, and formatTotalAmount turns the rows' amount strings into the
 * displayed total.
 */
package com.norledex.billpayment.ui.screens.payabill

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.android.mobi.R
import com.norledex.billpayment.analytics.tracking.LocalAnalytics
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.components.AddNewPaymentComponent
import com.norledex.billpayment.ui.components.TabletMultiplePaymentVerificationAlert
import com.norledex.billpayment.ui.screens.addpayee.AddPayeeDialogTabletView
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.ebanking.types.Segments
import com.norledex.theme.LocalBankingColors
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils
import palette.AmountTextColor
import palette.CibcLinkColor
import session.SessionManager

/**
 * Holds only the edit toggle and each row's expanded flag itself; everything else comes from
 * billPaymentUiState and leaves through the callbacks or viewModel. List changes go through the
 * lambdas, while the add-payee dialog flag, amount updates and the analytics flag go straight to
 * viewModel.
 */
@Composable
fun PayMultipleBillsScreen(
    isCIBC: Boolean,
    nextAction: (Boolean) -> Unit,
    billPaymentUiState: BillPaymentUiState,
    addBillPaymentRow: () -> Unit,
    updateMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    deleteMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    onClear: () -> Unit,
    viewModel: BillPaymentViewModel
) {
    // Starts true and is flipped by the edit/done link. The same value is passed to every row as
    // isEditable and picks which of the two link labels shows. It is remembered here, so it resets
    // if the screen leaves composition.
    var editState by remember { mutableStateOf(true) }
    // True for any user whose segment is not SMALL_BUSINESS_CO_SIGNATORY, and also when there is
    // no user, since a null segment differs from that constant. It gates the add-payee link's
    // click.
    val isSBCoSignatoryUserSegment =
        SessionManager.getInstance().getUser()?.segment != Segments.SMALL_BUSINESS_CO_SIGNATORY

    // Any other state renders nothing at all, dialogs included.
    if (billPaymentUiState is BillPaymentUiState.BillPayment) {
        val payment: BillPaymentUiState.BillPayment = billPaymentUiState
        Column {
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = spacing.screenPadding,
                        vertical = spacing.screenPadding
                    )
            ) {
                // One link style, chosen by isCIBC, is shared by all three header links; the
                // add-bill link overrides only its color.
                val style = if (isCIBC) {
                    styles.cibcLink
                } else {
                    styles.link
                }
                Column(
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // Takes half the weight of the outer column; the Spacer with weight 1f at the
                    // end of this column fills whatever height the list and total leave.
                    Column(modifier = Modifier.weight(0.5f)) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = spacing.headerHorizontalPadding,
                                    end = spacing.headerHorizontalPadding,
                                    bottom = spacing.headerBottomPadding
                                )
                        ) {
                            Row(
                                modifier = Modifier.align(Alignment.TopStart)
                            ) {
                                Text(
                                    text = stringResource(
                                        R.string.billpayment_addpayee_text_label
                                    ),
                                    modifier = Modifier
                                        .focusable()
                                        .clickable(
                                            onClick = {
                                                if (isSBCoSignatoryUserSegment) {
                                                    // Only sets the visibility flag in the view model;
                                                    // the dialog itself is drawn further down once the
                                                    // state reports addPayeeDialogVisible.
                                                    viewModel.setAddPayeeDialogVisible(true)
                                                }
                                            }
                                        ),
                                    style = style
                                )
                            }
                            Row(
                                modifier = Modifier.align(Alignment.TopEnd)
                            ) {
                                val text =
                                    stringResource(
                                        R.string.billpayment_multiple_button_add_bill
                                    )
                                // Assigned in both branches of the if below, so it is definitely
                                // set before the Text uses it.
                                val addBillColor: Modifier
                                // Adding bills stops once five rows are on screen
                                val addBillTextColor: Color = if ((payment.multipleBillPaymentList?.size ?: 0) < 5) {
                                    addBillColor = Modifier
                                        .focusable()
                                        .padding(
                                            end = spacing.linkEndPadding
                                        )
                                        .clickable(
                                            onClick = {
                                                addBillPaymentRow()
                                            }
                                        )
                                    // Non-CIBC takes the theme's link color from
                                    // LocalBankingColors, CIBC takes CibcLinkColor from the
                                    // palette.
                                    if (!isCIBC) {
                                        LocalBankingColors.current.link
                                    } else CibcLinkColor
                                } else {
                                    addBillColor = Modifier
                                        .focusable()
                                        .padding(
                                            end = spacing.linkEndPadding
                                        )
                                    Color.Gray
                                }
                                Text(text = text, modifier = addBillColor, color = addBillTextColor, style = style)
                            }
                            Row(
                                modifier = Modifier.align(Alignment.TopEnd)
                            ) {
                                val text =
                                    if (editState) {
                                        stringResource(
                                            R.string.billpayment_multiple_button_edit
                                        )
                                    } else {
                                        stringResource(
                                            R.string.billpayment_multiple_button_done
                                        )
                                    }
                                // A click flips editState, which recomposes every row with the new
                                // isEditable value and swaps this label.
                                Text(
                                    text = text,
                                    modifier = Modifier
                                        .focusable()
                                        .clickable(
                                            onClick = {
                                                editState = !editState
                                            }
                                        ),
                                    textAlign = TextAlign.Right,
                                    style = style
                                )
                            }
                        }

                        Divider(
                            modifier = Modifier
                                .height(spacing.dividerHeight),
                            color = Color.Gray
                        )

                        // rememberScrollState keeps the scroll offset across recompositions, so
                        // adding or editing a row does not jump back to the top.
                        val scrollModifier = Modifier
                            .verticalScroll(rememberScrollState())

                        Column(
                            modifier = scrollModifier
                        ) {
                            Column {
                                payment.multipleBillPaymentList?.let { pairList ->
                                    if (pairList.isNotEmpty()) {
                                        // billIndex is the 1-based list position. After the second
                                        // of three bills is deleted, the former third is shown as
                                        // bill 2, while its key, and the state remembered under
                                        // it, stay the same.
                                        pairList.forEachIndexed { index, pair ->
                                          androidx.compose.runtime.key(pair.first) {
                                            val (key, data) = pair
                                            // Keyed by the pair key, so after a delete the
                                            // expanded state stays with its own bill.
                                            var showMoreDetails by remember { mutableStateOf(false) }

                                            // Each callback tags its value with this row's key
                                            // rather than its index, so the caller can find the
                                            // row after others are removed. The amount watcher
                                            // goes to the view model as a string, apart from the
                                            // full-payment update.
                                            AddNewPaymentComponent(
                                                accounts                  = payment.accounts,
                                                payees                    = payment.payees,
                                                paymentDetail             = data,
                                                updatePaymentDetail       = { updatedPayment -> updateMultipleBillPayment(key to updatedPayment) },
                                                updatePaymentAmountWatcher = { updatedAmount -> viewModel.updatePaymentAmount(key, updatedAmount.toString()) },
                                                deletePayment             = { deletePayment ->
                                                    deleteMultipleBillPayment(key to deletePayment)
                                                },

                                                billIndex = index + 1,
                                                isEditable = editState,
                                                isInitActive = showMoreDetails,
                                                toggleState = {
                                                    showMoreDetails = !showMoreDetails
                                                }
                                            )
                                          }
                                        }
                                    } else {
                                        // When the list is present but empty, a first row is
                                        // requested once from an effect while the list stays
                                        // empty. A null list requests nothing.
                                        LaunchedEffect(Unit) {
                                            addBillPaymentRow()
                                        }
                                    }
                                }
                            }

                            // Sits inside the scrolling column, aligned to its end, so the total
                            // follows the last row and scrolls with the list.
                            Row(
                                modifier = Modifier
                                    .align(Alignment.End)
                                    .padding(bottom = spacing.screenPadding),
                                verticalAlignment = Alignment.Bottom
                            ) {
                                val text = stringResource(
                                    R.string.bill_payment_multiple_text_total_amount
                                )
                                Text(
                                    text = text,
                                    style = styles.totalLabel,
                                )
                                Spacer(
                                    modifier = Modifier.width(
                                        spacing.labelValueGap
                                    )
                                )
                                // Only the Payment half of each pair matters for the total; a null
                                // list stays null here and totals zero.
                                val bills: List<Payment>? = payment.multipleBillPaymentList?.map { it.second }
                                Text(
                                    text = formatTotalAmount(bills),
                                    color = AmountTextColor
                                )
                            }
                        }

                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                        )
                    }

                    // Holds the Cancel and Next buttons below the weighted header-and-list column,
                    // on a white background.
                    Box(
                        modifier = Modifier
                            .background(Color.White)
                    )
                    {
                        Row(
                            modifier = Modifier
                                .padding(
                                    vertical = spacing.buttonBarPadding
                                )
                                .padding(
                                    horizontal = spacing.buttonBarPadding
                                )
                        ) {

                            // Cancel hands straight to onClear; the screen clears nothing itself.
                            CustomSecondaryButton(
                                title = stringResource(
                                    R.string.label_cancel
                                ),
                                fraction = 0.5f,
                                onClick = onClear
                            )

                            Spacer(
                                modifier = Modifier
                                    .width(spacing.buttonBarPadding)
                            )
                            // Next always passes false to nextAction, and the screen checks
                            // nothing before calling it.
                            ActionButton(
                                text = stringResource(
                                    R.string.label_next
                                ),
                                weight = 1f,
                                onClick = { nextAction(false) }
                            )
                        }
                    }
                }
            }

            // The verification alert is drawn over the form and is fed from verifiedPaymentList,
            // not from the editable list.
            if (payment.displayValidation) {
                // The state flag stops the verification page being tracked again on later
                // recompositions once the view model has recorded it; tracking runs during
                // composition, before the flag is set.
                if (!payment.formVerificationAnalyticsSent) {
                    LocalAnalytics.current.trackState(
                        "verification",
                        pageLevel = 3,
                        pageSuffix = ""
                    )
                    viewModel.setFormVerificationAnalyticsSent(true)
                }
                // Display the verification screen for multiple bill payments
                val verifiedPaymentList = payment.verifiedPaymentList
                // onDismissVerification fills two of the callback slots, so both of those actions
                // close the alert the same way; onConfirmPayment is the only path that confirms.
                TabletMultiplePaymentVerificationAlert(
                    onDismissVerification,
                    payment.accounts,
                    payment.payees,
                    verifiedPaymentList,
                    onDismissVerification,
                    onConfirmPayment
                )
            }

            if (payment.addPayeeDialogVisible) {
                // On dismiss the view model is told of the dismissal first and then the visibility
                // flag is cleared, which removes the dialog on the next recomposition.
                AddPayeeDialogTabletView(isCIBC, {
                    viewModel.onAddPayeeDialogDismissed()
                    viewModel.setAddPayeeDialogVisible(false)
                })
            }
        }
    }
}

// Helper to safely calculate total formatted amount
fun formatTotalAmount(list: List<Payment>?): String {
    // sumOf adds Doubles; an empty list sums to 0.0, and a null list skips the sum and falls back
    // to 0.0.
    val total = list
        ?.sumOf { bill ->
            val amt = CurrencyUtils.cleanseAmountString(bill.amount)
            // The cleansed string is used only for the total; the bill's amount is left as is.
            // An amount that fails to parse counts as zero. For example, bills of "10.50", "abc"
            // and "5" total 15.5.
            amt.toDoubleOrNull() ?: 0.0
        } ?: 0.0
    // The Double total is formatted by CurrencyUtils and turned into the String shown beside the
    // total label.
    return CurrencyUtils.formatAmount(total).toString()
}
