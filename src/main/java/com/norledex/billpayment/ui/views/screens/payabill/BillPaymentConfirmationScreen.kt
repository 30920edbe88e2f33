/*
 * Renders the result screen shown after a bill payment is submitted, and lets the user cancel that
 * payment from the same screen. BillPaymentConfirmationScreen reads the payment, payee, account
 * and optional offer passed in, and logs analytics and a Braze event once on entry. It observes a
 * CancelBillPaymentsViewModel: the cancel link sets a validation flag, that flag opens a
 * verification dialog, and confirming asks the view model to cancel by transaction id. Once the
 * state reports a successful cancellation with the dialog flag cleared, the whole layout is
 * replaced by the cancellation confirmation screen. BillPaymentConfirmationScreenPreview builds
 * fixture objects for a one-time payment and renders the screen with cancelling disabled.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.ClickableText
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.databinding.TeaserOfferComponentBinding
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.views.components.CancelBillPaymentVerificationDialog
import com.norledex.billpayment.ui.views.components.PayeeListDisplay
import com.norledex.billpayment.ui.views.screens.AccountDisplay
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentConfirmationScreen
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.dateFormatLong
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountQuickDetails
import com.norledex.ebanking.models.Categorization
import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.models.Offer
import com.norledex.ebanking.types.AccountOwnerType
import com.norledex.ebanking.types.AccountStatusType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Capabilities
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.BankingTheme
import com.norledex.theme.neutralWhite
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.text
import com.norledex.theme.textMedium
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.AccessibilityUtils
import java.math.BigDecimal
import java.time.Instant
import java.util.Calendar
import java.util.Date

/**
 * Shows the payment summary with a fixed button bar, or the cancellation result once the view
 * model reports success. shouldShowSuccessMessage picks the header text colour and the date
 * converter, and is one of three conditions for the cancel link. showTransactionsButton changes
 * only the primary button's title, never its action. controller is used only to pop the back stack
 * from the cancellation result, and size is passed only to that screen.
 */
