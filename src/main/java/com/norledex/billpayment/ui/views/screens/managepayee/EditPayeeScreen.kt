/*
 * Renders the bill-payment edit-payee screen: a scaffold whose top bar comes from
 * EditPayeeScreenContent and whose body is EditPayeeDetailsScreen. The body collects a
 * ManagePayeesViewModel state flow and draws only when it holds a loaded edit-payee state, showing
 * an editable nickname, the read-only payee name and account, and recent payments. User actions go
 * to the view model (nickname edits, update, delete, error dismissal), and the view model answers
 * through flags in the next state: displayProblems opens an error dialog, while payeeUpdated or
 * payeeDeleted trigger a toast, payeeStatusConsumed and back navigation. The delete confirmation
 * is held in a local remembered flag, and analytics calls mark the delete flow's verification and
 * confirmation steps. An isShort flag switches between a full page with a sub-header and delete
 * button and a compact layout with a plain title and a Cancel button.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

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
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.components.BillPaymentDividerComponent
import com.norledex.billpayment.ui.views.components.PayASingleBillPhoneViewVerificationAlert
import com.norledex.billpayment.ui.views.components.RecentPaymentCard
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.TextFieldComponent
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.framework.tools.BurntToast
import com.norledex.theme.neutralWhite
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.text
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.getString

/**
 * Full-page entry point that wraps the details body in a Scaffold. The body is always the full
 * layout, because isShort and closeButtonOnClick keep their defaults, so leaving the screen after
 * a save or delete relies on backPressed.
 */
@Composable
fun EditPayeeScreen(
    isChatEnabled: Boolean,
    messageCenterCount: MessageNotificationCounter,
    loadChatBot: (Boolean) -> Unit,
    viewModel: ManagePayeesViewModel = viewModel(),
    backPressed: () -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    showDrawer: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit
) {
    Scaffold(
        topBar = {
            @Suppress("UNCHECKED_CAST")
            EditPayeeScreenContent(topBarNavigationButton as Function2<Composer, Int, Unit>, messageCenterCount, loadChatBot, liveChatEvent, chatBotEvent, showDrawer).invoke(currentComposer, 0)
        },
        content = { EditPayeeDetailsScreen(viewModel, backPressed, isChatEnabled) }
    )
}

/**
 * Draws the edit form for whatever payee the view model's edit state holds. It also reacts to the
 * one-shot result flags in that state. isShort selects the compact layout, which adds a Cancel
 * button, hides the delete button and runs closeButtonOnClick after Save.
 */
