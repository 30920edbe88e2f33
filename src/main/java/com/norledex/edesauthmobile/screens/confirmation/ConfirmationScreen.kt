/*
 * Shows a completion screen with a check icon, a header, a primary button and, when an error is
 * present, an error popup. ConfirmationScreen gets a ConfirmationViewModel, collects its uiState
 * with lifecycle awareness and logs an analytics event when flowName is set to one of the two
 * supported flows. It then hands the state and the view model's onUserEvent to Content. Content
 * reads only the state and the theme, so the preview functions can drive it with fixed states and
 * no-op handlers. Space is the shared full-width vertical gap used between elements.
 */
package com.norledex.edesauthmobile.screens.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.LocalIsMobileBankingLogin
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.spacing.CibcSpacing
import com.norledex.edesauthmobile.ui.views.components.SysaTecContainer
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.ui.R

@Composable
fun ConfirmationScreen(
    authenticationManager: AuthenticationManager,
    modifier: Modifier = Modifier,
) {
    // viewModel() returns the instance already held by the current ViewModelStoreOwner, so the
    // factory, and the authenticationManager it captures, are only used the first time the screen
    // is created for that owner.
    val viewModel: ConfirmationViewModel = viewModel(
        factory = ConfirmationViewModel.factory(authenticationManager)
    )
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // emitted while the screen is in the background is not collected.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val analytics = LocalAnalytics.current
    // Keyed on flowName, so each event is logged once per flowName value, not on every
    // recomposition. A flowName matching neither flow logs nothing.
    LaunchedEffect(uiState.flowName) {
        if (uiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
            analytics.invoke(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CONFIRMATION_STATE)
        }
        if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
            analytics.invoke(SysaTecAnalytics.RegisterAnalytics.REGISTER_CONFIRMATION_STATE)
        }
    }
    // Any flowName other than the registration or reset-password value gives a null title.
    val title = when (uiState.flowName) {
        FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> stringResource(R.string.edes_screen_title_registration)
        FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> stringResource(R.string.edes_screen_title_reset_password)
        else -> null
    }
    // The back click is a no-op, and navigationIconType is NONE.
    SysaTecContainer(
        modifier = modifier,
        onBackClick = {},
        title = title,
        navigationIconType = NavigationIconType.NONE,
    ) {
        // Passing the method reference keeps Content free of the view model, which is what lets
        // the preview functions below call it with a plain lambda.
        Content(uiState, viewModel::onUserEvent)
    }
}

