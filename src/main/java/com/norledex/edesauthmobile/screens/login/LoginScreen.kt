/*
 * Renders the card-number-and-password sign-on screen in Jetpack Compose and sends each user
 * action either to a view model or to app-wide event handlers. LoginScreen builds the
 * LoginViewModel, collects its LoginScreenUiState, runs one-time setup and analytics, and passes
 * the state to LoginScreenContent inside the app container. From that state, LoginScreenContent
 * decides which pieces appear: card field, password field, remember switch, buttons, error popup,
 * saved-cards sheet and delete popup. It also reacts to biometric results passed in from outside.
 * User input goes back as LoginScreenUserEvent values through userInputEvent, while
 * navigation-level actions go through the LocalEvent handler as SysaTecEvent values. The smaller
 * composables after it build the link row, the error popups and the remember-card switch row.
 */
package com.norledex.edesauthmobile.screens.login

import accounts.contextualinsights.ActionCallback
import accounts.contextualinsights.DispatchingCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.LocalIsMobileBankingLogin
import com.norledex.edesauthmobile.common.CAHAppBoyCampaignEvent
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.login.LoginViewModel.LoginScreenUiState
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.spacing.divider1
import com.norledex.edesauthmobile.theme.utils.rememberImeState
import com.norledex.edesauthmobile.ui.views.components.SysaTecContainer
import com.norledex.edesauthmobile.ui.views.components.LinkText
import com.norledex.edesauthmobile.ui.views.components.MarketingContentBox
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.StaticMarketingContent
import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButton
import com.norledex.edesauthmobile.ui.views.components.login.CardNumberTextField
import com.norledex.edesauthmobile.ui.views.components.login.PasswordTextField
import com.norledex.edesauthmobile.ui.views.components.login.cardLogo
import com.norledex.edesauthmobile.ui.views.components.login.cardLogoAccessibilityText
import com.norledex.edesauthmobile.ui.views.components.popup.ContextualInfoToolTip
import com.norledex.edesauthmobile.ui.views.components.popup.DeleteCardConfirmationPopUp
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardsBottomSheet
import com.norledex.edesauthmobile.ui.views.components.savedcards.SelectedSavedCard
import com.norledex.ui.R
import kotlinx.coroutines.launch

/**
 * The caller supplies saved cards, the last used card and the biometric result. Analytics, event
 * dispatch and the login flow type are read from composition locals (LocalAnalytics, LocalEvent,
 * LocalIsMobileBankingLogin), so those must be provided above this screen.
 */
