/*
 * Renders the tablet confirmation shown after a single bill payment and picks one of three views
 * from the cancel view model's state: a cancellation confirmation once a cancel has succeeded and
 * no validation is pending, a cancel verification dialog while validation is displayed, and
 * otherwise the payment summary. The summary shows a completed-status header with an optional
 * cancel link, the reference number, amount, source account, payee, date, frequency and, for
 * recurring payments, how the series ends, then an optional offer teaser and a pinned row of two
 * buttons. On first composition it reports the confirmation step to analytics and logs a custom
 * campaign event. State moves one way: uiState is collected from the view model and re-read on
 * each recomposition, while taps go back into the view model through small callback objects.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.norledex.accounts.gic.ui.fragment.FragmentNavigationAction
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.app.modules.managedebitcard.viewmodel.IndexedDebitCardAction
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.databinding.TeaserOfferComponentBinding
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.views.components.CancelBillPaymentVerificationDialog
import com.norledex.billpayment.ui.views.components.PayeeListDisplay
import com.norledex.billpayment.ui.views.components.SemanticsContentDescriptionSetter
import com.norledex.billpayment.ui.views.screens.AccountDisplay
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentConfirmationScreen
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.ViewModelActionCallback
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Offer
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.BankingTheme
import com.norledex.theme.getStyles
import com.norledex.theme.neutralWhite
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.text
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.AccessibilityUtils

import java.math.BigDecimal

/**
 * The flags shape the summary: emphasized switches the header text color, is required for the
 * cancel link, and picks which date converter formats the start date; showTransactionsButton
 * changes only the primary button's title; allowCancel is the last of the three conditions for the
 * cancel link.
 */
