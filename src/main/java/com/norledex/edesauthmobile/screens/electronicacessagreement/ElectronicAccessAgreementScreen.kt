/*
 * Shows one step of a multi-step flow in which the user reads an electronic access agreement,
 * confirms it with a checkbox, and then continues or cancels. The screen composable turns the
 * ElectronicAccessAgreementResult it is given into view model events. It collects the view model's
 * ui state with the lifecycle and passes that state to private composables that draw the agreement
 * text, the link row, the checkbox and the buttons. Loading, error, checkbox and cancel popup
 * flags all come from that one ui state. User actions go back as
 * ElectronicAccessAgreementScreenEvent values, while the link tap and the cancel handler also use
 * the LocalEvent sink.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.rememberCoroutineScope

import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.LocalIsMobileBankingLogin
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.carddetails.AgreementCancelClickHandler
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.spacing.CibcSpacing
import com.norledex.edesauthmobile.theme.utils.solidBorder
import com.norledex.edesauthmobile.ui.views.components.SysaTecContainer
import com.norledex.edesauthmobile.ui.views.components.LinkText
import com.norledex.edesauthmobile.ui.views.components.LoadingOverlayContainer
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.SimpleHtmlText
import com.norledex.edesauthmobile.ui.views.components.StepIndicator
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.SysaTecButtons
import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUp
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState
import com.norledex.ui.R

import kotlinx.coroutines.launch

/**
 * Reads the agreement only from the electronicAccessAgreement parameter, so the screen updates
 * each time the caller passes a new result value; getElectronicAccessAgreement is only invoked,
 * and nothing is done with its return.
 */
@Composable
internal fun ElectronicAccessAgreementScreen(
    authenticationManager: AuthenticationManager,
    electronicAccessAgreement: ElectronicAccessAgreementResult,
    getElectronicAccessAgreement: suspend () -> Unit,
    modifier: Modifier = Modifier
) {
    // viewModel() gives back the same instance for this owner across recompositions and
    // configuration changes, so the factory built from authenticationManager is used only when
    // that instance is first created.
    val viewModel: ElectronicAccessAgreementViewModel = viewModel(
        factory = ElectronicAccessAgreementViewModel.factory(authenticationManager)
    )

    // Coroutines launched in this scope stay alive until the screen leaves composition, even when
    // the keyed LaunchedEffect below restarts.
    val coroutine = rememberCoroutineScope()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val analytics = LocalAnalytics.current

    // Reads the view model's current value when back is pressed, not the collected snapshot, so
    // back toggles the popup: it sends true while the popup is hidden and false while it is shown.
    BackHandler(onBack = { viewModel.onUserEvent(ElectronicAccessAgreementScreenEvent.OnCancelFlow(!viewModel.uiState.value.showCancelPopUp)) })

    // Keyed on Unit, so it runs when the screen enters composition. The steps run in sequence:
    // observeApiResponse is reached only after the fetch returns, and the analytics event is sent
    // after both.
    LaunchedEffect(key1 = Unit) {
        getElectronicAccessAgreement.invoke()
        viewModel.observeApiResponse()
        analytics.invoke(SysaTecAnalytics.RegisterAnalytics.REGISTER_TERMS_CONDITIONS_STATE)
    }

    // Restarts whenever a different result value is passed. Loading shows the overlay, while
    // Failure only clears loading and sends nothing that changes the agreement data or the
    // checkbox.
    LaunchedEffect(key1 = electronicAccessAgreement) {
        when (electronicAccessAgreement) {
            is ElectronicAccessAgreementResult.Loading ->
                viewModel.onUserEvent(ElectronicAccessAgreementScreenEvent.Loading(true))

            is ElectronicAccessAgreementResult.Success -> {
                // The data update is sent before Loading(false), in that order, inside the
                // screen's scope rather than the effect's own, so a restart of this effect does
                // not cancel them.
                coroutine.launch {
                    viewModel.onUserEvent(
                        ElectronicAccessAgreementScreenEvent.UpdateElectronicAccessAgreement(
                            electronicAccessAgreement.data
                        )
                    )
                    viewModel.onUserEvent(
                        ElectronicAccessAgreementScreenEvent.Loading(
                            false
                        )
                    )
                }
            }

            is ElectronicAccessAgreementResult.Failure -> {
                viewModel.onUserEvent(
                    ElectronicAccessAgreementScreenEvent.Loading(
                        false
                    )
                )
            }
        }
    }

    // The overlay follows isLoading, and Content is composed beneath it whether or not loading is
    // shown.
    LoadingOverlayContainer(
        modifier = modifier,
        showLoading = state.isLoading
    ) {
        Content(
            modifier = modifier,
            onAnalytics = analytics,
            state = state,
            onEvent = viewModel::onUserEvent
        )
    }

}

