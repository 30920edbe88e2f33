/*
 * Renders the card-details step of the registration and reset-password flows, where the user
 * enters card number, expiry, phone number type and phone number and then continues or cancels.
 * CardDetailsScreen owns the ViewModel, the cancel-popup flag and the one-off effects (API
 * observation, analytics, UI-event collection), and passes the collected uiState down.
 * CardDetailsScreenContent draws everything from that state and reports each edit and click back
 * through userInputEvent, so the ViewModel's state is what every field shows. The flow name in the
 * state selects the title, step count, intro copy, guide link and cancel popup. The error type in
 * the state selects which error popup is drawn.
 */
package com.norledex.edesauthmobile.screens.carddetails

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.common.CAHAppBoyCampaignEvent
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.utils.rememberImeState
import com.norledex.edesauthmobile.ui.views.components.SysaTecContainer
import com.norledex.edesauthmobile.ui.views.components.LinkText
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.StepIndicator
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.SysaTecButtons
import com.norledex.edesauthmobile.ui.views.components.carddetails.CardExpiryDateField
import com.norledex.edesauthmobile.ui.views.components.carddetails.PhoneNumberInputField
import com.norledex.edesauthmobile.ui.views.components.carddetails.PhoneNumberTypeDropdown
import com.norledex.edesauthmobile.ui.views.components.login.cardLogo
import com.norledex.edesauthmobile.ui.views.components.login.cardLogoAccessibilityText
import com.norledex.edesauthmobile.ui.views.components.login.CardNumberTextField
import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUp
import com.norledex.edesauthmobile.ui.views.components.popup.ContextualInfoToolTip
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.LocalIsMobileBankingLogin
import com.norledex.ui.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Feeds the content composable fixed sample values and no-op callbacks, so the layout can be
 * previewed without a ViewModel or AuthenticationManager; flowName is left at the state's default,
 * so flow-specific text, link and popup appear only if that default matches a flow value.
 */
@Preview
@Composable
fun PreviewContent() {
    CardDetailsScreenContent(
        uiState = CardDetailsViewModel.CardDetailsScreenUiState(
            cardNumber = "1234567890123456",
            cardExpiry = "0728",
            phoneNumberType = CardDetailsViewModel.PhoneNumberType.CANADA_US.stringRes,
            phoneNumber = "5550100199",
        ),
        analytics = {},
        userInputEvent = {},
        isCancelPopupVisible = false,
        isBackNavigation = false,
        updateCancelFlowPopUpState = {}
    )
}

/**
 * Stateful entry point; isBackNavigation only changes the navigation icon here and is passed on
 * unchanged to the content.
 */