@Composable
fun LoginScreen(
    authenticationManager: AuthenticationManager,
    lastUsedCard: String,
    biometricResult: BiometricResults,
    listOfSavedCardInfo: List<SavedCardInfo>,
    hasMaxCards: Boolean,
    modifier: Modifier = Modifier,
    displayMarketingContent: (@Composable (Modifier) -> Unit)?,
    recordSignOnType: (signOnType: SignOnType?) -> Unit,
    recordFlowChange: (flowName: String) -> Unit,
    logCustomAppBoyEvent: (String) -> Unit,
    isPostPrivacyActivityCard: Boolean
) {

    // viewModel() returns the instance already stored for the current ViewModelStoreOwner. The
    // factory, and with it authenticationManager and the two record lambdas, is used only when no
    // LoginViewModel exists yet, so later arguments do not replace the ones first captured.
    val loginViewModel: LoginViewModel = viewModel(
        factory = LoginViewModel.factory(
            authenticationManager = authenticationManager,
            recordSignOnType = recordSignOnType,
            recordFlowChange = recordFlowChange
        )
    )
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // emitted in the background is picked up when the screen returns to the foreground. Each read
    // of uiState below recomposes on change.
    val uiState by loginViewModel.uiState.collectAsStateWithLifecycle()
    val onEvent = LocalEvent.current
    // The flow type read here decides the navigation icon below, and LoginScreenContent reads the
    // same local again to decide whether the greeting is shown.
    val isMobileBankingScreen = LocalIsMobileBankingLogin.current
    val logAnalytics = LocalAnalytics.current

    // Keyed on Unit, this runs once each time LoginScreen enters composition, not on
    // recomposition. Response observation starts before the last used card is preselected, and the
    // isCardPreSelected check reads the state value that is current when the effect starts.
    LaunchedEffect(key1 = Unit) {
        loginViewModel.observeApiResponses()
        if (uiState.isCardPreSelected) loginViewModel.updateLastUsedCard(
            listOfSavedCardInfo,
            lastUsedCard
        )
        // The sign-on state event carries the flow type, so NormalLogin entries and other entries
        // are logged as different states. The campaign event is then logged by its event name.
        logAnalytics(
            SysaTecAnalytics.CardNumberPasswordAnalytics.SIGNON_STATE(
                isMobileBankingScreen
            )
        )
        logCustomAppBoyEvent(CAHAppBoyCampaignEvent.SIGN_ON_SCREEN_CAMPAIGN_EVENT.eventName)
    }

    // While the view model reports isBiometricIdle, the host is told through LocalEvent that the
    // biometric result has been consumed.
    if (uiState.isBiometricIdle) {
        onEvent(SysaTecEvent.LoginScreenEvent.OnBiometricConsumed)
    }

    // Keyed on hasMaxCards, so the view model receives the first value on entry and again whenever
    // the caller passes a different one. Passing the same value again starts nothing.
    LaunchedEffect(key1 = hasMaxCards) {
        loginViewModel.updateMaxCards(hasMaxCards)
    }

    // A back arrow shows for the post-privacy card and for any flow other than NormalLogin. Only a
    // plain NormalLogin entry gets the hamburger icon.
    val navigationIconType =
        if (isPostPrivacyActivityCard || isMobileBankingScreen != AuthenticationType.NormalLogin) NavigationIconType.BACK
        else NavigationIconType.HAMBURGER
    SysaTecContainer(
        onBackClick = { onEvent(SysaTecEvent.TitleBarEvent.OnBackButtonClick) },
        navigationIconType = navigationIconType
    ) {
        // The greeting resource id comes from the view model and is turned into text here, so
        // LoginScreenContent receives only a string and can be previewed without a view model.
        // Input reaches the view model through the onUserInputEvent method reference.
        LoginScreenContent(
            uiState = uiState,
            lastUsedCard = lastUsedCard,
            listOfSavedCardInfo = listOfSavedCardInfo,
            biometricResult = biometricResult,
            greeting = stringResource(loginViewModel.getGreetingResId()),
            modifier = modifier,
            displayMarketingContent = displayMarketingContent,
            userInputEvent = loginViewModel::onUserInputEvent
        )
    }
}