/**
 * Lays out the step as one vertically scrolling column, with the cancel and error popups composed
 * after it. It reads only the state it is given and reports actions through onEvent, passing
 * LocalEvent on to the cancel handler as well.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    onAnalytics: (SysaTecAnalytics) -> Unit,
    state: ElectronicAccessAgreementScreenUiState,
    onEvent: (ElectronicAccessAgreementScreenEvent) -> Unit
) {
    val isMobileBanking = LocalIsMobileBankingLogin.current
    val onUserEvent = LocalEvent.current
    val localConfiguration = LocalConfiguration.current

    Column(
        modifier = modifier
            .background(color = EdesTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState()),

        horizontalAlignment = Alignment.Start
    ) {

        StepIndicator(
            stepTitle = stringResource(R.string.edes_electronic_access_agreement),
            currentStep = 4,
            size = EdesTheme.windowSize
        )

        Space(height = CibcSpacing.paddingMd)

        Text(
            text = stringResource(id = R.string.edes_eaa_header_body),
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.body
        )

        Space(height = CibcSpacing.padding2Xs)

        LinkTextWithIcon()

        Space(height = CibcSpacing.padding2Xs)

        ElectronicAgreementBox(state = state)

        Space(height = CibcSpacing.padding2Xs)

        // The checkbox only reports the new value. isChecked and isError both come back from
        // state, so this row renders whatever the view model decides.
        AgreementCheckBox(state.isChecked, isError = state.isError) {
            onEvent(ElectronicAccessAgreementScreenEvent.OnCheckedChanged(it))
        }

        // The small gap and the error row are added only while isError is true.
        if (state.isError) {
            Space(height = CibcSpacing.padding4Xs)

            ErrorMessageRow()

        }

        // On every window size except Compact, this spacer has weight 1f, so it is measured after
        // the other children and takes the height left over.
        if (EdesTheme.windowSize != WindowSize.Compact) {
            androidx.compose.foundation.layout.Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
            )
        }

        // Compact gets paddingLg. Larger sizes get padding2Xl in landscape and twice that in
        // portrait, so portrait leaves more room above the buttons.
        val paddingLandscape =
            when (EdesTheme.windowSize) {
                WindowSize.Compact -> EdesTheme.spacing.paddingLg
                else -> {
                    if (localConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                        EdesTheme.spacing.padding2Xl
                    else
                        EdesTheme.spacing.padding2Xl * 2
                }
            }
        // Because fillMaxWidth comes first, the width stays at the full width and size only sets
        // the height to paddingLandscape.
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(paddingLandscape)
        )

        // Continue sends OnContinue without any check of isChecked in this composable. Cancel
        // sends OnCancelFlow(true).
        SysaTecButtons(
            primaryButtonState = ButtonTextState(text = stringResource(R.string.edes_button_continue)),
            onPrimaryButtonClick = { onEvent(ElectronicAccessAgreementScreenEvent.OnContinue) },
            secondaryButtonState = ButtonTextState(text = stringResource(R.string.edes_otvc_btn_cancel)),
            onSecondaryButtonClick = { onEvent(ElectronicAccessAgreementScreenEvent.OnCancelFlow(true)) }
        )

        // Bottom space is padding2Xl on Compact. On larger sizes it is padding2Xl times 2 in
        // landscape and times 5 in portrait.
        val bottomPadding =
            when (EdesTheme.windowSize) {
                WindowSize.Compact -> EdesTheme.spacing.padding2Xl
                else -> {
                    if (localConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                        EdesTheme.spacing.padding2Xl * 2
                    else
                        EdesTheme.spacing.padding2Xl * 5
                }
            }
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(bottomPadding)
        )
    }

    // Composed outside the scrolling column, so the popup does not scroll with the content.
    if (state.showCancelPopUp) {
        // rememberSaveable keeps the flag across configuration changes, so rotating while the
        // popup is open does not log the overlay again. Because it sits inside the if, the flag is
        // dropped when the popup closes, so the next opening logs once more.
        var overlayLogged by rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            if (!overlayLogged) {
                onAnalytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY)
                overlayLogged = true
            }
        }
        // Confirming clears loading, logs, and then hands the event sinks and the mobile banking
        // flag to AgreementCancelClickHandler. Declining sends OnCancelFlow(false), and both
        // buttons log the same overlay event.
        CancelConfirmationPopUp(
            title = stringResource(R.string.edes_cancel_popup_title),
            message = stringResource(R.string.edes_electronics_access_agreement_cancel_pop_up_body_text),
            positiveButtonText = stringResource(R.string.edes_cancel_popup_positive_btn_text),
            negativeButtonText = stringResource(R.string.edes_cancel_popup_negative_btn_text),
            onPositiveClick = {
                onEvent(ElectronicAccessAgreementScreenEvent.Loading(false))
                onAnalytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY)
                AgreementCancelClickHandler(onEvent, isMobileBanking, onUserEvent, onAnalytics).invoke()
            },
            onNegativeClick = {
                onEvent(ElectronicAccessAgreementScreenEvent.OnCancelFlow(false))
                onAnalytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY)
            }
        )
    }

    // The popup stays up while uiError is non-null. Dismissing sends back the active flag of the
    // error that was shown.
    state.uiError?.let { uerError ->
        // Keyed on the error, so the error analytics are sent once per error, not on each
        // recomposition while the popup is up.
        val errorMessage = LocalGetErrorMessage.current.invoke(uerError.errorCode)
        LaunchedEffect(uerError) {
            onAnalytics(
                SysaTecAnalytics.CahAnalytics.ERROR(
                    code = uerError.errorCode,
                    message = errorMessage
                )
            )
        }
        // The heading fills the error code into the string resource with String.format, and the
        // message is looked up again for the same code.
        ErrorPopUpDialogOneCTA(
            errorPopUpDataOneCTA = PopUpDataOneCTA(
                icon = R.drawable.ic_cibc_error_alert,
                heading = stringResource(id = R.string.edes_error_code_text)
                    .format(uerError.errorCode),
                message = LocalGetErrorMessage.current.invoke(uerError.errorCode),
                positiveButtonState = ButtonTextState(text = stringResource(R.string.edes_error_popup_btn_label_ok)),
                title = stringResource(id = R.string.edes_error_header)
            ),
            onPositiveButtonClick = {
                onEvent(ElectronicAccessAgreementScreenEvent.OnErrorPopupClose(uerError.isActive))
            },
        )
    }
}

/**
 * Draws the agreement HTML in a bordered box of fixed height and paints its own scroll position
 * line over the text.
 */