@Composable
fun EditPayeeDetailsScreen(
    viewModel: ManagePayeesViewModel = viewModel(),
    backPressed: () -> Unit,
    isDarkMode: Boolean,
    isShort: Boolean = false,
    closeButtonOnClick: () -> Unit = {}
) {

    // Every new value emitted by editPayeeState recomposes this function. That makes the when
    // below the single place where loaded content, dialogs and result flags are handled.
    val editPayeeState by viewModel.editPayeeState.collectAsState()
    val context = LocalContext.current
    // Whether the delete confirmation is open lives only in this composition, not in the view
    // model. It survives recompositions but is lost if this screen leaves composition.
    val openVerificationDialog = remember { mutableStateOf(false) }
    val tracking = LocalBillPaymentsAnalytics.current

    // Only the loaded state produces UI. Every other state falls into the empty else branch and
    // draws nothing.
    when (val uiState = editPayeeState) {
        is ManagePayeesUiState.EditPayeeUiLoaded -> {
            Column(
                modifier = Modifier
                    .background(neutralWhite)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives this column all height left after the button box below. This
                // keeps Save and Cancel pinned to the bottom while the form scrolls.
                Column(
                    modifier = Modifier
                    .weight(1.0f),
                    horizontalAlignment = Alignment.Start
                ) {


                    // The compact layout shows a plain centred title with no back action. The full
                    // layout uses CenterSubHeader, which receives backPressed.
                    if (isShort) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(secureSysLightColorSurfaceDefault),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.bill_payment_subtitle_text_edit_payee_nickname),
                                modifier = Modifier
                                    .padding(
                                        vertical = MaterialTheme.spacing.generic.sizeRef8
                                    ),
                                color = if (isDarkMode) Color.Black else text,
                                fontSize = MaterialTheme.spacing.textSize.textSizeRef18,
                                fontWeight = FontWeight.Normal
                            )
                        }

                    } else {
                        CenterSubHeader(
                            stringResource(R.string.bill_payment_subtitle_text_edit_payee_nickname),
                            backPressed,
                            true
                        )
                    }
                    // Only this inner column scrolls, so a long recent-payments list never pushes
                    // the bottom buttons off screen.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef8)
                            .verticalScroll(rememberScrollState())
                    ) {
                        Column {
                            Column(
                                modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef16)
                            ) {
                                Text(
                                    text = stringResource(R.string.bill_payment_add_payee_nickname),
                                    modifier = Modifier.padding(
                                        horizontal = MaterialTheme.spacing.generic.sizeRef16
                                    ),
                                    style = MaterialTheme.styles.fieldHeaderText
                                )
                                // A null payee yields an empty string, so the field renders blank
                                // instead of failing.
                                val nickname = uiState.payee?.nickname ?: ""

                                // The field is controlled by view-model state. Each edit is sent
                                // to setPayeeNickName, and the text shown changes only when a new
                                // state arrives carrying the updated nickname.
                                TextFieldComponent(
                                    value = nickname,
                                    onValueChange = { viewModel.setPayeeNickName(it) },
                                    label = "",
                                    trailingIcon = { },
                                    showClearIcon = true,
                                    enabled = true
                                )
                            }
                            Text(
                                text = stringResource(R.string.bill_payment_add_payee_details_label),
                                modifier = Modifier
                                    .padding(
                                        top = MaterialTheme.spacing.generic.sizeRef53,
                                        bottom = MaterialTheme.spacing.generic.sizeRef12
                                    )
                                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                                style = MaterialTheme.styles.editPayeeSubHeader
                            )

                            BillPaymentDividerComponent()
                            Column(
                                modifier = Modifier.padding(
                                    horizontal = MaterialTheme.spacing.generic.sizeRef16,
                                    vertical = MaterialTheme.spacing.generic.sizeRef10
                                )
                            ) {
                                Text(
                                    text = stringResource(R.string.bill_payment_add_payee_text_payee_name),
                                    style = MaterialTheme.styles.labelText
                                )
                                // Payee name is display-only here; with no payee it shows an empty
                                // line.
                                val payeeName = uiState.payee?.name ?: ""

                                Text(
                                    text = payeeName,
                                    modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef4),
                                    style = MaterialTheme.styles.fieldTextValue
                                )
                            }
                            Divider(
                                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef14),
                                color = secureSysLightColorMidGrey
                            )
                            Column(
                                modifier = Modifier.padding(
                                    horizontal = MaterialTheme.spacing.generic.sizeRef16,
                                    vertical = MaterialTheme.spacing.generic.sizeRef10
                                )
                            ) {
                                Text(
                                    text = stringResource(R.string.bill_payment_add_payee_account_number_label),
                                    style = MaterialTheme.styles.labelText
                                )
                                // The account is shown as stored, read-only, and empty when payee
                                // is null.
                                val account = uiState.payee?.account ?: ""
                                Text(
                                    text = account,
                                    modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef4),
                                    style = MaterialTheme.styles.fieldTextValue
                                )
                            }
                            Divider(
                                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef14),
                                color = secureSysLightColorMidGrey
                            )
                            // The delete action exists only in the full layout; the compact layout
                            // offers no way to delete.
                            if (!isShort) {
                                Spacer(
                                    modifier = Modifier
                                        .height(
                                            MaterialTheme.spacing.generic.sizeRef20
                                        )
                                )
                                Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                                    // The click only records analytics and opens the confirmation.
                                    // Nothing is deleted until the user confirms in the
                                    // verification alert below.
                                    CustomSecondaryButton(
                                        title = stringResource(R.string.billpayment_delete_payee_text_add),
                                        onClick = {
                                            tracking.trackBillPaymentLandingAndEditPayeeDetailsState("details", "payments>payees>edit")
                                            openVerificationDialog.value = true
                                        },
                                        fraction = 0.3f,
                                    )
                                }
                            }
                            Row {
                                Text(
                                    text = stringResource(R.string.bill_payment_edit_payee_recent_payments),
                                    modifier = Modifier
                                        .padding(
                                            top = MaterialTheme.spacing.generic.sizeRef34,
                                            bottom = MaterialTheme.spacing.generic.sizeRef12
                                        )
                                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                                    style = MaterialTheme.styles.editPayeeSubHeader
                                )
                            }

                            BillPaymentDividerComponent()

                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = MaterialTheme.spacing.generic.sizeRef32)
                            ) {
                                // isNullOrEmpty treats a null list and an empty list alike, and
                                // both show the no-previous-payments message. The safe call on the
                                // next line is still needed because the property itself is
                                // nullable.
                                if (!uiState.recentPaymentTransactions.isNullOrEmpty()) {
                                    uiState.recentPaymentTransactions?.forEach { transaction ->
                                        RecentPaymentCard(transaction)
                                    }
                                } else {
                                    Text(
                                        text = stringResource(R.string.bill_payment_recent_payments_no_previous_payment),
                                        modifier = Modifier.padding(
                                            start = MaterialTheme.spacing.generic.sizeRef24,
                                            end = MaterialTheme.spacing.generic.sizeRef24,
                                            bottom = MaterialTheme.spacing.generic.sizeRef24
                                        ),
                                        overflow = TextOverflow.Ellipsis,
                                        style = MaterialTheme.styles.labelValueText
                                        )
                                    Divider(
                                        modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef24),
                                        color = secureSysLightColorMidGrey
                                    )
                                }
                            }
                        }
                    }
                }
                // This box sits below the weighted column, so its buttons stay visible regardless
                // of scroll position.
                Box(modifier = Modifier.background(Color.Transparent)) {
                    Row(
                        modifier = Modifier
                            .padding(vertical = MaterialTheme.spacing.generic.sizeRef20)
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef32)
                    ) {
                        if (isShort) {
                            // Cancel appears only in the compact layout, and half the row's width
                            // goes to it, ahead of Save.
                            CustomSecondaryButton(
                                title = stringResource(R.string.cancel),
                                onClick = { closeButtonOnClick() },
                                fraction = 0.5f
                            )
                            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef8))
                        }
                        // updatePayee is requested and closeButtonOnClick runs straight away,
                        // without waiting for the result. In the full layout closeButtonOnClick is
                        // the no-op default, so the screen only leaves once the view model reports
                        // payeeUpdated and the branch further down calls backPressed.
                        CustomPrimaryButton(
                            title = stringResource(R.string.bill_payment_edit_payee_button_save),
                            onClick = {
                                viewModel.updatePayee()
                                closeButtonOnClick()
                            },
                            fraction = 1.0f
                        )
                    }
                }
            }
            // The error dialog's visibility is driven entirely by the view model. Dismissing it
            // calls dismissErrorDialog instead of changing local state, so it stays open until a
            // new state clears displayProblems.
            if (uiState.displayProblems) {

                AlertDialog(
                    onDismissRequest = { viewModel.dismissErrorDialog() },
                    buttons = {
                        EditPayeeActionRow(viewModel)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    text = {
                        EditPayeeProblemsText(uiState)
                    },
                    shape = RectangleShape
                )
            }

            if (openVerificationDialog.value) {
                // Tracks the verification step once each time the dialog is shown
                LaunchedEffect(Unit) {
                    tracking.trackDeletePayeeState("verification", isFormView = true, stepNumber = 1)
                }
                // The message embeds formattedPayeeName from the loaded payee. Yes deletes by the
                // payee's id and then closes the alert, while No or dismissing only closes it. The
                // result of the delete comes back through payeeDeleted.
                PayASingleBillPhoneViewVerificationAlert(
                    onDismissRequest = { openVerificationDialog.value = false },
                    message = getString(StringResource(
                        R.string.bill_payment_edit_payee_text_verification_delete,
                        uiState.payee!!.formattedPayeeName
                    ), context),
                    onNoClick = { openVerificationDialog.value = false },
                    onYesClick = {
                        viewModel.deletePayee(uiState.payee!!.id)
                        openVerificationDialog.value = false
                    }
                )
            }

            // This block runs during composition whenever the state has payeeUpdated set. The
            // toast is shown, payeeStatusConsumed is called so the view model can reset the flag,
            // and only then does backPressed leave the screen. Without that reset, each
            // recomposition with the same state would repeat the toast and the navigation.
            if (uiState.payeeUpdated) {
                // The confirmation names the payee only when it has a nickname
                val toastText = uiState.payee?.nickname.let { nickname ->
                    if (!nickname.isNullOrEmpty()) {
                        getString(StringResource(R.string.bill_payment_edit_payee_toast_confirmation_update, nickname), context)
                    } else {
                        getString(StringResource(R.string.billpayment_edit_payee_toast_confirmation_update_without_nickname), context)
                    }
                }

                BurntToast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
                viewModel.payeeStatusConsumed()
                backPressed()
            } else if (uiState.payeeDeleted) {
                // Records step 2 of the delete flow, matching step 1, which is logged when the
                // verification alert opens.
                tracking.trackDeletePayeeState("confirmation", isFormSubmit = true, stepNumber = 2)
                Toast.makeText(context, R.string.bill_payment_edit_payee_toast_confirmation_delete, Toast.LENGTH_SHORT).show()
                // Called before backPressed, as in the update branch, so the delete result is
                // handled once.
                viewModel.payeeStatusConsumed()
                backPressed()
            }
        }
        else -> {
        }
    }
}

/**
 * Design-time preview built from fixed sample values. The view model comes from the default
 * viewModel() argument, and the navigation and chat callbacks do nothing.
 */
@Preview
@Composable
fun EditPayeeScreenPreview() {
    EditPayeeScreen(
        isChatEnabled = true,
        messageCenterCount = MessageNotificationCounter(5, "5", "Five"),
        loadChatBot = { },
        backPressed = { },
        liveChatEvent = ChatStateLogicManager.liveChatSessionEvent,
        chatBotEvent = ChatBotState(false, false, MutableLiveData()),
        showDrawer = null,
        topBarNavigationButton = { }
    )
}