/**
 * Apart from scroll, sheet, keyboard and tooltip UI state, everything shown comes from uiState and
 * the arguments. Every action leaves through userInputEvent or the LocalEvent handler, which is
 * why PreviewContent can render this with fixed data.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreenContent(
    uiState: LoginScreenUiState,
    lastUsedCard: String,
    listOfSavedCardInfo: List<SavedCardInfo>,
    biometricResult: BiometricResults,
    greeting: String,
    modifier: Modifier = Modifier,
    displayMarketingContent: (@Composable (Modifier) -> Unit)?,
    userInputEvent: (LoginScreenUserEvent) -> Unit

) {
    val logAnalytics = LocalAnalytics.current
    val onEvent = LocalEvent.current
    val localDensity = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // Passing true skips the partially expanded state, so expand() below opens the saved-cards
    // sheet to full height.
    val modalBottomSheetState = rememberModalBottomSheetState(true)
    // imeState.value is read as whether the keyboard is showing, and it drives the extra bottom
    // padding of the Column below.
    val imeState = rememberImeState()
    val verticalScrollState = rememberScrollState()
    // Tooltip visibility is kept with remember rather than in uiState, so it resets if this
    // composable leaves composition or the activity is recreated.
    var showToolTip by remember {
        mutableStateOf(false)
    }

    // The IME bottom inset arrives in pixels and is converted with the current density. For
    // example, a 787px inset at density 2.625 becomes about 300dp.
    val bottomDp = with(localDensity) { WindowInsets.ime.getBottom(localDensity).toDp() }
    // The extra gap above the keyboard applies only while the keyboard shows. With the keyboard
    // hidden, the Column gets no bottom padding at all.
    val imePadding = if (imeState.value) EdesTheme.spacing.padding4Xs else 0.dp

    // Keyed on the result, so each new unequal result restarts this effect. Idle does nothing,
    // Failed passes on its error code, and Success signs on in the remembered coroutine scope.
    // That job is not cancelled when biometricResult changes again, only when LoginScreenContent
    // leaves composition.
    LaunchedEffect(biometricResult) {
        when (biometricResult) {
            is BiometricResults.Idle -> {
                // do nothing
            }

            is BiometricResults.Failed -> {
                // Only the error code is passed on, and the view model decides which error state
                // follows from it.
                userInputEvent(LoginScreenUserEvent.OnBiometricsFailed(biometricResult.errorCode))
            }

            is BiometricResults.Success -> coroutineScope.launch {
                signOnWithBiometric(
                    userInputEvent,
                    biometricResult
                )
            }
        }
    }

    // updates bottom sheet state change according to event status
    LaunchedEffect(uiState.isBottomSheetOpen) {
        // Each change of isBottomSheetOpen restarts this effect. Opening logs the saved-card-list
        // event and expands the sheet, and closing hides it, so every reopening logs again.
        if (uiState.isBottomSheetOpen) {
            logAnalytics(SysaTecAnalytics.CardNumberPasswordAnalytics.SAVE_CARD_LIST)
            modalBottomSheetState.expand()
        } else modalBottomSheetState.hide()
    }

    // Bottom Sheet Content
    if (uiState.isBottomSheetOpen) {
        // The sheet is composed only while isBottomSheetOpen is true. Card selections and removal
        // requests made inside it go back through the same userInputEvent.
        SavedCardsBottomSheet(
            modifier = modifier,
            listOfSavedCardInfo = listOfSavedCardInfo,
            lastUsedCard = lastUsedCard,
            sheetState = modalBottomSheetState,
            userInputEvent = userInputEvent
        )
    }

    // At most one error popup is composed, chosen by the error type, and None shows nothing. Every
    // popup dismisses with OnPopUpDismissed carrying the error's isActive flag, so the view model
    // learns whether biometrics were active for that error.
    when (val loginErrorType = uiState.loginErrorType) {
        LoginErrorType.None -> Unit
        is LoginErrorType.SingleCtaLoginError -> {
            // The analytics call is keyed on the error code, so it runs once per error shown, not on
            // every recomposition.
            RegisterLoginErrorAnalytics(errorCode = loginErrorType.errorCode)
            ShowSingleCTAErrorPopup(
                errorCode = loginErrorType.errorCode,
                isBioMetricEnabled = loginErrorType.isActive,
                enterCallback = userInputEvent
            )
        }

        is LoginErrorType.UnregisteredCard -> {
            RegisterLoginErrorAnalytics(errorCode = loginErrorType.errorCode)
            ShowUnregisteredCardPopup(
                errorCode = loginErrorType.errorCode,
                isBioMetricEnabled = loginErrorType.isActive,
                enterCallback = userInputEvent
            )
        }

        is LoginErrorType.PasswordResetRequired -> {
            RegisterLoginErrorAnalytics(errorCode = loginErrorType.errorCode)
            ShowResetPasswordPopup(
                errorCode = loginErrorType.errorCode,
                isBioMetricEnabled = loginErrorType.isActive,
                enterCallback = userInputEvent
            )
        }
    }

    // Padding comes before verticalScroll, so it sits outside the scrolling area and shrinks the
    // visible viewport. With a 300dp keyboard inset, the padding is 300dp plus padding4Xs, which
    // keeps the lower fields reachable above the keyboard.
    Column(
        modifier = modifier
            .background(EdesTheme.colors.background)
            .fillMaxSize()
            .padding(
                bottom = if (imeState.value) bottomDp + imePadding else 0.dp
            )
            .verticalScroll(state = verticalScrollState),
        horizontalAlignment = Alignment.Start
    ) {
        // Only NormalLogin shows the greeting heading, and every other flow gets a single top
        // spacer instead. Around the greeting, Compact windows use 0dp above and padding3Xs below,
        // while Medium and Expanded use paddingMd and padding3Xl.
        val isMobileBanking = LocalIsMobileBankingLogin.current
        if (isMobileBanking == AuthenticationType.NormalLogin) {
            // Greeting
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(
                        when (EdesTheme.windowSize) {
                            WindowSize.Compact -> 0.dp
                            WindowSize.Expanded, WindowSize.Medium -> EdesTheme.spacing.paddingMd
                        }
                    )
            )
            Text(
                text = greeting,
                modifier = Modifier
                    .fillMaxWidth(),
                style = EdesTheme.typography.heading,
                color = EdesTheme.colors.textPrimary,
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(
                        when (EdesTheme.windowSize) {
                            WindowSize.Compact -> EdesTheme.spacing.padding3Xs
                            WindowSize.Expanded, WindowSize.Medium -> EdesTheme.spacing.padding3Xl
                        }
                    )
            )
        } else {
            // Outside NormalLogin, the top gap is paddingXs on Compact windows and padding2Xl on
            // Medium or Expanded windows.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(
                        when (EdesTheme.windowSize) {
                            WindowSize.Compact -> EdesTheme.spacing.paddingXs
                            WindowSize.Expanded, WindowSize.Medium -> EdesTheme.spacing.padding2Xl
                        }
                    )
            )
        }

        // Marketing Content
        displayMarketingContent?.let {
            // Caller-supplied content is wrapped in MarketingContentBox. When the caller passes
            // null, the static marketing content is shown instead, so this slot is never empty.
            MarketingContentBox(modifier = Modifier.fillMaxWidth(), promotionalContent = it)
        } ?: StaticMarketingContent(modifier = Modifier.fillMaxWidth())

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(
                    when (EdesTheme.windowSize) {
                        WindowSize.Compact -> EdesTheme.spacing.padding3Xs
                        WindowSize.Expanded, WindowSize.Medium -> EdesTheme.spacing.padding2Xl
                    }
                )
        )

        // Card Number Text
        Text(
            text = stringResource(id = R.string.edes_text_card_number),
            modifier = Modifier.semantics { heading() },
            style = EdesTheme.typography.body,
            color = EdesTheme.colors.textPrimary,
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding4Xs)
        )

        // Saved card or Card Number field
        if (listOfSavedCardInfo.isNotEmpty() && uiState.selectedCard != null) {
            // The saved-card view needs both a non-empty list and a selected card. If either is
            // missing, the card number field is shown, and its list icon is enabled only when
            // saved cards exist, so the user can still switch to one.
            SelectedSavedCard(
                card = uiState.selectedCard,
                contentDescription = stringResource(R.string.edes_accessibility_switch_card),
                onSavedCardListIconClick = {
                    userInputEvent(LoginScreenUserEvent.SwitchCard)
                }
            )
        } else {
            // The positional arguments are matched to CardNumberTextField's parameters by order,
            // so their order must follow its signature. The logo and its accessibility text both
            // derive from uiState.cardType.
            CardNumberTextField(
                uiState.cardNumber,
                stringResource(R.string.edes_text_card_number),
                Modifier,
                true,
                cardLogo(uiState.cardType),
                listOfSavedCardInfo.isNotEmpty(),
                painterResource(id = R.drawable.ic_list),
                cardLogoAccessibilityText(uiState.cardType),
                stringResource(R.string.edes_accessibility_switch_card),
                { userInputEvent(LoginScreenUserEvent.SwitchCard) }
            ) { DispatchingCallback(userInputEvent as (Any?) -> Any?, 22)(it) }
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding2Xs)
        )

        // The password field is hidden in exactly one case: saved cards exist, a card is selected,
        // that card uses fingerprint, and usePasswordInstead is false. For example, a selected
        // fingerprint card hides it, and setting usePasswordInstead to true shows it again.
        if (listOfSavedCardInfo.isEmpty() ||
            (uiState.selectedCard != null && !uiState.selectedCard.cardPreference.usesFingerprint) ||
            uiState.selectedCard == null || uiState.selectedCard.usePasswordInstead
        ) {
            // Password Text
            Text(
                text = stringResource(R.string.edes_text_password),
                modifier = Modifier.semantics { heading() },
                style = EdesTheme.typography.body,
                color = EdesTheme.colors.textPrimary,
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(EdesTheme.spacing.padding4Xs)
            )

            // Password Field
            PasswordTextField(
                uiState.password,
                stringResource(R.string.edes_text_password),
                true,
                passwordVisible = uiState.isPasswordVisible,
                onTogglePasswordVisibility = {
                    userInputEvent(LoginScreenUserEvent.TogglePasswordVisibility)
                }
            ) { userInputEvent(LoginScreenUserEvent.UpdatePassword(it)) }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(EdesTheme.spacing.padding3Xs)
            )
        }

        // Remember my card Switch
        if (uiState.selectedCard == null) {
            // The switch appears only while no saved card is selected, that is, while a card
            // number is being typed. The new value from the switch is ignored, and the view model
            // flips its own flag when it receives the toggle event.
            RememberCardRow(
                isChecked = uiState.isRememberCardSelected,
                onIconClick = { showToolTip = true },
                onCheckChange = {
                    userInputEvent(LoginScreenUserEvent.ToggleRememberCardSwitch)
                }
            )
        }
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding3Xs)
        )

        // Button(s)
        if (listOfSavedCardInfo.isNotEmpty() && uiState.selectedCard != null &&
            uiState.selectedCard.cardPreference.usesFingerprint
        ) {
            // This branch is entered under the same condition that leaves the password field out,
            // unless usePasswordInstead is set. With usePasswordInstead, password Sign on is
            // primary and fingerprint is secondary; otherwise fingerprint is the only button.
            // Fingerprint clicks go to the host through LocalEvent with the selected card, not to
            // the view model.
            if (uiState.selectedCard.usePasswordInstead) {
                // The click launches in the remembered scope and passes the uiState captured in
                // this composition, including the typed password.
                PrimaryButton(
                    buttonState = ButtonTextState(text = stringResource(R.string.edes_text_sign_on))
                ) { coroutineScope.launch { signOnWithUiState(userInputEvent, uiState) } }
                Spacer(
                    modifier = Modifier
                        .height(EdesTheme.spacing.padding4Xs)
                )
                SecondaryButton(
                    buttonState = ButtonImageState(
                        icon = R.drawable.ic_fingerprint,
                        iconAccessibilityText = stringResource(R.string.edes_btn_text_sign_on_with_biometrics)
                    )
                ) { onEvent(SysaTecEvent.LoginScreenEvent.OnBiometricSignOn(uiState.selectedCard)) }
            } else {
                PrimaryButton(
                    buttonState = ButtonImageState(
                        icon = R.drawable.ic_fingerprint,
                        iconAccessibilityText = stringResource(R.string.edes_btn_text_sign_on_with_biometrics)
                    )
                ) { onEvent(SysaTecEvent.LoginScreenEvent.OnBiometricSignOn(uiState.selectedCard)) }
            }
        } else {
            // Every case without a fingerprint-enabled selected card uses this single text button,
            // which signs on through signOnWithSelectedCard. That includes an empty saved-card
            // list and the case where no card is selected.
            PrimaryButton(buttonState = ButtonTextState(text = stringResource(R.string.edes_text_sign_on))) {
                coroutineScope.launch { signOnWithSelectedCard(userInputEvent, uiState) }
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding4Xs)
        )

        // Link Text
        ResponsiveLinkTextRowColumn(
            state = uiState,
            userInputEvent = userInputEvent,
            onEvent = onEvent
        )

        // The bottom gap grows with window size: paddingXs for Compact, paddingMd for Medium and
        // paddingXl for Expanded.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(
                    when (EdesTheme.windowSize) {
                        WindowSize.Compact -> EdesTheme.spacing.paddingXs
                        WindowSize.Medium -> EdesTheme.spacing.paddingMd
                        WindowSize.Expanded -> EdesTheme.spacing.paddingXl
                    }
                )
        )

        // The confirmation shows while uiState.deleteCard is non-null and is built for that card.
        // Its popup data supplies only the two button labels. Cancel logs REMOVE_SAVED_CARD_CANCEL
        // first, then sends CancelRemoveCard to the view model.
        uiState.deleteCard?.let { data ->
            DeleteCardConfirmationPopUp(
                errorPopUpDataTwoCTA = PopUpDataTwoCTA(
                    icon = -1,
                    heading = "",
                    message = "",
                    positiveButtonState = ButtonTextState(
                        text = stringResource(R.string.edes_delete_popup_positive_btn_text)
                    ),
                    negativeButtonState = ButtonTextState(
                        text = stringResource(R.string.edes_delete_popup_negative_btn_text)
                    ),
                    title = ""
                ),
                savedCardInfo = data,
                onPositiveButtonClick = ActionCallback(uiState, listOfSavedCardInfo, userInputEvent, onEvent, logAnalytics, 8),
                onNegativeButtonClick = {
                    logAnalytics(SysaTecAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD_CANCEL)
                    userInputEvent(LoginScreenUserEvent.CancelRemoveCard)
                }
            )
        }

        // The info icon in RememberCardRow opens the tooltip, and onClose sets the flag back to
        // false.
        if (showToolTip) ContextualInfoToolTip(
            title = stringResource(R.string.edes_info_tool_tip_pop_up_title),
            message = stringResource(R.string.edes_info_tool_tip_popup_message),
            buttonTitle = stringResource(R.string.edes_button_ok),
            onClose = { showToolTip = false },
        )
    }
}

/**
 * The visible label also serves as the content description. The trailing lambda given to
 * LoginScreenClickAction forwards any non-null SysaTecEvent to the LocalEvent handler and drops
 * null.
 */