@Composable
private fun ElectronicAgreementBox(state: ElectronicAccessAgreementScreenUiState) {
    val scrollState = rememberScrollState()
    val dividerWidth = EdesTheme.spacing.dividerWidth
    val minLineHeight = EdesTheme.spacing.minDividerHeight
    val dividerColor = EdesTheme.colors.divider
    val drawOffset = EdesTheme.spacing.padding2Xs
    // The when lists Compact, Medium and Expanded with no else branch, so each window size gets a
    // height built from spacing tokens.
    val boxHeight = when (EdesTheme.windowSize) {
        WindowSize.Compact -> EdesTheme.spacing.padding4Xl * 7 + EdesTheme.spacing.padding5Xs
        WindowSize.Expanded, WindowSize.Medium -> EdesTheme.spacing.padding2Xl * 10 + EdesTheme.spacing.padding4Xs
    }

    Box(
        modifier = Modifier
            .height(boxHeight)
            .fillMaxWidth()
            .border(
                width = EdesTheme.spacing.borderSm,
                color = EdesTheme.colors.border,
                shape = EdesTheme.shapes.inputField
            )
            .verticalScroll(state = rememberScrollState())
    ) {
        // This inner box owns scrollState, and the Canvas below reads the same scrollState, so the
        // drawn line follows the scrolling of the agreement text.
        Box(
            modifier = Modifier
                .matchParentSize()
                .verticalScroll(state = scrollState)
        ) {
            SimpleHtmlText(
                html = state.electronicAccessAgreementData,
                modifier = Modifier.padding(CibcSpacing.paddingXs),
                textStyle = EdesTheme.typography.body,
                color = EdesTheme.colors.textPrimary
            )
        }
        val density = LocalDensity.current

        // The canvas matches the box but is inset by paddingXs at the top and bottom and by 5.dp
        // at the end, so the line's track is shorter than the box.
        Canvas(
            modifier = Modifier
                .matchParentSize()
                .padding(
                    top = EdesTheme.spacing.paddingXs,
                    bottom = EdesTheme.spacing.paddingXs,
                    end = 5.dp
                )
                .align(alignment = Alignment.CenterEnd)
        ) {
            // Scroll position indicator along the end edge of the agreement text
            val viewportHeight = size.height
            // The content height is the viewport plus the scroll range. coerceAtLeast(1f) keeps
            // the divisor non-zero when both are 0.
            val contentHeight = (viewportHeight + scrollState.maxValue).coerceAtLeast(1f)
            // The line's length is the viewport's share of the content, but never less than
            // minLineHeight. Example: viewport 300px and maxValue 600 give content 900, so the
            // line is 300*300/900 = 100px.
            val indicatorHeight = maxOf(
                viewportHeight * viewportHeight / contentHeight,
                with(density) { minLineHeight.toPx() }
            )
            // The line moves over the track that is left. With the numbers above, scroll value 300
            // puts it at (300-100)*300/600 = 100px, and value 600 puts it at 200px, so its end
            // meets the bottom at 300px. With no scroll range it sits at the top.
            val indicatorOffset = if (scrollState.maxValue > 0) {
                (viewportHeight - indicatorHeight) * scrollState.value / scrollState.maxValue
            } else {
                0f
            }
            // The line is drawn padding2Xs in from the canvas's end edge.
            val x = size.width - with(density) { drawOffset.toPx() }
            drawLine(
                color = dividerColor,
                start = Offset(x, indicatorOffset),
                end = Offset(x, indicatorOffset + indicatorHeight),
                strokeWidth = with(density) { dividerWidth.toPx() }
            )
        }
    }
}

