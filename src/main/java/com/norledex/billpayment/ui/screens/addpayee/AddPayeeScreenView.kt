/*
 * Builds the add-payee form in Jetpack Compose and sends every user edit, the verification request
 * and the final add to AddPayeeViewModel. AddPayeeScreenView wraps the screen in a Scaffold with a
 * top bar, collects the view model's formState and passes each new AddPayeeUiState to
 * AddPayeeScreen under a loading overlay. AddPayeeScreen switches on that state: the AddPayee case
 * draws the editable form plus the problem and verification dialogs, and the confirmed case shows
 * a toast and leaves the screen. The isTabletMode flag changes the layout, and it decides whether
 * "view sample" opens a local dialog or navigates to its own route.
 */
package com.norledex.billpayment.ui.screens.addpayee

import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import chat.ChatBotEvent
import chat.LiveChatEvent

import com.norledex.android.mobi.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.components.BillPaymentDividerComponent
import com.norledex.billpayment.ui.components.NeedMoreInfoComponent
import com.norledex.billpayment.ui.components.PayeeVerificationDialog
import com.norledex.billpayment.ui.components.PayeeVerificationTabletDialog
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.textStyles

import message.asString

import messagecenter.MessageCenterCount

import toast.ToastHelper

import ui.AddPayeeUiState

/**
 * Phone entry point: it never passes isTabletMode, so AddPayeeScreen uses its default of false,
 * and the empty onDismissDialog is never called on that path. The viewModel default comes from
 * viewModel(), so callers can omit it and get the instance scoped to the current owner.
 */
@Composable
fun AddPayeeScreenView(
    navController: NavController,
    navAction: () -> Unit,
    isCibc: Boolean,
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    hasMessageCenterAction: Boolean,
    launchNeedMoreInfo: () -> Unit,
    viewModel: AddPayeeViewModel = viewModel(),
    backPressed: () -> Unit,
    liveChatEvent: LiveData<LiveChatEvent>,
    chatBotEvent: ChatBotEvent,
) {
    // The top bar gets the navigation slot from the caller, and all message-center and chat inputs
    // are passed unchanged to MessageCenterContent as the action icon.
    Scaffold(topBar = {
        CenterTopAppBar(
            title = stringResource(id = R.string.billpayment_masthead_title),
            navigationIcon = {
                navAction()
            },
            actionIcon = {
                MessageCenterContent(
                    messageCenterCount = messageCenterCount,
                    loadMessageCenter = loadMessageCenter,
                    loadChatBot = loadChatBot,
                    hasMessageCenterAction = hasMessageCenterAction,
                    chatBotEvent = chatBotEvent,
                    liveChatEvent = liveChatEvent
                )
            }
        )
    }) { padding ->
        val uiStateHolder = viewModel.formState.collectAsState()

        // The form stays composed under the loading overlay, and the state's loading flag only
        // controls the progress indicator. Each new state emitted from formState recomposes
        // AddPayeeScreen with that value.
        LoadingScreen(
            showProgress = uiStateHolder.value.loading,
            content = {
                AddPayeeScreen(
                    addPayeeUiState = uiStateHolder.value,
                    launchNeedMoreInfo = launchNeedMoreInfo,
                    viewModel = viewModel,
                    backPressed = backPressed,
                    isCibc = isCibc,
                    navController = navController,
                    onDismissDialog = {}
                )
            }
        )
    }
}


/**
 * Renders one AddPayeeUiState; it never holds form data itself. Every text change goes back
 * through viewModel.updateSelectedPayee, so the fields show whatever the next emitted state
 * contains. isTabletMode decides whether headers, the Cancel/Next row and sample navigation appear
 * or are replaced by dialog-style behaviour.
 */