@Composable
fun BillPaymentConfirmationScreen(
    controller: NavController?,
    size: WindowSize?,
    fromAccount: Account?,
    payee: Payee?,
    offer: Offer?,
    confirmedPayment: Payment,
    transaction: BillPaymentTransaction?,
    accounts: List<Account>,
    accountAction: () -> Unit,
    newBillPaymentAction: () -> Unit,
    shouldShowSuccessMessage: Boolean = true,
    showTransactionsButton: Boolean = false,
    allowCancelling: Boolean
){
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so the cancel flags
    // survive recomposition and are shared by the link, the dialog and the branch below.
    val viewModel = hiltViewModel<CancelBillPaymentsViewModel>()
    // collectAsState recomposes this function on every uiState emission, which is how the dialog
    // and the screen swap react to view model changes.
    val viewState = viewModel.uiState.collectAsState()
    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current
    val brazeLogger = LocalBrazeCustomEventLogger.current

    // Keyed on Unit, so the tracking runs once when the screen enters composition and is not
    // repeated on recomposition or when the cancel flags change.
    LaunchedEffect(Unit) {
        // lob is the payment's reference number in lower case, or null when there is no reference;
        // it is sent as the analytics id.
        val lob = confirmedPayment.referenceNumber?.lowercase()
        // Normalises the source account's sub category, so a value such as "SAVINGS_PLUS" becomes
        // "savings-plus"; any null link in the chain leaves attempt null.
        val attempt = fromAccount?.categorization?.subCategory?.lowercase()?.replace("_","-")
        billPaymentsAnalytics.trackBillPaymentNewPaymentStateData(
            name = "confirmation",
            isFormSubmit = true,
            isTransactionComplete = true,
            stepNumber = 4,
            id = lob,
            from = attempt,
            to = "external",
            serviceFee = 0.0,
            amount = confirmedPayment.amount.toDouble(),
            units = 1,
            frequency = confirmedPayment.frequency.lowercase(),
            isExternal = true,
            eventName = "pay_bill"
        )
        // Logs the landing-page event for Braze campaigns once per entry, alongside the analytics
        // call above.
        brazeLogger.logCustomAppBoyEvent("BillPaymentConfirmationLandingPageCampaign")
    }

    // Both flags are needed, so the result screen replaces this layout only after the cancellation
    // succeeded and the verification dialog has been cleared; while displayValidation is still
    // true, the summary and dialog stay on screen.
    if(viewState.value.billPaymentCanceledSuccessfully && !viewState.value.displayValidation){
        // The transaction shown comes from view model state, not from the transaction parameter.
        val selectedTransaction = viewState.value.selectedTransaction
        // Back on the result screen pops the nav stack; with a null controller, as in the preview,
        // the action does nothing.
        com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentConfirmationScreen(
            windowSize = size,
            fromAccount = accounts,
            transaction = selectedTransaction,
            reviewPaymentsAction = { controller?.popBackStack() },
            isFullWidth = true,
        )
    }else{
        // The outer column fills the height so the scrolling area and the button bar below can
        // split it.
        Column(
            modifier = Modifier
                .background(neutralWhite)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the scroll area all height left after the button bar is measured,
            // so the buttons stay pinned at the bottom while the details scroll.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Header band on the surface colour; the extra bottom padding leaves room under
                // the text for the status icon.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(secureSysLightColorSurfaceDefault)
                        .padding(MaterialTheme.spacing.generic.sizeRef12)
                        .padding(bottom = MaterialTheme.spacing.generic.sizeRef40),
                    contentAlignment = Alignment.Center,
                ) {


                    // The Box draws the icon before the text column, so the text lies on top. The
                    // offset moves the icon down 80dp at draw time without changing the Box's
                    // measured size.
                    Image(
                        painter = painterResource(id = R.drawable.ic_status_completed_large),
                        contentDescription = null,
                        modifier = Modifier
                            .offset(y = 80.dp)
                            .padding(top = MaterialTheme.spacing.generic.sizeRef14)
                    )

                    Column(
                        modifier = Modifier
                            .padding(MaterialTheme.spacing.generic.sizeRef14),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // With shouldShowSuccessMessage true the title uses textMedium, otherwise
                        // the text colour; the message below follows the same rule.
                        Text(
                            text = stringResource(id = R.string.billpayment_subtitle_text_confirmation),
                            color = if(shouldShowSuccessMessage) textMedium else text,
                            fontSize = MaterialTheme.spacing.textSize.textSizeRef22,
                        )
                        Text(
                            text = stringResource(id = R.string.payment_confirmed_message),
                            color = if(shouldShowSuccessMessage) textMedium else text,
                        )

                        // Allows customer to cancel the transaction
                        if(shouldShowSuccessMessage && transaction != null && allowCancelling) {
                            // Read here because stringResource is composable and cannot be called
                            // inside the non-composable semantics block below.
                            val cancelDescription = stringResource(id = R.string.cancel_this_payment_accessibility)
                            // The link is a red, underlined annotated string. The click ignores
                            // the character offset and only raises the validation flag that opens
                            // the dialog further down.
                            ClickableText(
                                text = buildAnnotatedString {
                                    withStyle(
                                        style = SpanStyle(
                                            color = colorResource(id = R.color.text_color_red),
                                            textDecoration = TextDecoration.Underline,
                                        )
                                    ) {
                                        append(stringResource(id = R.string.cancel_this_payment))
                                    }
                                },
                                modifier = Modifier
                                    .padding(MaterialTheme.spacing.generic.sizeRef14)
                                    .semantics {
                                        // Gives screen readers a dedicated description in place of
                                        // the visible link text.
                                        contentDescription = cancelDescription
                                    },
                                style =  BankingTheme.typography.bodyLink,
                                onClick = {
                                    viewModel.setDisplayValidation()
                                }
                            )
                        }

                    }
                }

                /** Verification dialog before cancelling the payment */
                transaction?.let {
                    // The dialog appears only when a transaction was passed in and the link has
                    // raised displayValidation. Yes cancels by transaction.id, dismiss clears the
                    // flag, and review is enabled from the view model's outSideCutOffTime.
                    if(viewState.value.displayValidation) {
                        CancelBillPaymentVerificationDialog(
                            modifier = Modifier.heightIn(max = LocalConfiguration.current.screenHeightDp.dp),
                            transaction = transaction,
                            accounts = accounts,
                            onDismissDialog = { viewModel.dismissValidationDialog() },
                            onYesClick = { viewModel.cancelBillPaymentTransaction(transaction.id) },
                            isReviewEnabled = viewState.value.outSideCutOffTime,
                            reviewPaymentsAction = {}

                        )
                    }
                }

                // Detail rows: reference, amount, from account, payee, date, frequency and, for
                // recurring payments, the ending condition, each followed by a Divider.
                Column(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)
                        .padding(top = MaterialTheme.spacing.generic.sizeRef40),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // referenceNumber is nullable, as the safe call in the tracking block shows;
                    // both texts below convert it with toString.
                    val reference = confirmedPayment.referenceNumber
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The weighted Spacer takes the free width of the Row, pushing the
                        // reference text to the end edge.
                        Spacer(Modifier.weight(MaterialTheme.spacing.fractions.floatRef1))
                        // The spoken label joins a localized prefix with the reference passed
                        // through toNumbersReadIndividually; the visible text uses a separate
                        // format string.
                        val label = stringResource(R.string.accessibility_reference_number) +
                            AccessibilityUtils.toNumbersReadIndividually(reference.toString())
                        val refText = stringResource(R.string.confirmation_label_ref_num, reference.toString())
                        Text(
                            text = refText,
                            style = MaterialTheme.styles.labelText,
                            modifier = Modifier.semantics {
                                // Overrides the text's own semantics, so screen readers announce
                                // label rather than refText.
                                contentDescription = label
                            }
                        )
                    }

                    Column(
                        modifier = Modifier
                            .padding(MaterialTheme.spacing.generic.sizeRef10),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(R.string.label_amount),
                                style = MaterialTheme.styles.labelText,
                            )
                        }

                        val amount = confirmedPayment.amount
                        // amount is a String turned into a BigDecimal, so "1" becomes 1 and is
                        // formatted in CAD. A non-numeric string makes the BigDecimal constructor
                        // throw. A null formatter result shows as empty text.
                        val amountText = CurrencyUtils.formatCurrency(BigDecimal(amount), "CAD")
                        Text(
                            text = amountText?.toString()?:""
                        )
                    }
                    Divider()
                    // Both display components get a start padding so they line up with the padded
                    // columns around them.
                    AccountDisplay(
                        account = fromAccount,
                        modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef12),
                        label = stringResource(id = R.string.from_account_label)
                    )
                    Divider()


                    // showLastPayment is false, so the payee block leaves out the previous payment
                    // on this screen.
                    PayeeListDisplay(
                        payee = payee,
                        modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef12),
                        showLastPayment = false,
                        label = stringResource(id = R.string.bill_payment_payee_label)
                    )
                    Divider()


                        Column(
                            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = stringResource(R.string.label_date),
                                style = MaterialTheme.styles.labelText
                            )
                            // With shouldShowSuccessMessage false the start date goes through
                            // convertEnglishDate; otherwise it goes through convertDate.
                            val startDate = confirmedPayment.startDate
                            Text(
                                text = if(!shouldShowSuccessMessage) viewModel.convertEnglishDate(startDate) else viewModel.convertDate(startDate)
                            )
                        }
                    Divider()
                        Column(
                            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = stringResource(R.string.label_frequency_form),
                                style = MaterialTheme.styles.labelText
                            )
                            // The stored frequency code is mapped back to its Frequency entry for
                            // the localized label.
                            val frequency = confirmedPayment.frequency
                            Text(
                                text = stringResource(Frequency.getFrequency(frequency).resId)
                            )
                        }
                    Divider()
                        // The ending section is built only for recurring payments; a ONCE code
                        // skips it, but the Divider after it is still drawn.
                        if (confirmedPayment.frequency != Frequency.ONCE.code) {
                            Column(
                                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = stringResource(R.string.confirmation_header_ending),
                                    style = MaterialTheme.styles.labelText
                                )
                                // The stop condition chooses the ending text: a formatted date, a
                                // payment count, or "never". Any other code leaves the header with
                                // no value under it.
                                val condition = confirmedPayment.stopCondition
                                if (condition == StopCondition.DATE.code) {
                                    // endDate is parsed with a full ISO timestamp pattern with
                                    // offset and shown in the long date format. The preview's
                                    // endDate is a plain yyyy-MM-dd, but its ONCE frequency keeps
                                    // this branch from running.
                                    val endDate = confirmedPayment.endDate
                                    Text(
                                        text = stringResource(
                                            R.string.bill_payment_end_date_formatted,
                                            DateUtils.convertDate(
                                                endDate,
                                                "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                                                dateFormatLong()
                                            )
                                        )
                                    )
                                } else if (condition == StopCondition.NUMBER.code) {
                                    // transfersCount fills the count placeholder of the localized
                                    // text, so 3 shows as a three-payment ending.
                                    val transferCount = confirmedPayment.transfersCount
                                    Text(
                                        text = stringResource(
                                            R.string.confirmation_frequency_label_num_payments,
                                            transferCount
                                        )
                                    )
                                } else if (condition == StopCondition.NEVER.code) {
                                    Text(
                                        text = stringResource(R.string.label_never)
                                    )
                                }
                            }
                        }
                    Divider()
                    }

                // The teaser appears only when an offer is passed in; it sits inside the scroll
                // area below the details.
                offer?.let {
                    Box(
                        modifier = Modifier
                            .padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef12,
                                vertical = MaterialTheme.spacing.generic.sizeRef10,
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Inflates the view-based teaser layout inside Compose.
                        // OfferTeaserBinder(offer, 1) is used as the update callback, which
                        // AndroidViewBinding runs after inflation and again on recomposition.
                        AndroidViewBinding(
                            TeaserOfferComponentBinding::inflate,
                            update = OfferTeaserBinder(offer, 1)
                        )
                    }
                }
            }



            // Outside the weighted scroll column, so this bar keeps its place at the bottom
            // whatever the details' height.
            Box(
                modifier = Modifier
                    .background(Color.Transparent),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    modifier = Modifier
                        .padding(vertical = MaterialTheme.spacing.generic.sizeRef12)
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {


                    // The secondary button takes half the row and runs accountAction; the primary
                    // one gets the rest.
                    CustomSecondaryButton(
                        title = stringResource(id = R.string.confirmation_button_accounts),
                        onClick = { accountAction() },
                        fraction = MaterialTheme.spacing.fractions.floatRef0_5
                    )



                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef12))

                    // Only the title switches between transactions and pay bills; both titles call
                    // newBillPaymentAction.
                    CustomPrimaryButton(
                        title = if(showTransactionsButton) stringResource(id = R.string.confirmation_button_transactions) else stringResource(id = R.string.confirmation_button_pay_bills),
                        onClick = newBillPaymentAction,
                        fraction = MaterialTheme.spacing.fractions.floatRef1
                    )

                }
            }


        }
    }


}