@Composable
fun LinkTextResetPassword(
    linkText: String,
    state: LoginScreenUiState,
    enterCallback: (LoginScreenUserEvent) -> Unit
) {
    val logAnalytics = LocalAnalytics.current
    val onEvent = LocalEvent.current
    LinkText(
        text = linkText,
        modifier = Modifier.semantics { contentDescription = linkText },
        color = EdesTheme.colors.textPrimary,
        style = EdesTheme.typography.bodyS,
        onClick = LoginScreenClickAction(state, enterCallback, logAnalytics) { it?.let(onEvent) }
    )
}

/**
 * Chooses between a side-by-side row and a stacked column for the two links by measuring their
 * text against the screen width.
 */
@Composable
fun ResponsiveLinkTextRowColumn(
    modifier: Modifier = Modifier,
    state: LoginScreenUiState,
    userInputEvent: (LoginScreenUserEvent) -> Unit,
    onEvent: (SysaTecEvent) -> Unit
) {
    // The link reads "use password instead" only while biometrics are on and not yet overridden.
    // Otherwise it offers a password reset. Either way, LinkTextResetPassword runs
    // LoginScreenClickAction, which sends the matching event.
    val linkText =
        if (state.isBioMetricEnabled() && !state.isUsePasswordInstead()) stringResource(
            id = R.string.edes_text_use_password_instead
        )
        else stringResource(id = R.string.edes_text_reset_password)
    val density = LocalDensity.current
    var needColumn by remember { mutableStateOf(false) }
    val textMeasurer = rememberTextMeasurer()
    // Both texts are measured in the body style on every composition, so a change of label or font
    // scale is reflected in the next layout choice.
    val linkTextSize = textMeasurer.measure(linkText, style = EdesTheme.typography.body).size
    val registerTextSize = textMeasurer.measure(
        stringResource(R.string.edes_text_not_registered_yet),
        style = EdesTheme.typography.body
    ).size
    // For example, with a register text of 180dp and a link text of 170dp, the required width is
    // 350dp plus paddingLg. On a 360dp screen the links stack whenever paddingLg exceeds 10dp. The
    // comparison uses the full screen width from LocalConfiguration, not the width this composable
    // receives.
    val requiredWidth = EdesTheme.spacing.paddingLg +
            with(density) { registerTextSize.width.toDp() + linkTextSize.width.toDp() }
    // Stack the links when both do not fit side by side on the screen
    needColumn = requiredWidth > LocalConfiguration.current.screenWidthDp.dp

    if (needColumn) {
        // In the stacked layout, the reset or use-password link sits above the not-registered
        // link, both aligned to the start, with a padding4Xs gap between them.
        Row(modifier = modifier.fillMaxWidth().padding(divider1)) {
            Column(
                modifier = modifier
                    .padding(vertical = EdesTheme.spacing.padding4Xs)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                LinkTextResetPassword(
                    linkText = linkText,
                    state = state,
                    enterCallback = userInputEvent
                )
                Spacer(modifier = modifier.height(EdesTheme.spacing.padding4Xs))
                LinkTextNotRegisteredYet(userInputEvent)
            }
        }
    } else {
        // In the side-by-side layout, SpaceBetween places the reset or use-password link at the
        // start and the not-registered link at the end.
        Row(
            modifier = modifier
                .padding(vertical = EdesTheme.spacing.padding4Xs)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            LinkTextResetPassword(
                linkText = linkText,
                state = state,
                enterCallback = userInputEvent
            )
            LinkTextNotRegisteredYet(userInputEvent)
        }
    }
}