@Composable
fun CardDetailsScreen(
    authenticationManager: AuthenticationManager,
    modifier: Modifier = Modifier,
    navigateToLogin: () -> Unit,
    logCustomAppBoyEvent: (String) -> Unit,
    isBackNavigation: Boolean = false,
) {
    // The factory is used only when no CardDetailsViewModel exists yet for the current
    // ViewModelStoreOwner, so on later recompositions the same model is returned and a different
    // authenticationManager argument does not replace it.
    val model = viewModel<CardDetailsViewModel>(
        factory = CardDetailsViewModel.factory(authenticationManager))
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value, so the screen does not process state updates while in the
    // background.
    val state = model.uiState.collectAsStateWithLifecycle()
    // Keying on model keeps one bound reference for the model's lifetime, giving children a stable
    // lambda instead of a new one on each recomposition.
    val userInputEvent = remember(model) { model::onUserInputEvent }
    // Whether the cancel confirmation is showing; system back, the toolbar back click and the
    // Cancel button set it true, and the popups' negative buttons set it false. Plain remember,
    // not rememberSaveable, so the flag returns to false if the activity is recreated.
    val isOtherwiseCtaVisibleState = remember { mutableStateOf(false) }
    val analytics = LocalAnalytics.current

    // Keyed on Unit, so the call runs once when the screen enters composition, inside a coroutine
    // that is cancelled when the screen leaves; re-entering the screen runs it again.
    LaunchedEffect(Unit) {
        model.observeApiResponses()
    }

    // Re-runs only when the flow name changes, so screen-view analytics and the campaign event are
    // logged once per flow name rather than on every recomposition; flow names other than the two
    // branches log nothing.
    LaunchedEffect(state.value.flowName) {
        when (state.value.flowName) {
            FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                analytics(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_DETAILS_STATE)
                logCustomAppBoyEvent(
                    CAHAppBoyCampaignEvent.RESET_PASSWORD_SCREEN_CAMPAIGN_EVENT.eventName
                )
            }

            FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                analytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_DETAILS_STATE)
                logCustomAppBoyEvent(
                    CAHAppBoyCampaignEvent.REGISTRATION_SCREEN_CAMPAIGN_EVENT.eventName
                )
            }
        }
    }

    // System back does not leave the screen; it only raises the cancel confirmation, so abandoning
    // the flow always goes through that popup.
    BackHandler(onBack = {
        isOtherwiseCtaVisibleState.value = true
    })

    // Despite its name this holds the LifecycleOwner; keying the collector on it restarts
    // collection only if the owner changes.
    val context = LocalLifecycleOwner.current

    LaunchedEffect(context) {
        // collectLatest cancels handling of the previous event if a new one arrives while that
        // handling is still suspended; navigateToLogin is the only callback handed to
        // handleUiEvent.
        model.uiEventFlow.collectLatest {
            handleUiEvent(event = it, navigateToLogin = navigateToLogin)
        }
    }

    SysaTecContainer(
        modifier = modifier,
        onBackClick = { isOtherwiseCtaVisibleState.value = true },
        title = when (state.value.flowName) {
            // Registration and reset-password flows get their own title; any other flow name
            // yields null.
            FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> stringResource(R.string.edes_screen_title_registration)
            FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> stringResource(R.string.edes_screen_title_reset_password)
            else -> null
        },
        navigationIconType = when {
            isBackNavigation -> NavigationIconType.BACK
            LocalIsMobileBankingLogin.current == AuthenticationType.NormalLogin -> NavigationIconType.HAMBURGER
            else -> NavigationIconType.NONE
        },
    ) {
        // The content receives the flag's value plus a setter instead of the state object, which
        // is what lets PreviewContent drive it with plain booleans.
        CardDetailsScreenContent(
            uiState = state.value,
            modifier = modifier,
            analytics = analytics,
            userInputEvent = userInputEvent,
            isBackNavigation = isBackNavigation,
            isCancelPopupVisible = isOtherwiseCtaVisibleState.value,
            updateCancelFlowPopUpState = { state ->
                isOtherwiseCtaVisibleState.value = state
            }
        )
    }
}

/**
 * Draws the form purely from uiState and sends every edit and click through userInputEvent; the
 * only state it keeps itself is the phone-format tooltip flag.
 */
