/*
 * Renders the add-payee detail step: a merchant header, an account number field, help text, an
 * optional sample bill image and a nickname field, with Next and Back buttons below.
 * AddPayeeDetailScreen keeps the typed values in saveable state and passes them to
 * BottomBarComposable, which packs them into a ValidatePayee event. ContentComposable keeps its
 * own copies of the field text for display and reports each edit upward through callbacks.
 * Loading, error dialogs and validation messages all come from AddPayeeDetailsUiState, which the
 * screen only reads; every change goes out through onEvent.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.AddPayeeRequest
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent
import com.norledex.billpayment.ui.viewmodel.uistate.AddPayeeDetailsUiState
import com.norledex.billpayment.ui.views.components.AddPayeeTopBar
import com.norledex.billpayment.ui.views.components.SampleBillDisplayComponent
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.LoadingShield
import com.norledex.composeui.components.TextFieldGeneral
import com.norledex.composeui.components.alerts.AlertInlineState
import com.norledex.composeui.components.alerts.InlineAlertType
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.composeui.components.dialogs.InfoPopupDialog
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import dimensions.maxContentWidth

@Composable
fun AddPayeeDetailScreen(

    addPayeeDetailsUiState: AddPayeeDetailsUiState,
    onEvent: (AddPayeeDetailUiEvent) -> Unit,
    onBackPress: () -> Unit,
    onCloseButtonClicked: () -> Unit,

    modifier: Modifier = Modifier
){
    val tracking = LocalBillPaymentsAnalytics.current

    // These copies are the ones that reach the request; rememberSaveable keeps them through
    // configuration changes and process recreation.
    var nickname by rememberSaveable { mutableStateOf("") }
    var accountNumber by rememberSaveable { mutableStateOf("") }
    val onNicknameUpdate: (String) -> Unit = { nickname = it }
    val onAccNumberUpdated: (String) -> Unit = { accountNumber = it }
    // Sends the system back gesture to onBackPress, the same callback the Back button uses.
    BackHandler {
        onBackPress()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drawn before the Scaffold in the column, so it is not part of the scaffold's content
        // area.
        if (addPayeeDetailsUiState.isLoading) {
            LoadingShield()
        }
        // Both checks are needed: the flag alone does not show the dialog unless there is also a
        // message to put in it.
        if (addPayeeDetailsUiState.showErrorDialog
            && addPayeeDetailsUiState.dialogError != null
        ) {
            // Confirming and dismissing both send OnDismissDialog, so the state holder clears the
            // dialog either way.
            InfoPopupDialog(
                infoText = addPayeeDetailsUiState.dialogError,
                primaryButtonText = stringResource(R.string.ok),
                onPrimaryButtonClick = {
                    onEvent(AddPayeeDetailUiEvent.OnDismissDialog)
                },
                onDismiss = {
                    onEvent(AddPayeeDetailUiEvent.OnDismissDialog)
                }
            )
        }


        // The width is capped at maxContentWidth, so on wide screens the form does not stretch to
        // fill the whole screen.
        Scaffold(
            modifier = modifier
                .widthIn(max = MaterialTheme.maxContentWidth)
                .fillMaxSize(),
            topBar = { AddPayeeTopBar(onClick = onCloseButtonClicked)},
            bottomBar = {
                        BottomBarComposable(
                            onEvent = onEvent,
                            merchant = addPayeeDetailsUiState.merchant,
                            additionalInfo = nickname,
                            imageFileName = accountNumber,
                            onBackPress = onBackPress
                        )
                        },
            content = {
                paddingVals ->
                addPayeeDetailsUiState.merchant?.let { merchant ->
                    // Reports that the details screen was shown
                    LaunchedEffect(Unit) {
                        // The effect is keyed on Unit inside the merchant branch, so it runs when
                        // that branch enters composition, not on each recomposition. If merchant
                        // turns null and later non-null again, the branch rejoins composition and
                        // the event is tracked again.
                        tracking.trackAddPayeeScreensLoad("details", true, true)
                    }
                    // Only drawn once a merchant is present; with a null merchant the body stays
                    // empty and only the top and bottom bars show.
                    ContentComposable(padding = paddingVals,
                        merchantPayee = merchant,
                        merchantAdditionalInfo = addPayeeDetailsUiState.merchantAdditionalInfo,
                        merchantImageFileName = addPayeeDetailsUiState.merchantImageFileName,
                        onNicknameUpdate = onNicknameUpdate,
                        onAccNumberUpdated = onAccNumberUpdated,
                        nicknameErrorMessage = addPayeeDetailsUiState.nicknameValidationErrorMessage,
                        nicknameErrorCode = addPayeeDetailsUiState.nicknameValidationErrorCode,
                        accountNumberErrorMessage = addPayeeDetailsUiState.payeeValidationErrorMessage,
                        accountNumberErrorCode = addPayeeDetailsUiState.payeeValidationErrorCode,
                        isLoading = addPayeeDetailsUiState.isLoading
                    )
                }
            })
    }
}

@Composable
fun ContentComposable(
    padding : PaddingValues,
    merchantPayee: Merchant,
    merchantAdditionalInfo: String,
    merchantImageFileName: String,
    onNicknameUpdate: (String) -> Unit,
    onAccNumberUpdated: (String) -> Unit,
    accountNumberErrorMessage: String?,
    accountNumberErrorCode: String?,
    nicknameErrorMessage: String?,
    nicknameErrorCode: String?,
    isLoading : Boolean,
    modifier: Modifier = Modifier
)
{
    // The two strings are joined into a single label; if they resolve to "A" and "B", the label
    // reads "A (B)".
    val nickname = stringResource(R.string.bill_payment_add_payee_nickname)
    val nicknameHint = stringResource(R.string.bill_payment_add_payee_nickname_hint)
    val nicknameLabel = "$nickname ($nicknameHint)"

    // This local state drives what the fields show, while the callbacks keep the parent's copies
    // in step. Both copies start empty and change only through onTextChanged.
    var nicknameValue by rememberSaveable { mutableStateOf("") }
    var accountNumberValue by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = MaterialTheme.spacing.padding.defaultMediumHorizontal)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shown inside the scrolling column, in addition to the shield the parent screen draws.
        if (isLoading) {
            LoadingShield()
        }
        Text(
            text = merchantPayee.name,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.headingExtraLarge.copy(
                color = BankingTheme.colors.onBackground,
            ),
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef24))
        //Account number
        Text(
            text = stringResource(R.string.bill_payment_add_payee_account_number_label),
            color = BankingTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.body
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef10))
        // The local value is updated before the callback so the field shows the new text on the
        // same recomposition that the parent receives it.
        TextFieldGeneral(
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            textValue = accountNumberValue,
            onTextChanged = {
                accountNumberValue = it
                onAccNumberUpdated(it)
            },
            isError = accountNumberErrorMessage != null,
            alertState = accountNumberErrorMessage?.let {
                // Built only when a message exists; the error code is formatted into the
                // result_title string and shown alongside the message as an error-type alert.
                AlertInlineState(
                    alertErrorCode = stringResource(com.norledex.composeui.R.string.result_title).format(
                        accountNumberErrorCode
                    ),
                    alertMessage = it,
                    alertType = InlineAlertType.ERROR
                )
            })

        Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef20))

        //Need help
        Text(
            text = stringResource(R.string.need_help),
            color = BankingTheme.colors.textPrimary,
            style = BankingTheme.typography.body
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef8))
        // ifBlank also catches whitespace-only text, so "  " shows the fallback resource just as
        // "" does.
        HtmlText(
            html = merchantAdditionalInfo.ifBlank {
                stringResource(R.string.billpayment_addpayee_empty_additonal_info)
            },
            color = BankingTheme.colors.textPrimary,
            style = BankingTheme.typography.body
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.large))
        // Whether the block shows depends on the merchant's imgUri, but the component receives
        // merchantImageFileName from the UI state.
        if (merchantPayee.imgUri.isNotBlank())
        {
            SampleBillDisplayComponent(merchantImageFileName)
            Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef20))
        }

        //Nickname
        Text(
            text = nicknameLabel,
            color = BankingTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.body
        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef10))
        // Mirrors the account number field, except that its alert uses the WARNING type.
        TextFieldGeneral(
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            textValue = nicknameValue,
            onTextChanged = {
                nicknameValue = it
                onNicknameUpdate(it)
            },
            isError = nicknameErrorMessage != null,
            alertState = nicknameErrorMessage?.let {
                // alertType is set to WARNING both here and on the field itself, so the inline
                // alert and the field styling match.
                AlertInlineState(
                    alertErrorCode = stringResource(com.norledex.composeui.R.string.result_title).format(
                        nicknameErrorCode
                    ),
                    alertMessage = it,
                    alertType = InlineAlertType.WARNING
                )
            },
            alertType = InlineAlertType.WARNING
        )
    }
}
/**
 * Builds the request from values the caller passes in, so it does not read the content fields
 * directly.
 */
@Composable
fun BottomBarComposable(
    onEvent: (AddPayeeDetailUiEvent) -> Unit,
    merchant: Merchant?,
    additionalInfo: String,
    imageFileName: String,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier
){
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.padding.defaultMediumHorizontal)
            .padding(bottom = MaterialTheme.spacing.padding.bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ButtonPrimary(
            text = stringResource(R.string.label_next),
            onClick =
            {
                merchant?.let {
                    // Arguments go in this order: merchant id, imageFileName (the screen's account
                    // number), additionalInfo (the screen's nickname), merchant name. If merchant
                    // is null the click does nothing.
                    onEvent(AddPayeeDetailUiEvent.ValidatePayee(AddPayeeRequest(it.id, imageFileName, additionalInfo, it.name)))
                }
            }

        )
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef16))
        // Calls the same onBackPress as the system back handler, so both paths leave the screen
        // the same way.
        ButtonSecondary(
            text = stringResource(R.string.back_button_label),
            onClick = onBackPress
        )
    }
}