/**
 * Sends OnNotRegisteredYetClicked to the view model, and reuses the visible label as the content
 * description.
 */
@Composable
private fun LinkTextNotRegisteredYet(userInputEvent: (LoginScreenUserEvent) -> Unit) {
    val logAnalytics = LocalAnalytics.current
    val onEvent = LocalEvent.current
    val linkText = stringResource(R.string.edes_text_not_registered_yet)
    LinkText(
        text = linkText,
        modifier = Modifier.semantics { contentDescription = linkText },
        color = EdesTheme.colors.textPrimary,
        style = EdesTheme.typography.bodyS,
        onClick = { userInputEvent(LoginScreenUserEvent.OnNotRegisteredYetClicked) }
    )
}

/**
 * Keyed on the error code, so this logs once each time an error enters composition, not on each
 * recomposition.
 */
@Composable
fun RegisterLoginErrorAnalytics(errorCode: String) {
    val logAnalytics = LocalAnalytics.current
    val getErrorMessageByCode = LocalGetErrorMessage.current
    // The message is looked up by code when the effect starts. The popups look up the same code
    // through LocalGetErrorMessage, so the logged message matches the text the user sees.
    LaunchedEffect(errorCode) {
        logAnalytics(
            SysaTecAnalytics.CahAnalytics.ERROR(
                errorCode,
                getErrorMessageByCode(errorCode)
            )
        )
    }
}