/**
 * Draws the confirmation as a full-width box that toggles when tapped anywhere, with colors taken
 * from isChecked and isError.
 */
@Composable
private fun AgreementCheckBox(
    isChecked: Boolean,
    isError: Boolean,
    onCheckedChange: ((Boolean) -> Unit)
) {

    val bgColor = when {
        isError -> EdesTheme.colors.error
        else -> EdesTheme.colors.background
    }

    // isError is tested first, so an error border wins even while the box is checked. Only the
    // checked state gets the thicker solidBorder width.
    val borderColor = when {
        isError -> EdesTheme.colors.tertiaryBrand
        isChecked -> EdesTheme.colors.textPrimary
        else -> EdesTheme.colors.textSecondary
    }

    val text = stringResource(R.string.edes_eaa_confirm)

    // toggleable with Role.Checkbox and merged semantics makes the whole box one checkbox node
    // that holds the label text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = if (isChecked)
                    solidBorder
                else
                    EdesTheme.spacing.borderSm,
                color = borderColor,
                shape = EdesTheme.shapes.inputField
            )
            .background(color = bgColor)
            .toggleable(
                role = Role.Checkbox,
                value = isChecked,
                onValueChange = onCheckedChange
            )
            .semantics(mergeDescendants = true) { },
    ) {
        Row(
            modifier = Modifier.padding(CibcSpacing.padding4Xs),
            verticalAlignment = Alignment.Top
        ) {
            Column {
                // onCheckedChange is null and the semantics are cleared, so this Checkbox only
                // draws the state. Taps and screen reader focus go to the outer box, and the
                // checkbox is announced once.
                Checkbox(
                    modifier = Modifier.clearAndSetSemantics { },
                    checked = isChecked,
                    onCheckedChange = null,
                    colors = CheckboxDefaults.colors(
                        checkedColor = EdesTheme.colors.primaryBrand,
                        uncheckedColor = if (isError)
                            EdesTheme.colors.tertiaryBrand
                        else
                            EdesTheme.colors.textPrimary
                    )
                )
            }

            Text(
                modifier = Modifier.padding(CibcSpacing.padding4Xs),
                text = text,
                color = EdesTheme.colors.textPrimary,
                style = EdesTheme.typography.bodySemibold
            )
        }
    }
}

