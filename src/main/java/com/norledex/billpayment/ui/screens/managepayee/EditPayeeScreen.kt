/*
 * Renders the bill payment view for editing a payee. It shows the payee's nickname, name, account
 * and recent payments, lets the user delete the payee, and works either as a full screen or inside
 * a dialog. EditPayeeScreen wraps the shared body in a scaffold with a top bar and a loading
 * overlay. EditPayeeDetailsScreen collects getUiState() from ManagePayeesViewModel and draws from
 * it. User input goes out to the view model through updateNickname, savePayee, deletePayee and
 * dismissAlert. Results come back as state flags (showAlert, showToast, showDeleteToast), which
 * the body turns into an alert, or a toast followed by navigating back; a remembered local flag
 * opens the delete verification dialog.
 */
package com.norledex.billpayment.ui.screens.managepayee

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import chat.ChatBotEvent
import chat.LiveChatEvent
import com.norledex.android.mobi.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.components.BillPaymentDividerComponent
import com.norledex.billpayment.ui.components.RecentPaymentCard
import com.norledex.billpayment.ui.components.VerificationDialog
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.CenterTopAppBarActions
import com.norledex.composeui.components.CenterTopAppBarBackButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.TextFieldComponent
import com.norledex.composeui.screens.BillPayLoadingScreen
import com.norledex.theme.LocalSpacing
import com.norledex.theme.spacing
import com.norledex.theme.styles
import designsystem.DialogHeaderBackground
import designsystem.DividerColor
import designsystem.ScreenBackground
import designsystem.SubtitleColor
import messagecenter.MessageCenterCount
import strings.ErrorMessage
import strings.ErrorMessageResolver
import toast.ToastHelper
import ui.UiState

/**
 * Full-screen host. The top bar's back arrow calls navAction. backPressed is handed to the body,
 * which calls it from its sub header and after a save or delete confirmation toast.
 */
@Composable
fun EditPayeeScreen(
    navAction: () -> Unit,
    isCibc: Boolean,
    messageCenterCount: MessageCenterCount,
    loadChatBot: (Boolean) -> Unit,
    viewModel: ManagePayeesViewModel = viewModel(),
    backPressed: () -> Unit,
    liveChatEvent: LiveData<LiveChatEvent?>,
    chatBotEvent: ChatBotEvent,
) {
    Scaffold(
        topBar = {
            CenterTopAppBar(
                title = stringResource(R.string.billpayment_masthead_title),
                navigationIcon = {
                    CenterTopAppBarBackButton(onClick = { navAction() })
                },
                actions = {
                    CenterTopAppBarActions(messageCenterCount, {}, loadChatBot, false, liveChatEvent, chatBotEvent)
                }
            )
        }
    ) { padding ->
        BillPayLoadingScreen(loading = viewModel.editPayeeUiState.collectAsState().value.loading) {
            Box {
                // isDialog keeps its default of false here, so the delete button is shown and the
                // onDismissDialog called after Save is the empty default.
                EditPayeeDetailsScreen(viewModel, backPressed, isCibc)
            }
        }
    }
}

/**
 * Body of the edit payee view, shared by the screen and the dialog.
 */