/**
 * Shows a two-button popup whose heading formats the error code into edes_error_code_text and
 * whose message comes from LocalGetErrorMessage. Both buttons send the same OnPopUpDismissed
 * event, so nothing here tells the view model which button was pressed.
 */
@Composable
fun ShowUnregisteredCardPopup(
    errorCode: String,
    isBioMetricEnabled: Boolean,
    enterCallback: (LoginScreenUserEvent) -> Unit
) {
    val logAnalytics = LocalAnalytics.current
    val errorHeaderText = stringResource(id = R.string.edes_error_9000_header)
    ErrorPopUpDialogTwoCTA(
        errorPopUpDataTwoCTA = PopUpDataTwoCTA(
            icon = R.drawable.ic_cibc_error_alert,
            heading = String.format(stringResource(id = R.string.edes_error_code_text), errorCode),
            message = LocalGetErrorMessage.current(errorCode),
            positiveButtonState = ButtonTextState(
                text = stringResource(id = R.string.edes_error_9000_positive_button)
            ),
            negativeButtonState = ButtonTextState(
                text = stringResource(id = R.string.edes_error_9000_negative_button)
            ),
            title = errorHeaderText,
            iconAccessibilityText = null
        ),
        onPositiveButtonClick = { enterCallback(LoginScreenUserEvent.OnPopUpDismissed(isBioMetricEnabled)) },
        onNegativeButtonClick = { enterCallback(LoginScreenUserEvent.OnPopUpDismissed(isBioMetricEnabled)) }
    )
}

