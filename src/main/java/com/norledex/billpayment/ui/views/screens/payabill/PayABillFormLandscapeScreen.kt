/*
 * Draws the landscape tablet pay-a-bill form: a tab strip for single payment, multiple payments
 * and, in some cases, autopay, with the screen for the chosen tab below it. The file also holds
 * the account and payee pickers those screens use, and a draw helper that outlines the tab row.
 * State comes in through parameters and view-model flows, and user actions go out through
 * callbacks. Tab choice and selected account and payee are held by the caller, so each tap only
 * reports an index or item and the caller must pass the new value back. isMoreInfoNeeded switches
 * the colour scheme and several visibility rules throughout.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.components.BillPaymentTabletTabsNeedMoreInfo
import com.norledex.billpayment.ui.views.components.BillPaymentVerticalDividerComponent
import com.norledex.billpayment.ui.views.components.PayeeCard
import com.norledex.billpayment.ui.views.components.TabletSinglePaymentVerificationAlert
import com.norledex.billpayment.ui.views.screens.AccountDisplay
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDialogTabletView
import com.norledex.billpayment.ui.views.screens.managepayee.EmptyPayeeScreen
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Segments
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundLightBlue
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.coolBlack
import com.norledex.theme.dividerDarkGray
import com.norledex.theme.inputColor
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.simpliiLimeGreen
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.getString

/**
 * Lists accounts under two headers and highlights the row whose id matches selectedAccount's id,
 * so a different instance with the same id still shows as chosen. Tapping a row only calls
 * onSelect; the highlight moves when the caller passes a new selectedAccount.
 */
@Composable
fun AccountList(
    accounts: List<Account>?,
    selectedAccount: Account?,
    onSelect: (Account) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.from_account_header),
            modifier = Modifier.padding(
                top = MaterialTheme.spacing.generic.sizeRef16,
                bottom = MaterialTheme.spacing.generic.sizeRef8
            ),
            color = secureSysLightColorSurfaceTextSecondary
        )
        Divider(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef4))
        Text(
            text = stringResource(R.string.confirmation_button_accounts),
            modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
            overflow = TextOverflow.Visible,
            style = MaterialTheme.styles.billPaymentHeader
        )
        Divider()
        // weight(1f) gives this column the height left under the headers, so the account rows
        // scroll inside it instead of making the outer column taller.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // A null list draws no rows, the same as an empty one, while the headers still show.
            if (accounts != null) {
                for (account in accounts) {
                    Box(
                        modifier = Modifier
                            .background(
                                if (account.id == selectedAccount?.id) backgroundLightBlue else Color.Transparent
                            )
                            .clickable { onSelect(account) }
                    ) {
                        AccountDisplay(account, Modifier, true)
                    }
                    Divider()
                }
            }
        }
    }
}

/**
 * Builds the tab labels, logs the landing analytics once, and draws the tab strip with a divider
 * under it. Below that it shows the screen for selectedTabIndex. Most callbacks and state are
 * passed through unchanged to the child screens.
 */