@Composable
fun CardDetailsScreenContent(
    uiState: CardDetailsViewModel.CardDetailsScreenUiState,
    modifier: Modifier = Modifier,
    analytics: (SysaTecAnalytics) -> Unit,
    userInputEvent: (CardDetailsUserEvent) -> Unit,
    isCancelPopupVisible: Boolean,
    isBackNavigation: Boolean,
    updateCancelFlowPopUpState: (Boolean) -> Unit
) {
    val onLocalEvent = LocalEvent.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Orientation matters only for Medium and Expanded window sizes, where it picks the gaps above
    // and below the buttons.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val authenticationType = LocalIsMobileBankingLogin.current

    val isImeVisible = rememberImeState()
    val scrollState = rememberScrollState()
    // getBottom returns the keyboard inset in pixels; converting through the current density gives
    // the same height in dp for the padding below.
    val imeBottom = WindowInsets.ime.getBottom(density).let { with(density) { it.toDp() } }
    // An extra small gap above the keyboard, present only while the keyboard is visible and 0dp
    // otherwise.
    val imePadding: Dp = if (isImeVisible.value) EdesTheme.spacing.padding4Xs else 0.dp

    // Local tooltip flag: the info icon next to the phone label sets it and the tooltip's close
    // action clears it.
    val isPhoneNumberInfoVisible = remember { mutableStateOf(false) }

    // Each error type draws its own popup and None draws nothing, so the popup disappears only
    // when the ViewModel clears the error in uiState.
    val errorType = uiState.cardDetailsErrorType
    // The error branches run during composition; the analytics call is keyed on the error state,
    // so it fires once per error rather than on every recomposition.
    when (errorType) {
        is CardDetailsErrorType.SingleCtaLoginErrorPopup -> {
            // Resolved here because CompositionLocal.current can only be read during composition,
            // while the effect body below runs outside it.
            val errorMessage = LocalGetErrorMessage.current.invoke(errorType.errorCode)
            LaunchedEffect(errorType) {
                analytics(
                    SysaTecAnalytics.CahAnalytics.ERROR(
                        code = errorType.errorCode,
                        message = errorMessage
                    )
                )
            }
            // Single-button error; the heading fills errorCode into the edes_error_code_text
            // template via String.format, and OK sends OnPopUpDismissed with the error's isActive
            // flag, leaving the ViewModel to decide what dismissal means.
            ErrorPopUpDialogOneCTA(
                errorPopUpDataOneCTA = PopUpDataOneCTA(
                    icon = R.drawable.ic_cibc_error_alert,
                    title = stringResource(R.string.edes_error_header),
                    heading = String.format(stringResource(R.string.edes_error_code_text), errorType.errorCode),
                    message = LocalGetErrorMessage.current.invoke(errorType.errorCode),
                    positiveButtonState = ButtonTextState(stringResource(R.string.edes_error_popup_btn_label_ok))
                ),
                onPositiveButtonClick = {
                    userInputEvent(CardDetailsUserEvent.OnPopUpDismissed(errorType.isActive))
                }
            )
        }
        is CardDetailsErrorType.CardAlreadyRegisteredErrorPopup -> {
            // Read during composition for the same reason as in the single-button case.
            val errorMessage = LocalGetErrorMessage.current.invoke(errorType.errorCode)
            LaunchedEffect(errorType) {
                analytics(
                    SysaTecAnalytics.CahAnalytics.ERROR(
                        code = errorType.errorCode,
                        message = errorMessage
                    )
                )
            }
            // Card already registered: the positive button sends OnSignOnClicked and then logs the
            // sign-on choice; the negative button logs go-back first and then dismisses with the
            // error's isActive flag.
            ErrorPopUpDialogTwoCTA(
                errorPopUpDataTwoCTA = PopUpDataTwoCTA(
                    icon = R.drawable.ic_cibc_error_alert,
                    title = stringResource(R.string.edes_error_0020_header),
                    heading = String.format(stringResource(R.string.edes_error_code_text), errorType.errorCode),
                    message = LocalGetErrorMessage.current.invoke(errorType.errorCode),
                    positiveButtonState = ButtonTextState(stringResource(R.string.edes_error_0020_positive_button)),
                    negativeButtonState = ButtonTextState(stringResource(R.string.edes_error_0020_negative_button))
                ),
                onPositiveButtonClick = {
                    userInputEvent(CardDetailsUserEvent.OnSignOnClicked)
                    analytics(SysaTecAnalytics.RegisterAnalytics.ALREADY_REGISTERED_SIGN_ON)
                },
                onNegativeButtonClick = {
                    analytics(SysaTecAnalytics.RegisterAnalytics.ALREADY_REGISTERED_GO_BACK)
                    userInputEvent(CardDetailsUserEvent.OnPopUpDismissed(errorType.isActive))
                }
            )
        }
        is CardDetailsErrorType.CardNotRegisteredErrorPopup -> {
            // Read during composition so the analytics effect can use it.
            val errorMessage = LocalGetErrorMessage.current.invoke(errorType.errorCode)
            LaunchedEffect(errorType) {
                analytics(
                    SysaTecAnalytics.CahAnalytics.ERROR(
                        code = errorType.errorCode,
                        message = errorMessage
                    )
                )
            }
            // Card not registered: the positive button sends OnRegisterClicked and then logs
            // start-registration; the negative button dismisses with isActive first and then logs
            // go-back.
            ErrorPopUpDialogTwoCTA(
                errorPopUpDataTwoCTA = PopUpDataTwoCTA(
                    icon = R.drawable.ic_cibc_error_alert,
                    title = stringResource(R.string.edes_error_0009_header),
                    heading = String.format(stringResource(R.string.edes_error_code_text), errorType.errorCode),
                    message = LocalGetErrorMessage.current.invoke(errorType.errorCode),
                    positiveButtonState = ButtonTextState(stringResource(R.string.edes_error_0009_positive_button)),
                    negativeButtonState = ButtonTextState(stringResource(R.string.edes_error_0009_negative_button))
                ),
                onPositiveButtonClick = {
                    userInputEvent(CardDetailsUserEvent.OnRegisterClicked)
                    analytics(SysaTecAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_START_REGISTRATION)
                },
                onNegativeButtonClick = {
                    userInputEvent(CardDetailsUserEvent.OnPopUpDismissed(errorType.isActive))
                    analytics(SysaTecAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_GO_BACK)
                }
            )
        }
        // No error means no popup; the form below is drawn in every case, popup or not.
        CardDetailsErrorType.None -> Unit
    }

    // The bottom padding is applied before verticalScroll, so the keyboard gap shrinks the scroll
    // viewport instead of adding scrollable content, and fields near the bottom can be scrolled
    // into view above the keyboard.
    Column(
        modifier = modifier
            .background(color = EdesTheme.colors.background)
            .fillMaxSize()
            .padding(
                top = 0.dp,
                start = 0.dp,
                end = 0.dp,
                bottom = if (isImeVisible.value) {
                    // With the keyboard up and an inset of, say, 300dp, the bottom padding is
                    // 300dp plus padding4Xs.
                    imeBottom + imePadding
                } else {
                    // Keyboard hidden: no bottom padding at all, since both the inset and the
                    // extra gap are dropped.
                    0.dp
                }
            )
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read once here for the step indicator; the spacing switches further down read
        // EdesTheme.windowSize again.
        val windowSize: WindowSize = EdesTheme.windowSize

        // This screen is always step 1; the reset-password flow counts 3 steps, while registration
        // and any other flow name count 4.
        StepIndicator(
            stepTitle = stringResource(id = R.string.card_details_header),
            currentStep = 1,
            totalSteps = if (uiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
                3
            } else {
                4
            },
            size = windowSize
        )
        // fillMaxWidth fixes the width, so size only sets the height here and each such Spacer
        // works as a vertical gap of the given spacing.
        Spacer(modifier = Modifier.fillMaxWidth().size(EdesTheme.spacing.paddingMd))

        // Registration and reset each show two intro paragraphs of their own; a flow name matching
        // neither shows no intro text, and only the surrounding spacers remain.
        if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
            Text(
                text = stringResource(id = R.string.card_details_registration_header_body1),
                color = EdesTheme.colors.textPrimary,
                style = EdesTheme.typography.body
            )
            Spacer(modifier = Modifier.fillMaxWidth().size(EdesTheme.spacing.paddingMd))
            // Hanging indent: the first line starts flush and every following line of this
            // paragraph is indented by 21.5sp.
            Text(
                text = stringResource(id = R.string.card_details_registration_header_body2),
                color = EdesTheme.colors.textPrimary,
                style = EdesTheme.typography.body.copy(
                    textIndent = TextIndent(
                        firstLine = 0.sp,
                        restLine = 21.5.sp
                    )
                )
            )
        }

        // Mutually exclusive with the registration block, since a flow name equals at most one of
        // the two values.
        if (uiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
            Text(
                text = stringResource(id = R.string.card_details_reset_header_body1),
                color = EdesTheme.colors.textPrimary,
                style = EdesTheme.typography.body
            )
            Spacer(modifier = Modifier.fillMaxWidth().size(EdesTheme.spacing.paddingMd))
            // Same hanging indent as the registration copy, 0sp on the first line and 21.5sp after
            // it.
            Text(
                text = stringResource(id = R.string.card_details_reset_header_body2),
                color = EdesTheme.colors.textPrimary,
                style = EdesTheme.typography.body.copy(
                    textIndent = TextIndent(
                        firstLine = 0.sp,
                        restLine = 21.5.sp
                    )
                )
            )
        }

        Spacer(modifier = Modifier.fillMaxWidth().size(EdesTheme.spacing.paddingMd))

        if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
            // Read here in composition because stringResource cannot be called inside the onClick
            // lambda; the click then sends a LaunchWebView event carrying this link through
            // LocalEvent.
            val guideLink = stringResource(R.string.card_details_registration_step_by_step_guide_link)
            LinkText(
                text = stringResource(R.string.card_details_how_to_register),
                contentDescription = stringResource(R.string.card_details_how_to_register_accessibility),
                color = EdesTheme.colors.textPrimary,
                onClick = {
                    onLocalEvent(SysaTecEvent.LaunchWebView(guideLink))
                },
            )
        }

        if (uiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
            // Same pattern for the reset-password guide; with the two flow checks exclusive, at
            // most one guide link is shown.
            val guideLink = stringResource(R.string.card_details_reset_password_step_by_step_guide_link)
            LinkText(
                text = stringResource(R.string.card_details_how_to_reset),
                contentDescription = stringResource(R.string.card_details_how_to_reset_accessibility),
                color = EdesTheme.colors.textPrimary,
                onClick = {
                    onLocalEvent(SysaTecEvent.LaunchWebView(guideLink))
                },
            )
        }

        Spacer(modifier = Modifier.fillMaxWidth().size(EdesTheme.spacing.paddingMd))

        // Field labels are marked as semantic headings so screen readers can navigate between
        // fields by heading.
        Text(
            modifier = Modifier.semantics { heading() },
            text = stringResource(R.string.card_details_card_number),
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.body
        )

        Spacer(modifier = Modifier.fillMaxWidth().size(EdesTheme.spacing.padding4Xs))

        // Controlled field: it shows uiState.cardNumber and sends each change as
        // OnUpdateOfCardNumber, so text appears only once the ViewModel has put it in state; the
        // leading logo and the supporting text both follow uiState.cardType.
        CardNumberTextField(
            inputString = uiState.cardNumber,
            contentDescription = stringResource(R.string.edes_text_card_number),
            modifier = Modifier,
            tmxEnabled = true,
            leadingIcon = cardLogo(uiState.cardType),
            secondaryTrailingIcon = painterResource(R.drawable.ic_list),
            supportingText = cardLogoAccessibilityText(uiState.cardType),
            trailingIconDescription = stringResource(R.string.edes_accessibility_switch_card),
            onSecondaryTrailingIconClick = {
            },
            onValueChange = {
                userInputEvent(CardDetailsUserEvent.OnUpdateOfCardNumber(it))
            }
        )

        Spacer(modifier = Modifier.fillMaxWidth().size(EdesTheme.spacing.paddingMd))

        Text(
            modifier = Modifier.semantics { heading() },
            text = stringResource(R.string.card_details_card_expiry),
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.body
        )

        Spacer(modifier = Modifier.fillMaxWidth().size(EdesTheme.spacing.padding4Xs))

        // Controlled the same way: it shows uiState.cardExpiry and every change is sent as
        // OnUpdateOfCardExpiry.
        CardExpiryDateField(
            inputString = uiState.cardExpiry,
            useTmxField = true,
            contentDescription = stringResource(id = R.string.card_details_card_expiry),
            onValueChange = {
                userInputEvent(CardDetailsUserEvent.OnUpdateOfCardExpiry(it))
            }
        )

        Spacer(modifier = Modifier.fillMaxWidth().size(EdesTheme.spacing.paddingMd))

        Text(
            modifier = Modifier.semantics { heading() },
            text = stringResource(R.string.card_details_phone_number_type),
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.body
        )

        Spacer(modifier = Modifier.fillMaxWidth().size(EdesTheme.spacing.padding4Xs))

        // Options and selection are string resource ids, not enum values; the state keeps the
        // chosen id in phoneNumberType, and whatever the dropdown selects is sent as
        // OnUpdateOfPhoneNumberType.
        PhoneNumberTypeDropdown(
            options = listOf(
                CardDetailsViewModel.PhoneNumberType.CANADA_US.stringRes,
                CardDetailsViewModel.PhoneNumberType.INTERNATIONAL.stringRes,
            ),
            labelRes = uiState.phoneNumberType,
            contentDescription = stringResource(id = R.string.card_details_phone_number_type),
            onSelect = {
                userInputEvent(CardDetailsUserEvent.OnUpdateOfPhoneNumberType(it))
            }
        )
        // Smaller gap here because the row below, with its icon button, already adds vertical room
        // around the label.
        Spacer(modifier = Modifier.fillMaxWidth().size(EdesTheme.spacing.padding3Xs))

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                modifier = Modifier.semantics { heading() },
                text = stringResource(R.string.card_details_phone_number),
                color = EdesTheme.colors.textPrimary,
                style = EdesTheme.typography.body
            )
            // The button only opens the phone-format tooltip below; its tip icon carries the label
            // that screen readers announce.
            IconButton(
                onClick = {
                    isPhoneNumberInfoVisible.value = true
                }
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_quick_tip),
                    contentDescription = stringResource(R.string.card_details_phone_number_accessibility),
                    tint = EdesTheme.colors.onSurface
                )
            }
        }

        // isInternationalPhone is true only when the stored id equals the INTERNATIONAL entry's
        // id; any other value, CANADA_US included, uses the non-international mode.
        PhoneNumberInputField(
            phoneNumber = uiState.phoneNumber,
            isSecureMode = true,
            isInternationalPhone = uiState.phoneNumberType == CardDetailsViewModel.PhoneNumberType.INTERNATIONAL.stringRes,
            contentDescription = stringResource(R.string.card_details_phone_number),
            onPhoneNumberChange = {
                userInputEvent(CardDetailsUserEvent.OnUpdateOfPhoneNumber(it))
            }
        )

        // Compact windows add nothing; Medium and Expanded windows add a weighted spacer ahead of
        // the button block.
        when (EdesTheme.windowSize) {
            WindowSize.Compact -> Unit
            WindowSize.Medium,
            WindowSize.Expanded -> {
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            }
        }
        // Despite the name this is a Dp gap above the buttons: paddingLg on Compact; on larger
        // windows padding2Xl in landscape and twice that in portrait, e.g. 64dp if padding2Xl were
        // 32dp.
        val buttonSpacingModifier = when (EdesTheme.windowSize) {
            WindowSize.Compact ->
                EdesTheme.spacing.paddingLg
            WindowSize.Medium,
            WindowSize.Expanded -> {
                if (isLandscape) {
                    EdesTheme.spacing.padding2Xl
                } else {
                    EdesTheme.spacing.padding2Xl * 2f
                }
            }
        }
        Spacer(
            modifier = Modifier.fillMaxWidth().size(buttonSpacingModifier)
        )

        // Continue first sends OnContinueClickEvent through LocalEvent, then gives the ViewModel
        // the card number, expiry and phone number from the uiState of this composition; the phone
        // number type is not part of that event. Cancel only raises the popup flag.
        SysaTecButtons(
            primaryButtonState = ButtonTextState(stringResource(R.string.edes_button_continue)),
            onPrimaryButtonClick = {
                onLocalEvent(SysaTecEvent.CardDetailsScreenEvent.OnContinueClickEvent)
                userInputEvent(CardDetailsUserEvent.OnContinueClick(
                    uiState.cardNumber,
                    uiState.cardExpiry,
                    uiState.phoneNumber
                ))
            },
            secondaryButtonState = ButtonTextState(stringResource(R.string.edes_button_cancel)),
            onSecondaryButtonClick = {
                updateCancelFlowPopUpState(true)
            }
        )

        // Gap below the buttons: padding2Xl on Compact; on larger windows twice it in landscape
        // and five times it in portrait, so with a 32dp padding2Xl that is 64dp versus 160dp.
        val buttonBottomSpacingModifier = when (EdesTheme.windowSize) {
            WindowSize.Compact -> EdesTheme.spacing.padding2Xl
            WindowSize.Medium,
            WindowSize.Expanded -> {
                if (isLandscape) {
                    EdesTheme.spacing.padding2Xl * 2f
                } else {
                    EdesTheme.spacing.padding2Xl * 5f
                }
            }
        }
        Spacer(
            modifier = Modifier.fillMaxWidth()
                .height(height = buttonBottomSpacingModifier)
        )
    }

    // Emitted after the Column, so it is composed on top of the form; it goes away only through
    // its onClose.
    if (isPhoneNumberInfoVisible.value) {
        ContextualInfoToolTip(
            title = stringResource(R.string.card_details_phone_number_format_title),
            message = stringResource(R.string.card_details_phone_number_format_body),
            style = EdesTheme.typography.body.copy(
                textIndent = TextIndent(
                    firstLine = 0.sp,
                    restLine = 23.sp
                )
            ),
            buttonTitle = stringResource(R.string.card_details_ok_button),
            onClose = {
                isPhoneNumberInfoVisible.value = false
            }
        )
    }
    // A popup is drawn only for the two known flows; with any other flow name the flag can be true
    // while nothing appears.
    if (isCancelPopupVisible) {
        if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value
        ) {
            // The effect enters composition each time the popup opens, so the overlay is logged
            // once per opening rather than on each recomposition.
            LaunchedEffect(uiState.flowName) {
                analytics.invoke(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY)
            }
            // In normal login the positive button hands the cancel to the ViewModel as
            // OnCancelClick; for any other authentication type it sends GoBack through LocalEvent
            // instead. The negative button only clears the flag.
            CancelConfirmationPopUp(
                title = stringResource(id = R.string.edes_cancel_popup_title),
                message = stringResource(id = R.string.card_details_registration_cancel_pop_up_body),
                positiveButtonText = stringResource(id = R.string.edes_cancel_popup_positive_btn_text),
                negativeButtonText = stringResource(id = R.string.edes_cancel_popup_negative_btn_text),
                onPositiveClick = {
                    if (authenticationType == AuthenticationType.NormalLogin) {
                        userInputEvent(CardDetailsUserEvent.OnCancelClick)
                    } else {
                        onLocalEvent(SysaTecEvent.GoBack)
                    }
                },
                onNegativeClick = {
                    updateCancelFlowPopUpState(false)
                }
            )
        }
        if (uiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value
        ) {
            // Logged once per opening of the reset-password cancel popup, as in the registration
            // branch.
            LaunchedEffect(uiState.flowName) {
                analytics.invoke(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY)
            }
            // The positive button builds a CancelClickHandler from the authentication type, both
            // event callbacks and analytics, then invokes it at once, so what cancelling does in
            // this flow is decided inside that class. The negative button only clears the flag.
            CancelConfirmationPopUp(
                title = stringResource(id = R.string.edes_cancel_popup_title),
                message = stringResource(id = R.string.card_details_reset_cancel_pop_up_body),
                positiveButtonText = stringResource(id = R.string.edes_cancel_popup_positive_btn_text),
                negativeButtonText = stringResource(id = R.string.edes_cancel_popup_negative_btn_text),
                onPositiveClick = {
                    CancelClickHandler(
                        authenticationType,
                        userInputEvent,
                        onLocalEvent,
                        analytics
                    ).invoke()
                },
                onNegativeClick = {
                    updateCancelFlowPopUpState(false)
                }
            )
        }
    }
}