@Composable
fun ShowSingleCTAErrorPopup(
    errorCode: String,
    isBioMetricEnabled: Boolean,
    enterCallback: (LoginScreenUserEvent) -> Unit
) {
    // Two error codes get their own header text. Any other code uses the generic header, including
    // "0013" as used in PreviewContent.
    val errorHeaderText = when (errorCode) {
        "0006" -> stringResource(id = R.string.edes_error_max_cards_reached)
        "5062" -> stringResource(id = R.string.edes_otvc_verify_your_identity)
        else -> stringResource(id = R.string.edes_error_header)
    }
    // The single OK button dismisses with OnPopUpDismissed, carrying whether biometrics were
    // active for this error.
    ErrorPopUpDialogOneCTA(
        errorPopUpDataOneCTA = PopUpDataOneCTA(
            icon = R.drawable.ic_cibc_error_alert,
            heading = String.format(stringResource(id = R.string.edes_error_code_text), errorCode),
            message = LocalGetErrorMessage.current(errorCode),
            positiveButtonState = ButtonTextState(
                text = stringResource(id = R.string.edes_error_popup_btn_label_ok)
            ),
            title = errorHeaderText,
            iconAccessibilityText = null
        )
    ) { enterCallback(LoginScreenUserEvent.OnPopUpDismissed(isBioMetricEnabled)) }
}