@Composable
fun PayABillFormLandscapeScreen(
    uiState: BillPaymentUiState.BillPayment,
    payeeListState: ManagePayeesUiState.FetchPayeeListUiLoaded,
    updateSingleBillPayment: (Payment) -> Unit,
    launchNeedMoreInfo: () -> Unit,
    addBillPaymentRow: () -> Unit,
    onAddPayeeClicked: () -> Unit,
    updateMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    deleteMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    nextAction: (Boolean) -> Unit,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    isMoreInfoNeeded: Boolean,
    onClear: () -> Unit,
    tabletTabIndex: (Int) -> Unit,
    selectedTabIndex: Int,
    isAutoPayBillApiOn: Boolean,
    viewModel: BillPaymentViewModel,
    linkToPay: (String) -> Unit
) {
    val billPaymentSubtitle = stringResource(R.string.billpayment_subtitle_tabs_title_single)
    val bulkPaymentSubtitle = stringResource(R.string.billpayment_subtitle_tabs_title_multiple)
    // The autopay tab exists only when both flags are true. listOfNotNull drops the null, so
    // labels has two or three entries. For example, isMoreInfoNeeded true with isAutoPayBillApiOn
    // false gives just the single and multiple labels.
    val autoPayBillSubtitle = if (isMoreInfoNeeded && isAutoPayBillApiOn) {
        stringResource(R.string.billpayment_subtitle_tabs_title_autopay)
    } else {
        null
    }

    val labels = listOfNotNull(
        billPaymentSubtitle,
        bulkPaymentSubtitle,
        autoPayBillSubtitle
    )

    val analytics = LocalBillPaymentsAnalytics.current
    val brazeLogger = LocalBrazeCustomEventLogger.current

    // The selected tab's text uses buttonBackgroundColor and unselected tabs use
    // buttonDividerColor. In the default scheme both are white, so only the indicator marks the
    // selected tab.
    val buttonBackgroundColor = if (isMoreInfoNeeded) colorCoreBanking else Color.White
    val buttonDividerColor = if (isMoreInfoNeeded) secureSysLightColorSurfaceTextSecondary else Color.White

    // The Unit key makes this run once each time the screen enters composition, not on
    // recomposition or on a tab change. It records the first two flow steps, numbered 1 and 2,
    // then logs a custom landing event.
    LaunchedEffect(key1 = Unit) {
        analytics.trackBillPaymentNewPaymentStateData(
            "select-payees", true, null, null, 1, null, null, null, null, null, null, null, null, "pay_bill"
        )
        analytics.trackBillPaymentNewPaymentStateData(
            "details", null, null, null, 2, null, null, null, null, null, null, null, null, "pay_bill"
        )
        brazeLogger.logCustomAppBoyEvent("BillPaymentsPayABillLandingPageCampaign")
    }

    Column {
        // The box holds both the centred tab row and, in the more-info scheme, an end-aligned
        // button row. Both are drawn in the same area, so the button sits over the right side of
        // the strip.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (isMoreInfoNeeded) inputColor else coolBlack
                )
        ) {

            Row(
                Modifier.fillMaxWidth(0.5f),
                horizontalArrangement = Arrangement.Center
            ) {

                TabRow(
                    selectedTabIndex = selectedTabIndex,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(0.5f)
                        .drawWithContent {
                            drawContent()
                            if (!isMoreInfoNeeded) {
                                leftRightDividers()
                            }
                        },
                    backgroundColor = Color.Transparent,
                    contentColor = if (isMoreInfoNeeded) colorCoreBanking else simpliiLimeGreen,
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            modifier = Modifier
                                .tabIndicatorOffset(tabPositions[selectedTabIndex]),
                            height = 4.dp
                        )
                    },
                    divider = {}
                ) {
                    // Each tab's index is its position in labels, and these positions match the
                    // cases in the when below. A tap only reports the index through
                    // tabletTabIndex, so the selection changes once the caller passes it back.
                    labels.forEachIndexed { index, label ->
                        Tab(
                            selected = index == selectedTabIndex,
                            onClick = { tabletTabIndex(index) }
                        ) {
                            Text(
                                text = label,
                                modifier = Modifier
                                    .padding(vertical = MaterialTheme.spacing.generic.sizeRef12),
                                color = if (index == selectedTabIndex) {
                                    buttonBackgroundColor
                                } else {
                                    buttonDividerColor
                                }
                            )
                        }
                    }
                }
            }

            if (isMoreInfoNeeded) {
                Row(Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.End) {
                    BillPaymentTabletTabsNeedMoreInfo(false, launchNeedMoreInfo)
                }
            }
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.25.dp),
            color = dividerDarkGray
        )

        // Index 0 gets the accounts and the payee list, with a null payee list turned into an
        // empty one. Index 1 works from uiState alone and gets no payee list. Index 2 shows the
        // autopay screen, and any other index leaves the area below the strip empty.
        when (selectedTabIndex) {
            0 -> {
                val accounts = uiState.accounts
                val payees = payeeListState.payeeList ?: emptyList()
                PaySingleBillScreen(
                    uiState,
                    updateSingleBillPayment,
                    accounts,
                    payees,
                    isMoreInfoNeeded,
                    onAddPayeeClicked,
                    onDismissVerification,
                    onConfirmPayment,
                    nextAction,
                    onClear,
                    viewModel,
                    linkToPay
                )
            }
            1 -> {
                PayMultipleBillsScreen(
                    isMoreInfoNeeded,
                    nextAction,
                    uiState,
                    addBillPaymentRow,
                    onAddPayeeClicked,
                    updateMultipleBillPayment,
                    deleteMultipleBillPayment,
                    onDismissVerification,
                    onConfirmPayment,
                    onClear,
                    viewModel
                )
            }
            2 -> AutoPayBillTabletScreen()
            else -> {}
        }
    }
}