/**
 * Preview fixture: a chequing account with 100 in balance and available funds, a payee and a
 * one-time payment of "1" dated today.
 */
@Preview
@Composable
fun BillPaymentConfirmationScreenPreview() {
    val fundsFrom = Funds()
    fundsFrom.amount = BigDecimal(100)
    val fundsTo = Funds()
    fundsTo.amount = BigDecimal(100)
    val category =
        Categorization("category", "subCategory", "extraSubCategory", "instance", "holding", "taxPlan", "domicile")
    // No capabilities are given, so the account fixture carries an empty list.
    val subAccounts: List<Capabilities> = emptyList()
    // Quick details are filled field by field on an empty object; the three dates are set to the
    // current instant.
    val accountQuickDetails = AccountQuickDetails()
    accountQuickDetails.liabilityType = AccountQuickDetails.LiabilityType.PERSONAL
    accountQuickDetails.cardHolderType = AccountQuickDetails.CardHolderType.AUTHORIZED
    accountQuickDetails.businessCardHolderRole = AccountQuickDetails.BusinessCardHolderRole.NONE
    accountQuickDetails.familyCardEnabled = false
    accountQuickDetails.spendLimitSet = false
    accountQuickDetails.creditCardStatus = AccountQuickDetails.CreditCardStatus.UNBLOCKED
    accountQuickDetails.blockedDate = Date.from(Instant.now())
    accountQuickDetails.lostStolenDate = Date.from(Instant.now())
    accountQuickDetails.asOfDate = Date.from(Instant.now())
    accountQuickDetails.isInArrears = false
    accountQuickDetails.accessLevel = AccountQuickDetails.AccessLevel.ACCOUNT
    accountQuickDetails.designation = "designation"
    accountQuickDetails.statementConsent = false
    accountQuickDetails.digitallyActive = false

    val account = Account(
        accountId = "id",
        accNumber = "12345",
        nickname = "nickname",
        balance = fundsFrom,
        available = fundsTo,
        transit = "transit",
        bankNumber = "123",
        capabilities = subAccounts,
        details = accountQuickDetails,
        status = AccountStatusType.ACTIVE,
        accountOwnerType = AccountOwnerType.INTERNAL_ACCOUNT,
        type = AccountType.CHEQUING,
        categorization = category
    )
    // The payee is built positionally with an empty transaction list and a fixed timestamp string.
    val payeeTransactions: List<String> = emptyList()
    val payee = Payee(
        "1cc886f3de19b5bbc95726362f9a3165bf13798fb128d0acd316a2cec17f7912",
        "1cc886f3de19b5bbc95726362f9a3165bf13798fb128d0acd316a2cec17f7912",
        "000004080",
        "230484",
        "abc abc abc",
        "ABC COMMUNICATIONS ",
        payeeTransactions,
        "2022-09-09T00:00:00-04:00",
        11f
    )
    // ONCE with NEVER and a count of 0 keeps the ending section hidden, so only amount, accounts,
    // date and frequency are previewed.
    val payment = Payment(
        fromAccountId = "1234",
        payeeId = "4321",
        amount = "1",
        frequency = Frequency.ONCE.code,
        startDate = DateUtils.formatDate(Date(), "yyyy-MM-dd"),
        stopCondition = StopCondition.NEVER.code,
        transfersCount = 0,
        endDate = DateUtils.formatDate(Calendar.getInstance().time, "yyyy-MM-dd")
    )

        // transaction null and allowCancelling false hide both the cancel link and the dialog.
        // shouldShowSuccessMessage keeps its default of true, so the date goes through
        // convertDate.
        BillPaymentConfirmationScreen(
            controller = null,
            size = null,
            fromAccount = account,
            payee = payee,
            confirmedPayment = payment,
            accounts = emptyList(),
            accountAction = {},
            newBillPaymentAction = {},
            offer = null,
            transaction = null,
            allowCancelling = false
    )


}