@Composable
internal fun Content(
    uiState: ConfirmationViewModel.ConfirmationScreenUiState,
    onUserEvent: (ConfirmationScreenEvent) -> Unit,
) {
    // Horizontal padding only: none on Compact, and five times paddingXs on Medium or Expanded
    // windows.
    val screenPadding = when (EdesTheme.windowSize) {
        WindowSize.Compact -> 0.dp
        WindowSize.Expanded, WindowSize.Medium -> CibcSpacing.paddingXs * 5
    }
    // background comes before padding, so the background also covers the padded side strips.
    // verticalScroll lets the column scroll when its content is taller than the screen.
    Column(
        modifier = Modifier
            .background(EdesTheme.colors.background)
            .padding(horizontal = screenPadding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Space(
            size = when (EdesTheme.windowSize) {
                WindowSize.Compact -> CibcSpacing.paddingLg
                WindowSize.Expanded, WindowSize.Medium -> CibcSpacing.paddingXl
            }
        )
        // tint = Color.Unspecified draws the drawable in its own colours. A null
        // contentDescription leaves the icon out of the accessibility description.
        Icon(
            modifier = Modifier.size(
                when (EdesTheme.windowSize) {
                    WindowSize.Compact -> CibcSpacing.padding4Xl * 2
                    WindowSize.Expanded, WindowSize.Medium -> CibcSpacing.padding2Xl * 3
                }
            ),
            imageVector = ImageVector.vectorResource(R.drawable.ic_cibc_check),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Space(
            size = when (EdesTheme.windowSize) {
                WindowSize.Compact -> CibcSpacing.paddingSm
                WindowSize.Expanded, WindowSize.Medium -> CibcSpacing.paddingMd
            }
        )
        // Only the registration flow gets the registered header. Any other flowName, including one
        // that also gave a null title, shows the reset-password header.
        Text(
            text = if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) stringResource(R.string.edes_registered_confirmation_header)
            else
                stringResource(R.string.edes_reset_password_confirmation_header),
            style = EdesTheme.typography.heading,
            color = EdesTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        // This gap and the body block below are shown only in the registration flow, so the
        // reset-password layout goes straight from the header to the spacing above the button.
        if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
            Space(
                size = when (EdesTheme.windowSize) {
                    WindowSize.Compact -> CibcSpacing.padding2Xs
                    WindowSize.Expanded, WindowSize.Medium -> CibcSpacing.paddingXs
                }
            )
        }
        if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.edes_confirmation_header_body),
                    style = EdesTheme.typography.body,
                    color = EdesTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                )
                // size(5.dp) comes first and fixes the constraints, so fillMaxWidth cannot widen
                // the spacer. The result is a 5dp gap between the two texts.
                Spacer(
                    modifier = Modifier
                        .size(5.dp)
                        .fillMaxWidth()
                )

                // With firstLine 8sp and restLine 20sp, the first line starts 8sp in and every
                // wrapped line starts 20sp in.
                Text(
                    text = stringResource(R.string.edes_confirmation_header_body_bullet_points),
                    style = EdesTheme.typography.body.copy(
                        textIndent = TextIndent(firstLine = 8.sp, restLine = 20.sp),
                    ),
                    color = EdesTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                )
            }
        }
        Space(
            size = when (EdesTheme.windowSize) {
                WindowSize.Compact -> CibcSpacing.paddingLg
                WindowSize.Expanded, WindowSize.Medium -> CibcSpacing.padding4Xl
            }
        )
        // The label is the done text only when LocalIsMobileBankingLogin is NormalLogin, and the
        // continue text otherwise. Either way, a click sends the same OnDone event.
        PrimaryButton(
            buttonState = ButtonTextState(
                text = if (LocalIsMobileBankingLogin.current == AuthenticationType.NormalLogin) stringResource(R.string.edes_confirmation_done)
                else stringResource(R.string.edes_button_continue)
            ),
            onClick = { onUserEvent(ConfirmationScreenEvent.OnDone) }
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(EdesTheme.spacing.paddingXl)
        )
        // Copied to a local val so the smart cast to non-null holds and the dismiss lambda sends
        // the active flag of the error that was shown.
        val popupData = uiState.uiError
        // The popup stays on screen for as long as uiState.uiError is non-null. Pressing OK only
        // sends OnErrorPopupClose, so hiding the popup depends on the view model clearing uiError.
        // The title is built by formatting errorCode into the error-code string, and the message
        // comes from the LocalGetErrorMessage lookup for that same code.
        if (popupData != null) {
            ErrorPopUpDialogOneCTA(
                errorPopUpDataOneCTA = PopUpDataOneCTA(
                    icon = R.drawable.ic_cibc_error_alert,
                    title = stringResource(R.string.edes_error_code_text).format(popupData.errorCode),
                    message = LocalGetErrorMessage.current.invoke(popupData.errorCode),
                    positiveButtonState = ButtonTextState(text = stringResource(R.string.edes_error_popup_btn_label_ok)),
                    iconAccessibilityText = stringResource(R.string.edes_error_header),
                    heading = null,
                ),
                onPositiveButtonClick = { onUserEvent(ConfirmationScreenEvent.OnErrorPopupClose(popupData.isActive)) },
            )
        }
    }
}

/**
 * Renders Content in the registration state with no error, without a view model, analytics or the
 * container.
 */
@Composable
fun RegistrationPreviewContent() {
    val uiState = ConfirmationViewModel.ConfirmationScreenUiState(
        flowName = FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value,
        uiError = null,
    )
    Content(uiState, onUserEvent = {})
}

/**
 * Same as above but for the reset-password flow, so the registration-only body and its gap are
 * absent.
 */
@Composable
fun ResetPasswordPreviewContent() {
    val uiState = ConfirmationViewModel.ConfirmationScreenUiState(
        flowName = FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value,
        uiError = null,
    )
    Content(uiState, onUserEvent = {})
}

@Composable
fun Space(
    size: Dp,
) {
    // fillMaxWidth fixes the width before size runs, so size cannot narrow it and only sets the
    // height. For example, a size of paddingLg gives a full-width gap paddingLg tall.
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .size(size = size))
}