/**
 * Shows the payee header with optional add and delete/done controls, then either the payee rows or
 * an empty-state screen. After the list it conditionally shows up to four dialogs: payee-list
 * problems, bill-payment problems, add payee, and edit payee, plus a delete verification. The
 * highlighted row follows billPaymentSelectedPayee by id; taps are only reported out through the
 * callbacks.
 */
@Composable
fun PayeeList(
    modifier: Modifier = Modifier,
    payees: List<Payee>,
    billPaymentSelectedPayee: Payee?,
    onSelect: (Payee) -> Unit,
    onAddNewPayeeClicked: (Payee) -> Unit = {},
    onAddPayeeClicked: () -> Unit,
    isMoreInfoNeeded: Boolean,
    billPaymentViewModel: BillPaymentViewModel,
    onManagePayeeClicked: (String) -> Unit = {}
) {
    var showDeleteVerification by remember { mutableStateOf(false) }
    // The flag is kept as a State object as well as delegated, so the same flag can be handed to
    // PayeeEditDetailsContent, which can read and write it.
    val showEditPayeeDialogState = remember { mutableStateOf(false) }
    var showEditPayeeDialog by showEditPayeeDialogState
    var isDeleteMode by remember { mutableStateOf(false) }
    // hiltViewModel returns the instance scoped to the nearest view-model store owner, so
    // recompositions reuse the same ManagePayeesViewModel.
    val managePayeeViewModel = hiltViewModel<ManagePayeesViewModel>()
    val billPaymentUiState by billPaymentViewModel.billPaymentUiState.collectAsState()
    var showBillPaymentProblems by remember { mutableStateOf(false) }

    // This call and checkPayeeListSize below run in the composable body, so they run again on
    // every recomposition of PayeeList.
    billPaymentViewModel.checkWarmCardStatus()
    // Co-signatories of small business accounts cannot add or delete payees
    val showSearchButton =
        BANKING.getSessionInfo().user?.segment != Segments.SMALL_BUSINESS_CO_SIGNATORY
    val analytics = LocalBillPaymentsAnalytics.current

    var showPayeeListProblems by remember { mutableStateOf(false) }
    managePayeeViewModel.checkPayeeListSize()
    val payeeListState by managePayeeViewModel.payeeListState.collectAsState()

    Column(modifier = modifier) {

        Box(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef16,
                    top = MaterialTheme.spacing.generic.sizeRef16,
                    end = MaterialTheme.spacing.generic.sizeRef16,
                    bottom = MaterialTheme.spacing.generic.sizeRef8
                )
        ) {
            Row(
                modifier = Modifier.align(Alignment.TopStart)
            ) {
                Text(
                    text = stringResource(R.string.payee),
                    color = secureSysLightColorSurfaceTextSecondary
                )
            }

            if (showSearchButton) {
                Row(
                    modifier = Modifier.align(Alignment.TopEnd)
                ) {

                    // The add link appears only when the feature rule is on. In delete mode it
                    // turns grey and has no click handler. Otherwise a tap opens the problems
                    // alert if the loaded payee list reports problems, and starts the add flow if
                    // not.
                    if (BANKING.getRules().hasFeature("billPayeeSmartSearch")) {
                        Text(
                            text = stringResource(R.string.bill_payment_add_payee_text_add),
                            modifier = Modifier
                                .focusable()
                                .padding(end = MaterialTheme.spacing.generic.sizeRef8)
                                .then(
                                    if (!isDeleteMode) {
                                        Modifier.clickable {
                                            // Copying the delegated state into a local val lets
                                            // the is-check smart-cast it to read displayProblems.
                                            val payeeListUiState = payeeListState
                                            if (payeeListUiState is ManagePayeesUiState.FetchPayeeListUiLoaded &&
                                                payeeListUiState.displayProblems
                                            ) {
                                                showPayeeListProblems = true
                                            } else {
                                                onAddPayeeClicked()
                                            }
                                        }
                                    } else {
                                        Modifier
                                    }
                                ),
                            color = if (!isDeleteMode) {
                                if (isMoreInfoNeeded) {
                                    colorCoreBanking
                                } else {
                                    BankingTheme.colors.primary
                                }
                            } else {
                                secureSysLightColorSurfaceTextSecondary
                            },
                            style = MaterialTheme.styles.buttonTextSecondary
                        )
                    }
                    // The divider between the add and delete controls appears only in the default
                    // scheme.
                    if (!isMoreInfoNeeded) {
                        BillPaymentVerticalDividerComponent()
                    }
                    // Toggles delete mode, labelled delete when off and done when on. Delete mode
                    // disables the add link and is passed to every PayeeCard.
                    Text(
                        text = stringResource(
                            if (!isDeleteMode) R.string.bill_payment_delete_payee_text else R.string.done
                        ),
                        modifier = Modifier
                            .focusable()
                            .padding(start = MaterialTheme.spacing.generic.sizeRef8)
                            .clickable { isDeleteMode = !isDeleteMode },
                        color = if (isMoreInfoNeeded) {
                            colorCoreBanking
                        } else {
                            BankingTheme.colors.primary
                        },
                        textAlign = TextAlign.Right,
                        style = MaterialTheme.styles.buttonTextSecondary
                    )
                }
            }
        }
        Divider(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef4))
        // With no payees, the empty-state screen replaces the column headers and rows.
        if (payees.isEmpty()) {
            EmptyPayeeScreen(false)
        } else {
            Row(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)
            ) {
                Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef16))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.spacing.generic.sizeRef8),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(R.string.bill_payment_payee_header),
                        overflow = TextOverflow.Visible,
                        style = MaterialTheme.styles.managePayeeHeader
                    )
                    Text(
                        text = stringResource(R.string.bill_payment_last_payment_label),
                        overflow = TextOverflow.Visible,
                        style = MaterialTheme.styles.managePayeeHeader
                    )
                }
            }
            // weight(1f) gives the payee rows the remaining height of the outer column, so they
            // scroll inside it.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                for (payee in payees) {
                    Box(
                        modifier = Modifier.background(
                            if (billPaymentSelectedPayee?.id == payee.id) backgroundLightBlue else Color.Transparent
                        )
                    ) {
                        // The arguments are positional: payee, last payment amount and date
                        // formatted by the manage view model, an empty string, then callbacks. The
                        // first callback stores the payee in the manage view model and opens the
                        // edit dialog. The second reports the payee through onAddNewPayeeClicked
                        // and requests delete verification. The last one selects the payee.
                        PayeeCard(
                            payee,
                            managePayeeViewModel.getFormattedLastPaymentAmount(payee.lastPaymentAmount),
                            managePayeeViewModel.getFormattedLastPaymentDate(
                                payee.lastPaymentAmount,
                                payee.lastPaymentDate
                            ),
                            "",
                            {
                                managePayeeViewModel.setSelectedPayee(payee)
                                showEditPayeeDialog = true
                            },
                            {
                                // The verification alert deletes billPaymentSelectedPayee, not
                                // this row's payee, and needs it to be non-null. So this
                                // callback's handler decides which payee the alert names and
                                // deletes.
                                onAddNewPayeeClicked(payee)
                                showDeleteVerification = true
                            },
                            isDeleteMode,
                            showSearchButton,
                            {
                                onSelect(payee)
                                // The safe cast gives null for any other state type, so the
                                // comparison is false and no alert opens.
                                if ((billPaymentUiState as? BillPaymentUiState.BillPayment)?.displayProblems == true) {
                                    showBillPaymentProblems = true
                                }
                            }
                        )
                    }
                    Divider()
                }
            }
        }
    }

    // Opens only when the loaded state flags problems and the add link set the local flag. Its
    // text joins the formatted names of every payee in the loaded list, one per line. Both the
    // button and an outside dismissal clear the local flag.
    if ((payeeListState as ManagePayeesUiState.FetchPayeeListUiLoaded).displayProblems && showPayeeListProblems) {
        AlertDialog(
            onDismissRequest = { showPayeeListProblems = false },
            buttons = {
                TextButton(onClick = { showPayeeListProblems = false }) {
                    Text(stringResource(R.string.done))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            text = {
                val payeesWithProblems =
                    (payeeListState as? ManagePayeesUiState.FetchPayeeListUiLoaded)?.payeeList.orEmpty()
                Text(payeesWithProblems.joinToString("\n") { it.formattedPayeeName })
            },
            shape = RectangleShape
        )
    }

    // Opened by selecting a payee while the bill-payment state flags problems. Its text is only
    // the payee label string.
    if ((billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems && showBillPaymentProblems) {
        AlertDialog(
            onDismissRequest = { showBillPaymentProblems = false },
            buttons = {
                TextButton(onClick = { showBillPaymentProblems = false }) {
                    Text(stringResource(R.string.done))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            text = {
                Text(stringResource(R.string.payee))
            },
            shape = RectangleShape
        )
    }

    // Visibility of the add-payee dialog lives in the bill-payment view model, not in local state.
    // Dismissal writes false back through setPayeeDialogueState. The dialog is not shown in the
    // more-info scheme.
    if ((billPaymentUiState as BillPaymentUiState.BillPayment).addPayeeDialogVisible && !isMoreInfoNeeded) {
        AddPayeeDialogTabletView(
            isMoreInfoNeeded,
            { billPaymentViewModel.setPayeeDialogueState(false) },
            onManagePayeeClicked
        )
    }

    // Dismissing the dialog by an outside tap clears the flag. The content gets the same state
    // object, so it can also clear the flag itself.
    if (showEditPayeeDialog) {
        Dialog(onDismissRequest = { showEditPayeeDialog = false }) {
            PayeeEditDetailsContent(managePayeeViewModel, isMoreInfoNeeded, showEditPayeeDialogState)
        }
    }

    if (isDeleteMode && showDeleteVerification && billPaymentSelectedPayee != null) {
        // These tracking calls run in an effect, so they fire once per opening of the alert,
        // not on every recomposition while it stays visible.
        LaunchedEffect(Unit) {
            analytics.trackBillPaymentLandingAndEditPayeeDetailsState("details", "payments>payees>edit")
            analytics.trackDeletePayeeState("verification", true, null, 1)
        }
        // The message fills the delete-verification string with the selected payee's formatted
        // name. The first and third callbacks only close the alert. The last deletes the payee by
        // id through the manage view model, then closes the alert.
        TabletSinglePaymentVerificationAlert(
            { showDeleteVerification = false },
            getString(StringResource(
                R.string.bill_payment_edit_payee_text_verification_delete,
                billPaymentSelectedPayee.formattedPayeeName
            ), LocalContext.current),
            { showDeleteVerification = false },
            {
                managePayeeViewModel.deletePayee(billPaymentSelectedPayee.id)
                showDeleteVerification = false
            }
        )
    }
}

// Draws a vertical divider line along the left and right edges.
fun DrawScope.leftRightDividers() {
    // One line is drawn along x = 0 and one along x = width, each over the full height, at 20%
    // alpha. A stroke is centred on its line, so half of each 4-pixel stroke falls outside the
    // drawn bounds. For a 300-pixel-wide tab row, the lines sit at x = 0 and x = 300.
    val height = size.height
    val width = size.width
    drawLine(
        color = dividerDarkGray,
        start = Offset(0f, 0f),
        end = Offset(0f, height),
        strokeWidth = 4f,
        alpha = 0.2f
    )
    drawLine(
        color = dividerDarkGray,
        start = Offset(width, 0f),
        end = Offset(width, height),
        strokeWidth = 4f,
        alpha = 0.2f
    )
}