@Composable
fun EditPayeeDetailsScreen(
    viewModel: ManagePayeesViewModel = viewModel(),
    backPressed: () -> Unit,
    isCibc: Boolean,
    isDialog: Boolean = false,
    onDismissDialog: () -> Unit = {}
) {
    val editPayeeUiState by viewModel.getUiState().collectAsState()
    val context = LocalContext.current
    // Only this composable controls whether the delete verification dialog is visible. The flag is
    // remembered across recompositions and starts as false each time the body enters composition.
    var shouldDisplayVerification by remember {
        mutableStateOf(false)
    }
    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current
    // Copied into a local val so the is-check below can smart-cast it; a delegated property cannot
    // be smart-cast.
    val localEditPayeeUiState = editPayeeUiState
    // All UI in this body, including the alert, the verification dialog and the toasts, is emitted
    // only when the state is UiState.ErrorMessage. That state's payee, transactions, problems and
    // flags supply the content. For any other state the body draws nothing.
    if (localEditPayeeUiState is UiState.ErrorMessage) {
        Column(
            modifier = Modifier.background(ScreenBackground).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the scrolling content all the height left over, so the Save bar
            // below stays at the bottom instead of scrolling with the content.
            Column(modifier = Modifier.weight(1f)) {
                if (isDialog) {
                    // In the dialog a plain title row replaces the sub header with its back button
                    Row(
                        modifier = Modifier.fillMaxWidth().background(DialogHeaderBackground),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.bill_payment_subtitle_text_edit_payee_nickname),
                            modifier = Modifier.padding(vertical = spacing.medium),
                            color = if (isCibc) Color.Black else SubtitleColor,
                            fontSize = spacing.titleFontSize,
                            fontWeight = FontWeight.Bold
                        )
                    }
                } else {
                    // On the full screen the sub header's back action calls backPressed.
                    CenterSubHeader(
                        stringResource(R.string.bill_payment_subtitle_text_edit_payee_nickname),
                        backPressed,
                        true
                    )
                }
                Column(
                    modifier = Modifier.padding(horizontal = spacing.medium).verticalScroll(rememberScrollState())
                ) {
                    Column {
                        Column(modifier = Modifier.padding(top = spacing.small)) {
                            Text(
                                text = stringResource(R.string.bill_payment_add_payee_nickname),
                                modifier = Modifier.padding(horizontal = spacing.small),
                                style = styles.inputLabel
                            )
                            // Controlled field: it shows the nickname from the state, and each
                            // keystroke goes to updateNickname. The text therefore only changes
                            // once the view model emits a new state. A null payee or nickname
                            // shows an empty field.
                            TextFieldComponent(
                                value = localEditPayeeUiState.payee?.nickname ?: "",
                                onValueChange = {
                                    viewModel.updateNickname(it)
                                },
                                placeholder = "",
                                trailingIcon = {},
                                singleLine = true,
                                isEnabled = true,
                            )
                        }
                        Text(
                            text = stringResource(R.string.bill_payment_add_payee_details_label),
                            modifier = Modifier
                                .padding(top = spacing.xxLarge, bottom = spacing.xSmall)
                                .padding(horizontal = spacing.small),
                            style = styles.sectionHeader
                        )
                        BillPaymentDividerComponent()
                        Column(modifier = Modifier.padding(horizontal = spacing.small, vertical = spacing.xxSmall)) {
                            Text(
                                text = stringResource(R.string.bill_payment_add_payee_text_payee_name),
                                style = styles.labelText
                            )
                            // Name and account are read-only here and show empty text when payee
                            // is null.
                            Text(
                                text = localEditPayeeUiState.payee?.name ?: "",
                                modifier = Modifier.padding(top = spacing.xLarge),
                                style = styles.valueText
                            )
                        }
                        Divider(
                            modifier = Modifier.padding(horizontal = spacing.xxxSmall),
                            color = DividerColor
                        )
                        Column(modifier = Modifier.padding(horizontal = spacing.small, vertical = spacing.xxSmall)) {
                            Text(
                                text = stringResource(R.string.bill_payment_add_payee_account_number_label),
                                style = styles.labelText
                            )
                            Text(
                                text = localEditPayeeUiState.payee?.account ?: "",
                                modifier = Modifier.padding(top = spacing.xLarge),
                                style = styles.valueText
                            )
                        }
                        Divider(
                            modifier = Modifier.padding(horizontal = spacing.xxxSmall),
                            color = DividerColor
                        )
                        // Delete is offered only on the full screen. The click logs an analytics
                        // action and opens the verification dialog below; deletePayee is called
                        // only from that dialog's confirm.
                        if (!isDialog) {
                            Spacer(modifier = Modifier.height(spacing.medium))
                            Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                                CustomSecondaryButton(
                                    title = stringResource(R.string.billpayment_delete_payee_text_add),
                                    onClick = {
                                        billPaymentsAnalytics.trackAction("details", "payments>payees>edit")
                                        shouldDisplayVerification = true
                                    },
                                    fraction = 0.3f
                                )
                            }
                        }
                        Row {
                            Text(
                                text = stringResource(R.string.bill_payment_edit_payee_recent_payments),
                                modifier = Modifier
                                    .padding(top = spacing.mediumLarge, bottom = spacing.xSmall)
                                    .padding(horizontal = spacing.small),
                                style = styles.sectionHeader
                            )
                        }
                        BillPaymentDividerComponent()
                        Column(modifier = Modifier.fillMaxWidth().padding(vertical = spacing.large)) {
                            // Both a null and an empty list show the no-payments message.
                            // transactions is nullable, so the forEach still goes through a safe
                            // call.
                            if (!localEditPayeeUiState.transactions.isNullOrEmpty()) {
                                localEditPayeeUiState.transactions?.forEach { transaction ->
                                    RecentPaymentCard(transaction)
                                }
                            } else {
                                Text(
                                    text = stringResource(R.string.bill_payment_recent_payments_no_previous_payment),
                                    modifier = Modifier.padding(
                                        start = spacing.xxxLarge,
                                        end = spacing.xxxLarge,
                                        bottom = spacing.xxxLarge
                                    ),
                                    overflow = TextOverflow.Ellipsis,
                                    style = styles.messageText
                                )
                                Divider(
                                    modifier = Modifier.padding(horizontal = spacing.xxxLarge),
                                    color = DividerColor
                                )
                            }
                        }
                    }
                }
            }
            // The bottom bar sits outside the weighted column, so it stays visible while the
            // content above scrolls.
            Box(modifier = Modifier.background(Color.White)) {
                Row(modifier = Modifier.padding(vertical = spacing.xxSmall).padding(horizontal = spacing.large)) {
                    // In the dialog, Cancel takes half of the row's width and only calls
                    // onDismissDialog.
                    if (isDialog) {
                        CustomSecondaryButton(
                            title = stringResource(R.string.cancel),
                            onClick = { onDismissDialog() },
                            fraction = 0.5f
                        )
                        Spacer(modifier = Modifier.width(spacing.xxSmall))
                    }
                    // Save calls savePayee and then onDismissDialog straight away, without waiting
                    // for a result. On the full screen, leaving happens later, when the state sets
                    // showToast.
                    ActionButton(
                        text = stringResource(R.string.bill_payment_edit_payee_button_save),
                        onClick = { viewModel.savePayee(); onDismissDialog() },
                        widthFraction = 1f
                    )
                }
            }
        }
        // Tapping outside the alert and pressing OK both call dismissAlert. The alert's body is
        // the state's problems string rendered as HTML, or empty when it is null.
        if (localEditPayeeUiState.showAlert) {
            AlertDialog(
                onDismissRequest = { viewModel.dismissAlert() },
                confirmButton = {
                    Row(
                        modifier = Modifier.padding(LocalSpacing.current.medium).fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Button(
                            onClick = { viewModel.dismissAlert() },
                            elevation = ButtonDefaults.elevation(LocalSpacing.current.none, LocalSpacing.current.none),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
                        ) {
                            Text(text = stringResource(id = android.R.string.ok))
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                text = {
                    Column {
                        HtmlText(text = localEditPayeeUiState.problems ?: "")
                    }
                },
                shape = RectangleShape
            )
        }
        // trackState is called during composition, so it is logged on every recomposition while
        // this flag is true, not once per opening.
        if (shouldDisplayVerification) {
            billPaymentsAnalytics.trackState("verification", true, pageType = 1)
            // payee is force-unwrapped both in the message and on confirm, so it must be non-null
            // whenever this dialog is shown. Its formattedPayeeName fills the message's
            // placeholder. Dismiss and Cancel only hide the dialog.
            VerificationDialog(
                text = ErrorMessageResolver.resolve(
                    ErrorMessage.create(
                        R.string.bill_payment_edit_payee_text_verification_delete,
                        arrayOf(localEditPayeeUiState.payee!!.formattedPayeeName)
                    ), context
                ),
                onDismiss = { shouldDisplayVerification = false },
                onCancel = { shouldDisplayVerification = false },
                onConfirm = {
                    shouldDisplayVerification = false
                    viewModel.deletePayee(localEditPayeeUiState.payee!!.id)
                }
            )
        }
        // At most one branch runs, and showToast takes precedence over showDeleteToast. Each
        // branch shows its toast from composition, then resets the view model state and navigates
        // back. The toast and backPressed would repeat on every recomposition while the flag
        // stayed true, so resetEditPayeeState follows straight after show().
        if (localEditPayeeUiState.showToast) {
            // The confirmation names the payee only when a nickname is set
            val toastMessage: ErrorMessage =
                if (localEditPayeeUiState.payee?.nickname?.isNotEmpty() == true) {
                    // For example, a nickname of Hydro gives the update message with Hydro as its
                    // argument. A null or empty nickname falls through to the message without a
                    // name.
                    ErrorMessage.create(
                        R.string.bill_payment_edit_payee_toast_confirmation_update,
                        arrayOf(localEditPayeeUiState.payee?.nickname)
                    )
                } else {
                    ErrorMessage(R.string.billpayment_edit_payee_toast_confirmation_update_without_nickname)
                }

            // The update toast is built through ToastHelper from the resolved message. The delete
            // toast below uses Toast.makeText with the resource id directly.
            val toast = ToastHelper.makeToast(
                message = ErrorMessageResolver.resolve(toastMessage, context),
                context = context,
                duration = Toast.LENGTH_SHORT
            )
            toast.show()
            viewModel.resetEditPayeeState()
            backPressed()
        } else if (localEditPayeeUiState.showDeleteToast) {
            // The delete path logs a confirmation state with pageType 2 before its toast. Like the
            // verification event, it is logged from composition.
            billPaymentsAnalytics.trackState("confirmation", isDeleteConfirmation = true, pageType = 2)
            val toast = Toast.makeText(
                context,
                R.string.bill_payment_edit_payee_toast_confirmation_delete,
                Toast.LENGTH_SHORT
            )
            toast.show()
            viewModel.resetEditPayeeState()
            backPressed()
        }
    }
}