@Composable
private fun PreviewContent() {

    SysaTecContainer(
        hasAuthComponent = false,
        onBackClick = { },
        title = stringResource(R.string.edes_screen_title_registration),
        navigationIconType = NavigationIconType.NONE
    ) {
    }

}

/**
 * Shows an alert icon followed by the message looked up for code "5004", with "{5004}" appended to
 * that message.
 */
@Composable
private fun ErrorMessageRow() {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        // contentDescription is null and the tint is Color.Unspecified, so the icon is skipped by
        // screen readers and keeps the drawable's own colors.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_cibc_alert_general_filled),
            contentDescription = null,
            tint = Color.Unspecified
        )
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.width(
                CibcSpacing.padding5Xs
            )
        )

        Text(
            text = LocalGetErrorMessage.current.invoke("5004") + "{5004}",
            color = EdesTheme.colors.primaryBrand,
            style = EdesTheme.typography.bodyS
        )
    }
}

/**
 * Puts a vertical gap of the given height in the column; fillMaxWidth holds the width, so size
 * only takes effect on the height.
 */
@Composable
private fun Space(height: Dp) {

    androidx.compose.foundation.layout.Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .size(height)
    )
}

/**
 * Shows a print icon and link text as one row that screen readers announce as a single button with
 * the accessibility text.
 */
@Composable
private fun LinkTextWithIcon(){

    val onUserEvent = LocalEvent.current
    val accessibilityText = stringResource(R.string.edes_accessibility_text_cibc_electronic_access_agreement)
    // The link is read from resources here while composing, and the tap lambda below captures it.
    val link = stringResource(R.string.edes_eaa_link)

    Row(modifier = Modifier
        .padding(vertical = EdesTheme.spacing.padding4Xs)
        .semantics(mergeDescendants = true) {
            contentDescription = accessibilityText
            role = Role.Button
        },
        verticalAlignment = Alignment.CenterVertically)
    {

        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_cibc_print),
            contentDescription = null,
            tint = EdesTheme.colors.primaryBrand
        )

        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.size(EdesTheme.spacing.padding2Xs)
        )

        // LinkText's own semantics are cleared, so the row's merged description and Button role
        // are what screen readers announce.
        LinkText(
            modifier = Modifier.clearAndSetSemantics { },
            text = stringResource(R.string.edes_cibc_electronic_access_agreement),
            color = EdesTheme.colors.textPrimary,
        ) {
            // The tap sends the agreement link through LocalEvent as a LaunchWebView event. It
            // does not navigate within this screen.
            onUserEvent(SysaTecEvent.LaunchWebView(link))
        }
    }
}