@Composable
fun AddPayeeScreen(
    addPayeeUiState: AddPayeeUiState,
    launchNeedMoreInfo: () -> Unit = {},
    viewModel: AddPayeeViewModel,
    backPressed: () -> Unit = {},
    isCibc: Boolean,
    navController: NavController,
    isTabletMode: Boolean = false,
    onDismissDialog: () -> Unit,
    onPayeeSelected: () -> Unit = {}
) {
    // Remembered flag for the tablet "view sample" dialog drawn at the end of this function. Only
    // the tablet link toggles it, and the dialog's dismiss callbacks reset it to false.
    val isTabletViewSampleState = remember { mutableStateOf(false) }

    val context = LocalContext.current
    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current
    // Keyed on Unit, so the step-2 "details" screen is tracked once when this composable enters
    // composition, not on every recomposition as the user types.
    LaunchedEffect(Unit) {
        billPaymentsAnalytics.trackScreen("details", step = 2)
    }
    // Only AddPayee and AddPayeeConfirmedState produce content here; any other state draws nothing
    // from this when, though the sample dialog below still depends only on its own flag.
    when (addPayeeUiState) {
        is AddPayeeUiState.AddPayee -> {
            // This runs directly during composition, so onPayeeSelected is called on each
            // recomposition of this branch while a merchant is set, not just once.
            addPayeeUiState.selectedMerchant?.let {
                onPayeeSelected()
            }
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // weight(1f) gives the scrollable form all height left over in the outer Column,
                // so the Cancel/Next box below stays fixed at the bottom. imePadding keeps the
                // fields above the soft keyboard.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .navigationBarsPadding()
                        .imePadding()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // On phones a sub-header with a back action appears, and for CIBC a "need more
                    // info" entry is shown too. On tablets there is a plain "payee details"
                    // heading with a divider instead.
                    if (!isTabletMode) {
                        CenterSubHeader(
                            title = stringResource(id = R.string.billpayment_add_payee),
                            onBackClicked = backPressed
                        )
                        Column {
                            if (isCibc) {
                                NeedMoreInfoComponent(launchNeedMoreInfo = launchNeedMoreInfo)
                            }
                        }
                    } else {
                        Column(
                            modifier = Modifier
                                .padding(horizontal = spacing.medium)
                        ) {
                            Text(
                                text = stringResource(R.string.bill_payment_add_payee_text_payee_details),
                                style = textStyles.h3,
                                modifier = Modifier
                                    .padding(start = spacing.mediumSmall)
                                    .padding(top = spacing.large, bottom = spacing.medium)
                            )
                            BillPaymentDividerComponent()
                        }
                    }
                    Column(
                        modifier = Modifier
                            .padding(horizontal = spacing.medium)
                    ) {
                        Column {
                            Text(
                                modifier = Modifier
                                    .padding(horizontal = spacing.line),
                                text = stringResource(id = R.string.bill_payment_add_payee_nickname),
                                style = textStyles.bodyCopy
                            )
                            // Controlled field: the value is read from selectedPayee, or from an
                            // empty string when there is no payee, and it only changes when the
                            // view model emits an updated payee.
                            TextField(
                                modifier = Modifier.fillMaxWidth(),
                                value = addPayeeUiState.selectedPayee?.nickname ?: "",
                                onValueChange = { typedValue ->
                                    // Nicknames are limited to 15 characters
                                    if (typedValue.length <= 15) {
                                        // Writes a copy of the current payee with the new
                                        // nickname. A 16-character input never reaches this call,
                                        // so the field keeps showing the previous value.
                                        // selectedPayee must be non-null here, because the !!
                                        // throws if it is null.
                                        viewModel.updateSelectedPayee(
                                            addPayeeUiState.selectedPayee!!.copy(
                                                nickname = typedValue
                                            )
                                        )
                                    }
                                },
                                placeholder = { Text(text = stringResource(id = R.string.addPayeeNicknameHint)) },
                                colors = TextFieldDefaults.textFieldColors(
                                    backgroundColor = Color.White,
                                    cursorColor = colorResource(R.color.divider),
                                    focusedIndicatorColor = colorResource(R.color.divider)
                                ),
                                singleLine = true,
                                maxLines = 1,
                                trailingIcon = {
                                    if (addPayeeUiState.selectedPayee?.nickname.isNullOrEmpty().not()) {
                                        // The clear icon appears only while the nickname is
                                        // non-empty. Tapping it writes a copy with an empty
                                        // nickname, which hides the icon again on the next state.
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_clear_field),
                                            contentDescription = stringResource(R.string.clear_text_button_content_description),
                                            modifier = Modifier
                                                .clickable(onClick = {
                                                    viewModel.updateSelectedPayee(
                                                        addPayeeUiState.selectedPayee!!.copy(
                                                            nickname = ""
                                                        )
                                                    )
                                                })
                                        )
                                    }
                                }
                            )
                        }
                        // The "details" label and divider appear only in phone mode, because the
                        // tablet layout already showed its own heading and divider above.
                        if (!isTabletMode) {
                            Row {
                                Text(
                                    text = stringResource(R.string.bill_payment_add_payee_details_label),
                                    style = textStyles.h4,
                                    modifier = Modifier
                                        .padding(top = spacing.mediumLarge, bottom = spacing.small)
                                        .padding(horizontal = spacing.line)
                                )
                            }
                            Divider(
                                modifier = Modifier
                                    .padding(horizontal = spacing.extraSmall),
                                color = Color.LightGray,
                            )
                        }
                        // The payee name is read-only and comes from the selected merchant, not
                        // the payee being edited. It shows an empty string when no merchant is
                        // selected.
                        Row {
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = spacing.line, vertical = spacing.huge)
                            ) {
                                Text(
                                    text = stringResource(id = R.string.bill_payment_add_payee_text_payee_name),
                                    style = textStyles.bodyLargeBold
                                )
                                Text(
                                    text = addPayeeUiState.selectedMerchant?.name ?: "",
                                    modifier = Modifier
                                        .padding(top = spacing.tiny),
                                    style = textStyles.body
                                )
                            }
                        }

                        BillPaymentDividerComponent()

                        Text(
                            modifier = Modifier
                                .padding(horizontal = spacing.line),
                            text = stringResource(id = R.string.bill_payment_add_payee_account_number_label),
                            style = textStyles.bodyCopy
                        )
                        // Unlike the nickname, the account number has no length check here, so
                        // every keystroke is sent to the view model as a copy of selectedPayee.
                        // That payee must be non-null for the same !! reason.
                        TextField(
                            modifier = Modifier.fillMaxWidth(),
                            value = addPayeeUiState.selectedPayee?.account ?: "",
                            onValueChange = { typedValue ->
                                viewModel.updateSelectedPayee(
                                    addPayeeUiState.selectedPayee!!.copy(
                                        account = typedValue
                                    )
                                )
                            },
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.White,
                                cursorColor = colorResource(R.color.divider),
                                focusedIndicatorColor = colorResource(R.color.divider)
                            ),
                            singleLine = true,
                            maxLines = 1,
                            trailingIcon = {
                                if (addPayeeUiState.selectedPayee?.account.isNullOrEmpty().not()) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_clear_field),
                                        contentDescription = stringResource(R.string.clear_text_button_content_description),
                                        modifier = Modifier
                                            .clickable(onClick = {
                                                viewModel.updateSelectedPayee(
                                                    addPayeeUiState.selectedPayee!!.copy(
                                                        account = ""
                                                    )
                                                )
                                            })
                                    )
                                }
                            }
                        )
                        Row {
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = spacing.line, vertical = spacing.medium)
                            ) {
                                Text(
                                    text = stringResource(id = R.string.bill_payment_add_payee_account_format),
                                    style = textStyles.bodyLargeBold
                                )
                                Text(
                                    text = addPayeeUiState.selectedMerchant?.accountFormat ?: "",
                                    modifier = Modifier
                                        .padding(top = spacing.tiny),
                                    style = textStyles.body
                                )
                            }
                        }
                        // The tablet "view sample" link appears only when the merchant has a
                        // non-empty name. For example, a merchant whose name is "" gets no link,
                        // and so does no merchant at all.
                        if (isTabletMode) {
                            val merchant = addPayeeUiState.selectedMerchant
                            val merchantName = merchant?.name
                            val hasMerchantName = merchant != null &&
                                !merchantName.isNullOrEmpty()

                            if (hasMerchantName) {
                                Row(
                                    modifier = Modifier
                                        .padding(spacing.small)
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                ) {
                                    Text(
                                        text = stringResource(R.string.bill_payment_add_payee_button_view_sample),
                                        style = textStyles.link,
                                        color = if (isCibc) Color.Black else BankingTheme.colors.link,
                                        modifier = Modifier
                                            .focusable()
                                            .padding(end = spacing.extraSmall)
                                            .clickable {
                                                // Flipping the flag opens the sample Dialog at the
                                                // bottom of this function. A second tap, or
                                                // dismissing the dialog, sets it back to false.
                                                isTabletViewSampleState.value = !isTabletViewSampleState.value
                                            }
                                    )
                                }
                            }
                        } else {
                            // On phones the link is always shown, even without a merchant, and it
                            // navigates to the "MerchantBillSampleScreen" route instead of opening
                            // a dialog.
                            Row(
                                modifier = Modifier
                                    .padding(spacing.small)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                Text(
                                    text = stringResource(R.string.bill_payment_add_payee_button_view_sample),
                                    style = textStyles.link,
                                    color = if (isCibc) Color.Black else BankingTheme.colors.link,
                                    modifier = Modifier
                                        .focusable()
                                        .padding(end = spacing.extraSmall)
                                        .clickable(onClick = {
                                            navController.navigate(
                                                "MerchantBillSampleScreen"
                                            )
                                        })
                                )
                            }
                        }
                    }
                }

                // Only the phone layout gets the Cancel/Next row. In tablet mode this composable
                // shows no button that calls verifyPayee.
                if (!isTabletMode) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = spacing.extraLarge,
                                vertical = spacing.extraLarge
                            )
                            .background(Color.White)
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(vertical = spacing.extraLarge)
                                .padding(horizontal = spacing.extraLarge)
                        ) {
                            // Cancel uses the same backPressed callback as the sub-header's back
                            // action, so both leave the screen the same way.
                            CustomSecondaryButton(
                                title = stringResource(R.string.label_cancel),
                                onClick = backPressed,
                                fraction = 0.5f
                            )
                            Spacer(
                                modifier = Modifier
                                    .width(spacing.huge)
                            )
                            // Next asks the view model to verify the payee, using the merchant id
                            // and name or empty strings when no merchant is selected. The result
                            // arrives only as a later state, which this screen then renders
                            // through the showProblem or showVerification flags.
                            ActionButton(
                                text = stringResource(R.string.label_next),
                                onClick = {
                                    viewModel.verifyPayee(
                                        addPayeeUiState.selectedMerchant?.id ?: "",
                                        addPayeeUiState.selectedMerchant?.name ?: ""
                                    )
                                },
                                weight = 1f
                            )
                        }
                    }
                }
            }
            // The problem dialog is drawn while showProblem is true. Tapping outside it and
            // pressing "Got it" both call clearProblem, and the dialog then closes when the next
            // state arrives.
            if (addPayeeUiState.showProblem) {
                AlertDialog(
                    modifier = Modifier.fillMaxWidth(),
                    onDismissRequest = {
                        viewModel.clearProblem()
                    },
                    text = {
                        Column {
                            // problems is treated as HTML and must be non-null whenever
                            // showProblem is true, or the !! throws.
                            HtmlText(html = addPayeeUiState.problems!!)
                        }
                    },
                    confirmButton = {
                        Row(
                            modifier = Modifier
                                .padding(spacing.large)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // Zero elevation and a transparent background make this button look
                            // like a plain text action inside the dialog.
                            Button(
                                onClick = {
                                    viewModel.clearProblem()
                                },
                                elevation = ButtonDefaults.elevation(spacing.none, spacing.none),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.Transparent
                                )
                            ) {
                                Text(text = stringResource(R.string.got_it))
                            }
                        }
                    },
                    shape = RectangleShape
                )
            }
            if (addPayeeUiState.showVerification) {
                // This runs in an effect, so the "verification" screen is recorded once each time
                // the verification dialog opens. Step 3
                // follows the "details" step 2 tracked on entry.
                LaunchedEffect(Unit) {
                    billPaymentsAnalytics.trackScreen("verification", step = 3)
                }
                // Both variants get the same verification text, resolved to a String through the
                // current context. The first two callbacks only clear verification, and the third
                // also adds the payee. verificationMessage must be non-null while showVerification
                // is true.
                if (isTabletMode) {
                    PayeeVerificationTabletDialog(
                        addPayeeUiState.verificationMessage!!.asString(context),
                        { viewModel.clearVerification() },
                        { viewModel.clearVerification() },
                        {
                            // Verification is cleared first, and then the payee is added.
                            // verifiedPayee is read from the state instance this lambda captured,
                            // and it must be non-null or the !! throws.
                            viewModel.clearVerification()
                            viewModel.addPayee(addPayeeUiState.verifiedPayee!!)
                        }
                    )
                } else {
                    PayeeVerificationDialog(
                        addPayeeUiState.verificationMessage!!.asString(context),
                        { viewModel.clearVerification() },
                        { viewModel.clearVerification() },
                        {
                            // Same order as the tablet dialog: clear the verification flag first,
                            // then send the captured verifiedPayee to addPayee.
                            viewModel.clearVerification()
                            viewModel.addPayee(addPayeeUiState.verifiedPayee!!)
                        }
                    )
                }
            }
        }

        is AddPayeeUiState.AddPayeeConfirmedState -> {
            // Records step 4, "confirmation", as successful. This call sits in composition rather
            // than in an effect, so it runs every time this branch composes.
            billPaymentsAnalytics.trackScreen(
                screenName = "confirmation",
                isSuccessful = true,
                step = 4
            )
            // The success toast is built and shown from composition with a long duration, using
            // the current context and a string resource.
            ToastHelper.toast(
                context,
                stringResource(id = R.string.bill_payment_add_payee_toast_added_successfully),
                Toast.LENGTH_LONG
            ).show()
            // The view model is reset before leaving. As with the analytics and toast above, this
            // call and the navigation below happen directly while this branch composes.
            viewModel.resetState()
            // Phones navigate to the "ManagePayeesScreen" route. Tablets close the hosting dialog
            // through onDismissDialog and then refresh the payee list in place.
            if (!isTabletMode) {
                navController.navigate("ManagePayeesScreen")
            } else {
                onDismissDialog()
                // hiltViewModel resolves ManagePayeesViewModel from the current
                // ViewModelStoreOwner. refreshPayees is then called on that instance, so this
                // works only if the list screen shares the same owner.
                hiltViewModel<ManagePayeesViewModel>().refreshPayees()
            }
        }

        else -> Unit
    }

    // This block sits outside the when, so its visibility depends only on the remembered flag,
    // whatever the current state is. On phones the flag is never set, so this dialog never appears
    // there.
    if (isTabletViewSampleState.value) {
        Dialog(
            onDismissRequest = { isTabletViewSampleState.value = false },
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White, shape = RectangleShape)
                    .fillMaxWidth(0.8f)
            ) {
                // The sample screen gets the same state and view model as the form. isTabletMode
                // is passed the flag's value, and that value is always true here because this
                // block only composes while the flag is set. Its own dismiss resets the flag to
                // close the dialog.
                MerchantBillSampleScreen(
                    uiState = addPayeeUiState,
                    navigationIcon = backPressed,
                    model = viewModel,
                    onDismissDialog = { isTabletViewSampleState.value = false },
                    isTabletMode = isTabletViewSampleState.value
                )
            }
        }
    }
}