@Composable
fun ShowResetPasswordPopup(
    errorCode: String,
    isBioMetricEnabled: Boolean,
    enterCallback: (LoginScreenUserEvent) -> Unit
) {
    val logAnalytics = LocalAnalytics.current
    // "0013" gets its own header, and every other code routed here uses the 5841 header text. Both
    // buttons send the same dismiss event, as in ShowUnregisteredCardPopup.
    val errorHeaderText =
        if (errorCode == "0013") stringResource(id = R.string.edes_error_0013_header)
        else stringResource(id = R.string.edes_error_5841_header)
    ErrorPopUpDialogTwoCTA(
        errorPopUpDataTwoCTA = PopUpDataTwoCTA(
            icon = R.drawable.ic_cibc_error_alert,
            heading = String.format(stringResource(id = R.string.edes_error_code_text), errorCode),
            message = LocalGetErrorMessage.current(errorCode),
            positiveButtonState = ButtonTextState(
                text = stringResource(id = R.string.edes_error_0013_positive_button)
            ),
            negativeButtonState = ButtonTextState(
                text = stringResource(id = R.string.edes_error_0013_negative_button)
            ),
            title = errorHeaderText,
            iconAccessibilityText = null
        ),
        onPositiveButtonClick = { enterCallback(LoginScreenUserEvent.OnPopUpDismissed(isBioMetricEnabled)) },
        onNegativeButtonClick = { enterCallback(LoginScreenUserEvent.OnPopUpDismissed(isBioMetricEnabled)) }
    )
}

/**
 * Merges the row into one accessibility node, whose click action toggles the switch. The label
 * text is cleared from semantics so it is not read twice. The switch's description joins the
 * label, a comma, and the on or off text for the current state.
 */
@Composable
fun RememberCardRow(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    onIconClick: () -> Unit,
    onCheckChange: (checked: Boolean) -> Unit
) {
    val rememberCardText = stringResource(id = R.string.edes_text_remember_my_card)
    val toggleStateText = if (isChecked) {
        "," + stringResource(R.string.edes_accessibility_text_on)
    } else {
        "," + stringResource(R.string.edes_accessibility_text_off)
    }
    val switchDescription = rememberCardText + toggleStateText
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .semantics(mergeDescendants = true) {
                    // The accessibility click passes the inverse of the current value and returns
                    // true to report that the action was handled.
                    onClick {
                        onCheckChange(!isChecked)
                        true
                    }
                }
        ) {
            Text(
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .wrapContentWidth(),
                text = stringResource(id = R.string.edes_text_remember_my_card),
                style = EdesTheme.typography.body,
                color = EdesTheme.colors.textPrimary
            )
            // The info button opens the tooltip through onIconClick, and its icon has no
            // description of its own.
            IconButton(onClick = onIconClick) {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            }
            Spacer(modifier = Modifier.padding(EdesTheme.spacing.padding4Xs))
            // onCheckedChange receives the new value. The check icon is drawn on the thumb only
            // while the switch is on, sized to SwitchDefaults.IconSize.
            Switch(
                modifier = Modifier.clearAndSetSemantics { contentDescription = switchDescription },
                checked = isChecked,
                onCheckedChange = onCheckChange,
                thumbContent = {
                    if (isChecked) {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier.size(SwitchDefaults.IconSize)
                        )
                    }
                },
                colors = SwitchDefaults.colors(
                    checkedTrackColor = EdesTheme.colors.onSuccess,
                    uncheckedTrackColor = EdesTheme.colors.onPrimaryBrand,
                    uncheckedThumbColor = EdesTheme.colors.textSecondary,
                    uncheckedBorderColor = EdesTheme.colors.textSecondary,
                    checkedBorderColor = Color.Transparent
                )
            )
        }
    }
}

/**
 * Renders fixed state with no saved cards, so the card number field, password field, remember
 * switch and single Sign on button all appear. The SingleCtaLoginError with code "0013" also shows
 * the one-button error popup with the generic header.
 */
@Preview
@Composable
fun PreviewContent() {
    SysaTecContainer(
        onBackClick = {},
        navigationIconType = NavigationIconType.HAMBURGER
    ) {
        LoginScreenContent(
            uiState = LoginScreenUiState(
                cardNumber = "1234567890",
                password = "",
                isPasswordVisible = true,
                loginErrorType = LoginErrorType.SingleCtaLoginError(
                    errorCode = "0013",
                    false
                )
            ),
            lastUsedCard = "9876543210",
            listOfSavedCardInfo = emptyList(),
            biometricResult = BiometricResults.Idle,
            greeting = "Hello",
            displayMarketingContent = null,
            userInputEvent = {}
        )
    }
}