@Composable
fun PayASingleBillConfirmationTabletScreen(
    controller: NavController?,
    size: WindowSize?,
    fromAccount: Account?,
    payee: Payee?,
    confirmedPayment: Payment,
    offer: Offer?,
    transaction: BillPaymentTransaction?,
    accounts: List<Account>,
    accountAction: () -> Unit,
    newBillPaymentAction: () -> Unit,
    emphasized: Boolean = true,
    showTransactionsButton: Boolean = false,
    allowCancel: Boolean
) {

    // The view model owns the cancel flow, and its uiState alone decides which of the three views
    // is composed below.
    val viewModel: CancelBillPaymentsViewModel = hiltViewModel()
    // Collected as Compose state, so each new uiState emission recomposes this function and
    // re-runs the branch choice.
    val uiState = viewModel.uiState.collectAsState()

    // Composition locals can only be read during composition, so both loggers are captured here
    // rather than inside the LaunchedEffect coroutine.
    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current
    val brazeLogger = LocalBrazeCustomEventLogger.current
    // Report the confirmation state once when the screen is first shown
    LaunchedEffect(Unit) {
        // Sent as step 4 of the new-payment flow with a fixed zero service fee and one unit; id
        // and from are lowercased through null-safe calls, so a missing reference number or
        // account subcategory is sent as null rather than failing.
        billPaymentsAnalytics.trackBillPaymentNewPaymentStateData(
            name = "confirmation",
            isFormSubmit = true,
            isTransactionComplete = true,
            stepNumber = 4,
            id = confirmedPayment.referenceNumber?.lowercase(),
            from = fromAccount?.categorization?.subCategory?.lowercase(),
            to = "external",
            serviceFee = 0.0,
            amount = confirmedPayment.amount.toDouble(),
            units = 1,
            frequency = confirmedPayment.frequency.lowercase(),
            isExternal = true,
            eventName = "pay_bill"
        )

        // Logged after the analytics call in the same coroutine. Because the effect sits above the
        // branch, switching to the dialog or the cancel confirmation does not start it again.
        brazeLogger.logCustomAppBoyEvent("BillPaymentConfirmationLandingPageCampaign")
    }

    // Both flags are checked so the dialog wins if they are ever true together: with canceled and
    // displayValidation both true, control goes to the else branch and then into the dialog.
    if (uiState.value.billPaymentCanceledSuccessfully && !uiState.value.displayValidation) {
        // Requires a non-null size here, since the !! throws otherwise. The shown transaction
        // comes from uiState.selectedTransaction, not the transaction parameter, and the whole
        // accounts list is passed as fromAccount.
        CancelBillPaymentConfirmationScreen(
            windowSize = size!!,
            fromAccount = accounts,
            transaction = uiState.value.selectedTransaction,
            reviewPaymentsAction = FragmentNavigationAction(controller, 13),
            isFullWidth = true

        )
    } else {
        // The dialog height is capped at the current screen height in dp so the dialog does not
        // grow past the screen.
        if (uiState.value.displayValidation) {
            val dialogHeight = LocalConfiguration.current.screenHeightDp.dp
            // transaction must be non-null whenever displayValidation is true, or the !! throws;
            // on this screen the cancel link is composed only when transaction is non-null. Review
            // is enabled only when the state reports the payment as outside the cut-off time.
            CancelBillPaymentVerificationDialog(
                modifier = Modifier.heightIn(max = dialogHeight),
                transaction = transaction!!,
                accounts = accounts,
                onDismissDialog = { ViewModelActionCallback(viewModel, 6).invoke() },
                onYesClick = { CancelTransactionAction(viewModel, transaction, 1).invoke() },
                isReviewEnabled = uiState.value.outSideCutOffTime,
                reviewPaymentsAction = IndexedDebitCardAction(23)
            )
        } else {
            // The outer column fills the height so the scrolling content and the button box below
            // share it.
            Column(
                modifier = Modifier
                    .background(neutralWhite)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives this scrolling column all height left after the button box,
                // which keeps the buttons pinned at the bottom and outside the scroll.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                    ) {
                        // The two padding calls stack, so the bottom inset is sizeRef12 plus
                        // sizeRef50, which leaves room under the header text.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(secureSysLightColorSurfaceDefault)
                                .padding(MaterialTheme.spacing.generic.sizeRef12)
                                .padding(bottom = MaterialTheme.spacing.generic.sizeRef50), contentAlignment = Alignment.Center
                        ) {
                            // offset moves only where the icon is drawn, not its layout slot, so
                            // the header's size is unchanged. A null contentDescription marks the
                            // icon as decorative for screen readers.
                            Image(
                                painter = painterResource(R.drawable.ic_status_completed_large),
                                contentDescription = null,
                                modifier = Modifier
                                    .offset(y = MaterialTheme.spacing.generic.sizeRef80)
                            )
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Both header texts use the secondary surface text color when
                                // emphasized and the theme's text color otherwise.
                                Text(
                                    text = stringResource(R.string.billpayment_subtitle_text_confirmation),
                                    color = if (emphasized) secureSysLightColorSurfaceTextSecondary else text,
                                    fontSize = MaterialTheme.spacing.textSize.textSizeRef22
                                )
                                Text(
                                    text = stringResource(R.string.payment_confirmed_message),
                                    color = if (emphasized) secureSysLightColorSurfaceTextSecondary else text
                                )
                                // The cancel link needs all three conditions at once: emphasized,
                                // a non-null transaction, and allowCancel.
                                if (emphasized){
                                    if (transaction != null) {
                                        if (allowCancel) {
                                            // Read here because stringResource is composable and
                                            // cannot be called inside the semantics block.
                                            val cancelDescription = stringResource(
                                                R.string.cancel_this_payment_accessibility
                                            )
                                            // The content description set through semantics
                                            // replaces the visible link text for screen readers.
                                            ClickableText(
                                                modifier = Modifier
                                                    .padding(MaterialTheme.spacing.generic.sizeRef14)
                                                    .semantics(
                                                        properties = SemanticsContentDescriptionSetter(cancelDescription, 7)
                                                    ),
                                                text = buildAnnotatedString {
                                                    // The whole link is one red, underlined span, so a
                                                    // tap at any character hits it.
                                                    withStyle(
                                                        style = SpanStyle(
                                                            color = colorResource(R.color.text_color_red),
                                                            textDecoration = TextDecoration.Underline
                                                        )
                                                    )
                                                    {
                                                        append(stringResource(R.string.cancel_this_payment))
                                                    }
                                                },
                                                style = BankingTheme.typography.bodyLink,
                                                onClick = { DisplayValidationAction(viewModel, 1).invoke(it) }
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Detail rows below are separated by Dividers and indented by horizontal
                    // padding plus a top gap under the header.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)
                            .padding(top = MaterialTheme.spacing.generic.sizeRef40),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The spacer's weight comes from the same AnalyticsUtils spacing
                            // fraction that sizes the primary button at the bottom.
                            Spacer(Modifier.weight(AnalyticsUtils.getSpacingFraction(MaterialTheme)))
                            // Screen readers get the label followed by the reference digits read
                            // one at a time, while the visible text uses the formatted reference
                            // label. If referenceNumber is null, toString() gives the text "null"
                            // in both strings.
                            val readPaymentRef = stringResource(R.string.accessibility_reference_number) +
                                AccessibilityUtils.toNumbersReadIndividually(confirmedPayment.referenceNumber.toString())
                            Text(
                                text = stringResource(
                                    R.string.confirmation_label_ref_num,
                                    confirmedPayment.referenceNumber.toString()
                                ),
                                modifier = Modifier.semantics(
                                    properties = SemanticsContentDescriptionSetter(readPaymentRef, 8)
                                )
                                , style = MaterialTheme.getStyles().labelText)
                        }
                        Column(
                            modifier = Modifier.padding(all = MaterialTheme.spacing.generic.sizeRef10),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        )
                        {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = stringResource(R.string.label_amount),
                                    style = MaterialTheme.getStyles().labelText
                                )
                            }
                            // The amount is wrapped in a BigDecimal and formatted as CAD; if
                            // formatCurrency returns null, an empty string is shown instead.
                            Text(
                                text = CurrencyUtils.formatCurrency(
                                    BigDecimal(confirmedPayment.amount), "CAD"
                                )?.toString() ?: ""
                            )
                        }

                        Divider()

                        // The nullable source account is passed through as is, so AccountDisplay
                        // decides what to show when it is null.
                        AccountDisplay(
                            account = fromAccount,
                            modifier = Modifier.padding(
                                start = MaterialTheme.spacing.generic.sizeRef16
                            ),
                            label = stringResource(R.string.from_account_label)
                        )
                        Divider()

                        // Last-payment details are turned off on this confirmation.
                        PayeeListDisplay(
                            payee = payee,
                            modifier = Modifier.padding(
                                start = MaterialTheme.spacing.generic.sizeRef16
                            ),
                            label = stringResource(R.string.bill_payment_payee_label),
                            showLastPayment = false
                        )
                        Divider()
                        Column(
                            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.label_date),
                                style = MaterialTheme.getStyles().labelText
                            )
                            // The choice runs opposite to the flag: non-emphasized uses
                            // convertEnglishDate and emphasized uses convertDate.
                            Text(
                                text = if (!emphasized)
                                    viewModel.convertEnglishDate(confirmedPayment.startDate)
                                else viewModel.convertDate(confirmedPayment.startDate)
                            )
                        }
                        Divider()
                        Column(
                            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.label_frequency_form),
                                style = MaterialTheme.getStyles().labelText
                            )
                            // The stored frequency code is mapped to a Frequency entry, and that
                            // entry's resId gives the shown label.
                            Text(stringResource(Frequency.getFrequency(confirmedPayment.frequency).resId))
                        }
                        Divider()

                        // The ending section is left out only when the frequency code equals the
                        // ONCE code; any other code, recurring or not, shows it.
                        if (confirmedPayment.frequency != Frequency.ONCE.code) {
                            Column(
                                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef8),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(R.string.confirmation_header_ending),
                                    style = MaterialTheme.getStyles().labelText
                                )

                                // Read once into a local so the three comparisons below check the
                                // same value.
                                val stopCondition = confirmedPayment.stopCondition
                                // A stop condition that matches none of DATE, NUMBER or NEVER
                                // leaves the "ending" label with no value under it.
                                if (stopCondition == StopCondition.DATE.code) {
                                    // endDate is converted using the timestamp pattern with a zone
                                    // offset and DateUtils's long compose format, so it must be in
                                    // that timestamp form.
                                    val convertedEndDate = DateUtils.convertDate(
                                        confirmedPayment.endDate,
                                        "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                                        DateUtils.getLongFormatCompose()
                                    )
                                    Text(
                                        convertedEndDate
                                    )
                                } else if (stopCondition == StopCondition.NUMBER.code) {
                                    // transfersCount fills the format argument of the
                                    // payment-count string.
                                    Text(
                                        stringResource(
                                            R.string.confirmation_frequency_label_num_payments, confirmedPayment.transfersCount
                                        )
                                    )
                                } else if (stopCondition == StopCondition.NEVER.code) {
                                    Text(stringResource(R.string.label_never))
                                }
                            }
                        }
                        Divider()
                    }


                    // With no offer, nothing is composed here and the details end at the last
                    // divider.
                    if (offer != null) {
                        Box(
                            modifier = Modifier.padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef12, vertical = MaterialTheme.spacing.generic.sizeRef10
                            ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // AndroidViewBinding inflates the XML teaser layout once through the
                            // binding's inflate; the update callback then binds the offer onto
                            // that binding, and it runs again on later recompositions.
                            AndroidViewBinding(
                                factory = TeaserOfferComponentBinding::inflate,
                                update = OfferTeaserBinder(offer, 2)
                            )
                        }
                    }
                }
                // Placed after the weighted scroll column, so this box takes only the height its
                // buttons need and stays visible while the details scroll.
                Box(
                    modifier = Modifier.background(Color.Transparent),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier
                            .padding(vertical = MaterialTheme.spacing.generic.sizeRef16)
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The secondary button routes its tap to accountAction through
                        // ClickForwarder and takes the floatRef0_5 fraction of the width.
                        CustomSecondaryButton(
                            title = stringResource(R.string.confirmation_button_accounts),
                            onClick = { ClickForwarder(accountAction, 3).invoke() },
                            fraction = MaterialTheme.spacing.fractions.floatRef0_5,
                        )
                        // The gap width between the buttons comes from the AnalyticsUtils spacing
                        // helper.
                        Spacer(
                            with(AnalyticsUtils) { Modifier.spacingWidth(MaterialTheme) }
                        )
                        // Only the title depends on showTransactionsButton; onClick is
                        // newBillPaymentAction in both cases.
                        CustomPrimaryButton(
                            title =
                            if (showTransactionsButton)
                                stringResource(R.string.confirmation_button_transactions)
                            else
                                stringResource(R.string.confirmation_button_pay_bills),
                            onClick = newBillPaymentAction,
                            fraction = AnalyticsUtils.getSpacingFraction(MaterialTheme)
                        )
                    }
                }
            }
        }
    }
}
