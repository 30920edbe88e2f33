/*
 * Renders the create-new-password step that the registration and reset-password flows share, built
 * with Jetpack Compose. NewPasswordScreen gets NewPasswordViewModel, collects its
 * PasswordScreenUiState and owns two pieces of local UI state: the cancel-confirmation flag and
 * the strong-password-tips flag. It hands these down to PasswordScreenContent as plain values plus
 * setter callbacks. PasswordScreenContent draws the fields, the live rule checklist, the strength
 * and match indicators and the buttons, and sends each edit, toggle and button press back as a
 * NewPasswordUserEvent through one callback. The helpers PasswordCriteriaStatus,
 * PasswordMatchStatus and PasswordStrengthStatus only read the state they are given, and the last
 * two also announce changes through the accessibility service. The flow name in the state picks
 * the title, step count, button label, pop-up text and which analytics events fire.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.norledex.edesauthmobile.screens.newpassword

import androidx.compose.foundation.ExperimentalFoundationApi
import android.content.res.Configuration
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordViewModel.PasswordScreenUiState
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordViewModel.PasswordStrength
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.utils.rememberImeState
import com.norledex.edesauthmobile.ui.views.components.SysaTecContainer
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.StepIndicator
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.SysaTecButtons
import com.norledex.edesauthmobile.ui.views.components.otvc.ClickableAnnotatedString
import com.norledex.edesauthmobile.ui.views.components.password.PasswordTextFieldWithNoInlineShowHideButton
import com.norledex.edesauthmobile.ui.views.components.password.SpacerWithViewRequesterForInitialPasswordSection
import com.norledex.edesauthmobile.ui.views.components.password.SpacerWithViewRequesterForReEnterPasswordSection
import com.norledex.edesauthmobile.ui.views.components.password.StrongPasswordTipsDialogue
import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUp
import com.norledex.ui.R

/**
 * Tag given to ClickableAnnotatedString for the learn-more link in the medium-strength row. As a
 * public top-level constant it can be referred to from outside this file instead of repeating the
 * string.
 */
const val STRONG_PASSWORD_LEARN_MORE_TAG = "strong_password_learn_more"

@Composable
fun NewPasswordScreen(
    authenticationManager: AuthenticationManager,
    modifier: Modifier = Modifier
) {
    // The factory is used only when the ViewModel is first created for the current
    // ViewModelStoreOwner. Later compositions get the same instance back, so a different
    // authenticationManager passed on a later call does not reach it.
    val viewModel = viewModel<NewPasswordViewModel>(
        factory = NewPasswordViewModel.factory(authenticationManager)
    )
    // Collection pauses while the lifecycle is below STARTED, so the screen stops reacting to
    // updates in the background and picks up the latest state value when it becomes visible again.
    val screenUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on viewModel so the same function reference is handed down on every recomposition.
    // Children therefore see an unchanged callback and can skip recomposing for it; the reference
    // is rebuilt only if a new ViewModel instance appears.
    val emitEvent = remember(viewModel) { viewModel::onUserInputEvent }
    // Whether the cancel confirmation pop-up is shown. The back press and the container's back
    // click both set it, and PasswordScreenContent reads it and clears it through the setter
    // passed below.
    val overlayState = remember { mutableStateOf(false) }
    // Whether the strong password tips dialog is shown. The learn-more link sets it and the
    // dialog's close action clears it.
    val showStrongPasswordTipsPopUpState = remember { mutableStateOf(false) }
    // The analytics sink comes from a composition local and is passed down, so the content and its
    // pop-up handlers log through the same function.
    val analytics = LocalAnalytics.current

    // Keyed on Unit, so it starts once when the screen enters composition and is not restarted by
    // recomposition. Its coroutine is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.observeApiResponses()
    }

    // Re-runs whenever flowName changes, so each switch to one of the two known flows logs its
    // create-password view once. Any other flow name logs nothing here.
    LaunchedEffect(key1 = screenUiState.flowName) {
        if (screenUiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
            analytics(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CREATE_PASSWORD_STATE)
        }
        if (screenUiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
            analytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CREATE_PASSWORD_STATE)
        }
    }

    // A system back press opens the cancel confirmation instead of leaving the screen. The flow
    // only ends through OnCancelClick once the user confirms.
    BackHandler(onBack = { overlayState.value = true })

    // onBackClick does the same as the BackHandler above, so both back paths only open the
    // confirmation rather than leaving the step directly.
    SysaTecContainer(
        modifier = modifier,
        onBackClick = { overlayState.value = true },
        navigationIconType = NavigationIconType.NONE,
        title = if (screenUiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
            stringResource(R.string.edes_screen_title_registration)
        } else if (screenUiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
            stringResource(R.string.edes_screen_title_reset_password)
        } else {
            null
        }
    ) {
        // The content receives the flag values and setters rather than the MutableState objects,
        // so only this screen holds the two pop-up flags.
        PasswordScreenContent(
            uiState = screenUiState,
            modifier = modifier,
            analytics = analytics,
            userInputEvent = emitEvent,
            showCancelOverlay = overlayState.value,
            updateCancelFlowPopUpState = { overlayState.value = it },
            showStrongPasswordTips = showStrongPasswordTipsPopUpState.value,
            updateStrongPasswordLearnMorePopUpState = { showStrongPasswordTipsPopUpState.value = it },
            onLinkTextClick = { showStrongPasswordTipsPopUpState.value = true }
        )
    }
}

/**
 * One-line summary with a check mark and the current strength. It is drawn only while
 * readyValidation is false and the initial password is valid. PasswordScreenContent passes the
 * first field's focus flag as readyValidation, so the summary shows once the user leaves that
 * field with a valid password.
 */
@Composable
fun PasswordCriteriaStatus(
    readyValidation: Boolean,
    uiState: PasswordScreenUiState
) {
    // All three strength labels are resolved on every composition, whether or not the summary is
    // shown; the when further down picks one of them.
    val passwordStrengthNotApplicableText =
        stringResource(R.string.new_password_password_strength_not_acceptable)
    val passwordStrengthMediumText =
        stringResource(R.string.new_password_password_strength_medium)
    val passwordStrengthStrongText =
        stringResource(R.string.new_password_password_strength_strong)
    val criteriaHeader = stringResource(R.string.new_password_strength_indication)

    // Example: with the first field unfocused and a valid password, the condition is true and the
    // summary appears. Focusing the field again hides it, and the full guideline list in
    // PasswordScreenContent takes its place.
    if (readyValidation.not() && uiState.isInitialPasswordValid) {
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(EdesTheme.spacing.padding4Xs)
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // contentDescription is null because the text beside it carries the meaning, so
                // the icon is left out of accessibility.
                Icon(
                    imageVector = ImageVector.vectorResource(
                        id = R.drawable.ic_alert_green_check_mark
                    ),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                Spacer(modifier = Modifier.size(EdesTheme.spacing.padding4Xs))

                // Builds the header, a space, then the strength label in parentheses; with MEDIUM
                // strength that is the header followed by the medium label in brackets. The when
                // is used as a value, so it must cover every PasswordStrength value, and a new
                // value needs a branch here.
                val criteria = when (uiState.passwordStrength) {
                    PasswordStrength.NotApplicable -> criteriaHeader + " (" + passwordStrengthNotApplicableText + ")"
                    PasswordStrength.MEDIUM -> criteriaHeader + " (" + passwordStrengthMediumText + ")"
                    PasswordStrength.STRONG -> criteriaHeader + " (" + passwordStrengthStrongText + ")"
                }
                Text(
                    text = criteria,
                    color = EdesTheme.colors.textSecondary,
                    style = EdesTheme.typography.bodyS
                )
            }
        }
    }
}

/**
 * Shows whether the two entries match. PasswordScreenContent composes it only while the re-entered
 * password is non-empty.
 */
@Composable
fun PasswordMatchStatus(
    uiState: PasswordScreenUiState
) {
    val view = LocalView.current
    val passwordMatch = stringResource(R.string.new_password_passwords_match)
    val passwordDoNotMatch = stringResource(R.string.new_password_passwords_do_not_match)

    // Runs when this composable first appears and again on every flip of doPasswordsMatch. A
    // screen reader therefore hears the match or mismatch text once per change, not on every
    // keystroke. Because the caller adds this only after the first re-entered character, that
    // first character also triggers an announcement.
    LaunchedEffect(key1 = uiState.doPasswordsMatch) {
        val announcementText = if (uiState.doPasswordsMatch) {
            passwordMatch
        } else {
            passwordDoNotMatch
        }
        view.announceForAccessibility(announcementText)
    }

    // A match shows a check mark with secondary-colored text. A mismatch shows the red inline
    // error row only while reEnteredPasswordFieldErrorState is false; when that flag is true,
    // nothing is drawn here.
    if (uiState.doPasswordsMatch) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(
                    id = R.drawable.ic_alert_green_check_mark
                ),
                contentDescription = null,
                tint = Color.Unspecified
            )

            Spacer(modifier = Modifier.size(EdesTheme.spacing.padding4Xs))

            Text(
                text = stringResource(id = R.string.new_password_passwords_match),
                color = EdesTheme.colors.textSecondary,
                style = EdesTheme.typography.bodyS
            )
        }
    } else {
        // The error row uses the error color and the inline alert icon, in place of the check mark
        // used for a match.
        if (uiState.reEnteredPasswordFieldErrorState.not()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(
                        id = R.drawable.ic_error_alert_inline
                    ),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                Spacer(modifier = Modifier.size(EdesTheme.spacing.padding4Xs))

                Text(
                    text = stringResource(id = R.string.new_password_passwords_do_not_match),
                    color = EdesTheme.colors.onError,
                    style = EdesTheme.typography.bodyS
                )
            }
        }
    }
}

/**
 * Stateless layout for the whole step: everything it draws comes from uiState and the two pop-up
 * flags, and every action goes out through the callbacks. That is what lets the preview at the end
 * render it with stub lambdas and no ViewModel.
 */
@Composable
fun PasswordScreenContent(
    uiState: PasswordScreenUiState,
    modifier: Modifier = Modifier,
    analytics: (SysaTecAnalytics) -> Unit,
    userInputEvent: (NewPasswordUserEvent) -> Unit,
    showCancelOverlay: Boolean,
    updateCancelFlowPopUpState: (Boolean) -> Unit,
    showStrongPasswordTips: Boolean,
    updateStrongPasswordLearnMorePopUpState: (Boolean) -> Unit,
    onLinkTextClick: () -> Unit
) {
    val density = LocalDensity.current
    // Event sink from a composition local, used by the tips dialog to ask for a web view without
    // going through the ViewModel.
    val event = LocalEvent.current
    // isKeyboardOpen is a State read in several places below, so the layout recomposes when the
    // keyboard opens or closes.
    val isKeyboardOpen = rememberImeState()
    val scrollState = rememberScrollState()
    // The keyboard's bottom inset, converted from pixels to dp with the current density. It is
    // only applied while the keyboard is open.
    val imeBottomHeight = with(density) { WindowInsets.ime.getBottom(this).toDp() }
    // Extra gap kept between the last content and the top of the keyboard. It is zero when the
    // keyboard is closed.
    val additionalPadding =
        if (isKeyboardOpen.value) {
            EdesTheme.spacing.padding4Xs
        } else {
            0.dp
        }
    // These let the error effect below move focus into a specific field; each is attached to its
    // field's modifier further down.
    val initialPasswordFocusRequester = remember { FocusRequester() }
    val reEnterPasswordFocusRequester = remember { FocusRequester() }
    // Updated from onFocusChanged on each field. They decide which hint blocks show and are handed
    // to the spacer helpers.
    val initialPasswordFocused = remember { mutableStateOf(false) }
    val reEnteredPasswordFocused = remember { mutableStateOf(false) }
    // One requester per field section, handed to the spacer helpers placed after each section
    // together with that section's focus flag and the keyboard state.
    val initialPasswordRequestFocus = remember { BringIntoViewRequester() }
    val reEnteredPasswordRequestFocus = remember { BringIntoViewRequester() }
    val configuration = LocalConfiguration.current
    // Landscape is checked on its own, apart from window size, to shrink the large spacers around
    // the buttons.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Moves focus to the field that the returned error code refers to
    LaunchedEffect(key1 = uiState.newPasswordErrorType) {
        // Keyed on the error type object, so a new error value re-runs it. The effect runs after
        // composition, by which time both focus requesters are attached to their fields. Only the
        // single-CTA pop-up type is looked at: codes in the first group focus the re-entry field,
        // codes in the second group focus the first field, and any other code or error type leaves
        // focus as it is.
        when (uiState.newPasswordErrorType) {
            is NewPasswordErrorType.SingleCtaNewPasswordErrorPopup -> {
                // The is-check above smart-casts newPasswordErrorType, which is what allows
                // errorCode to be read here.
                when (uiState.newPasswordErrorType.errorCode) {
                    "0016", "0017" -> {
                        reEnterPasswordFocusRequester.requestFocus()
                    }

                    "0019", "6044", "9003" -> {
                        initialPasswordFocusRequester.requestFocus()
                    }
                }
            }
            else -> {}
        }
    }

    // Bottom padding comes before verticalScroll, so the scrollable viewport itself shrinks by the
    // keyboard height plus the extra gap, and its lower part stays above the keyboard. Example:
    // with a 300 dp keyboard inset, the viewport ends 300 dp plus padding4Xs above the screen
    // bottom; with the keyboard closed, no padding is added.
    Column(
        modifier = modifier
            .background(color = EdesTheme.colors.background)
            .fillMaxSize()
            .padding(
                bottom =
                if (isKeyboardOpen.value) {
                    imeBottomHeight + additionalPadding
                } else {
                    0.dp
                }
            )
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /*  Step 3 of 4 (For Registration)*/
        StepIndicator(
            currentStep = 3,
            totalSteps = if (uiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
                // The reset flow shows step 3 of 3; every other flow, registration included, shows
                // step 3 of 4.
                3
            } else {
                4
            },
            stepTitle = stringResource(R.string.new_password_header),
            size = EdesTheme.windowSize
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.paddingMd)
        )
        Text(
            text = stringResource(R.string.new_password_header_body),
            style = EdesTheme.typography.body,
            color = EdesTheme.colors.textPrimary
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.paddingXs)
        )

        // Spoken text for the switch: the toggle label, a comma, then the on or off word for the
        // current visibility. It is built from uiState.isPasswordVisible, the same value the
        // switch shows.
        val toggleText = stringResource(
            R.string.new_password_toggle
        )
        val toggleCurrentState =
            if (uiState.isPasswordVisible) {
                "," + stringResource(
                    R.string.edes_accessibility_text_on
                )
            } else {
                "," + stringResource(R.string.edes_accessibility_text_off)
            }
        val toggleAccessibilityText =
            toggleText + toggleCurrentState

        // The row merges its children and adds its own click action. A screen reader therefore
        // treats label and switch as one control, and activating it toggles visibility just as a
        // tap on the switch does.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // Sends the opposite of the current visibility. Returning true reports the
                    // accessibility action as handled.
                    onClick {
                        userInputEvent(
                            NewPasswordUserEvent.OnShowPasswordSwitchClick(
                                !uiState.isPasswordVisible
                            )
                        )
                        true
                    }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The visible label is removed from the semantics tree so it is not spoken twice; the
            // switch's stateDescription already contains it.
            Text(
                text = stringResource(R.string.new_password_toggle),
                style = EdesTheme.typography.body,
                color = EdesTheme.colors.textPrimary,
                modifier =
                Modifier.clearAndSetSemantics {}
            )

            // The toggle button
            Switch(
                checked = uiState.isPasswordVisible,
                onCheckedChange = {
                    userInputEvent(
                        NewPasswordUserEvent.OnShowPasswordSwitchClick(
                            !uiState.isPasswordVisible
                        )
                    )
                },
                thumbContent = {
                    PasswordVisibilityIcon(uiState).invoke(currentComposer, 0)
                },
                colors = SwitchDefaults.colors(
                    checkedTrackColor = EdesTheme.colors.onSuccess,
                    checkedBorderColor = Color.Transparent,
                    uncheckedThumbColor = EdesTheme.colors.textSecondary,
                    uncheckedTrackColor = EdesTheme.colors.onPrimaryBrand,
                    uncheckedBorderColor = EdesTheme.colors.textSecondary
                ),
                modifier =
                Modifier.clearAndSetSemantics {
                    // Replaces all of the switch's own semantics with the combined label and state
                    // text built above.
                    stateDescription = toggleAccessibilityText
                }
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.paddingXs)
        )

        Text(
            text = stringResource(R.string.new_password_password_text_field),
            style = EdesTheme.typography.body,
            color = EdesTheme.colors.textPrimary,
            modifier = Modifier.semantics {}
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding4Xs)
        )

        val passwordFieldLabel = stringResource(R.string.new_password_password_text_field)
        // Each edit is sent to the ViewModel, and the field shows uiState.initialPassword as it
        // comes back in state. The error outline shows only while the error flag is set and the
        // password is still invalid, so it clears as soon as the password becomes valid.
        // Visibility follows the switch above rather than a button inside the field.
        PasswordTextFieldWithNoInlineShowHideButton(
            password = uiState.initialPassword,
            showPassword = uiState.isPasswordVisible,
            modifier = Modifier
                .focusRequester(initialPasswordFocusRequester)
                .onFocusChanged {
                    // hasFocus is true while the field or any of its children holds focus. This
                    // flag drives the guideline block, the criteria summary and the spacer helper.
                    initialPasswordFocused.value = it.hasFocus
                }
                .semantics {
                    contentDescription = passwordFieldLabel
                },
            isError = uiState.initialPasswordFieldErrorState && uiState.isInitialPasswordValid.not(),
            onPasswordEntered = {
                userInputEvent(NewPasswordUserEvent.OnUpdateOfInitialNewPassword(it))
            }
        )

        // The full guideline list shows while the first field is focused or the password is
        // invalid. It hides exactly when the field is unfocused and the password valid, which is
        // the case where PasswordCriteriaStatus shows its summary, so exactly one of the two is on
        // screen.
        if ((initialPasswordFocused.value || uiState.isInitialPasswordValid.not())) {
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {}
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(EdesTheme.spacing.padding4Xs)
                )

                // Password guidelines header
                Text(
                    text = stringResource(R.string.new_password_password_guidelines_header),
                    style = EdesTheme.typography.bodyS,
                    color = EdesTheme.colors.textSecondary
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(EdesTheme.spacing.padding4Xs)
                )
                // The first row is an info line with a fixed icon, unlike the three rule rows
                // below, whose icons change with their checks.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_info_diamond_filled),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.size(EdesTheme.spacing.padding4Xs)) // Horizontal Spacer
                    // Password guidelines body 0
                    Text(
                        text = stringResource(R.string.new_password_password_guidelines_body_0),
                        style = EdesTheme.typography.bodyS,
                        color = EdesTheme.colors.textPrimary
                    )
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(EdesTheme.spacing.padding4Xs)
                )
                // Each rule row swaps the bullet for a green check mark and dims its text to the
                // secondary color once its check in uiState is true; lengthCheck drives this row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Password guidelines body 1
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = if (uiState.lengthCheck) {
                                R.drawable.ic_alert_green_check_mark
                            } else {
                                R.drawable.ic_bullet_point
                            }
                        ),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.size(EdesTheme.spacing.padding4Xs)) // Horizontal Spacer
                    Text(
                        text = stringResource(R.string.new_password_password_guidelines_body_1),
                        style = EdesTheme.typography.bodyS,
                        color = if (uiState.lengthCheck) {
                            EdesTheme.colors.textSecondary
                        } else {
                            EdesTheme.colors.textPrimary
                        }
                    )
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(EdesTheme.spacing.padding4Xs)
                )
                // Driven by upperAndLowerCaseCheck, with the same icon and color switch as the
                // length row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Password guidelines body 2
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = if (uiState.upperAndLowerCaseCheck) {
                                R.drawable.ic_alert_green_check_mark
                            } else {
                                R.drawable.ic_bullet_point
                            }
                        ),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.size(EdesTheme.spacing.padding4Xs)) // Horizontal Spacer
                    Text(
                        text = stringResource(R.string.new_password_password_guidelines_body_2),
                        style = EdesTheme.typography.bodyS,
                        color = if (uiState.upperAndLowerCaseCheck) {
                            EdesTheme.colors.textSecondary
                        } else {
                            EdesTheme.colors.textPrimary
                        }
                    )
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(EdesTheme.spacing.padding4Xs)
                )
                // Driven by numberOrSymbolCheck, with the same icon and color switch as the rows
                // above.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Password guidelines body 3
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = if (uiState.numberOrSymbolCheck) {
                                R.drawable.ic_alert_green_check_mark
                            } else {
                                R.drawable.ic_bullet_point
                            }
                        ),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.size(EdesTheme.spacing.padding4Xs)) // Horizontal Spacer
                    Text(
                        text = stringResource(R.string.new_password_password_guidelines_body_3),
                        style = EdesTheme.typography.bodyS,
                        color = if (uiState.numberOrSymbolCheck) {
                            EdesTheme.colors.textSecondary
                        } else {
                            EdesTheme.colors.textPrimary
                        }
                    )
                }
            }

            // The strength line appears only once something has been typed, and only while the
            // guideline block around it is shown.
            if (uiState.initialPassword.isNotEmpty()) {
                Column(
                    modifier = Modifier.semantics(mergeDescendants = true) {}
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .size(EdesTheme.spacing.padding4Xs)
                    )
                    // Password strength indicator
                    PasswordStrengthStatus(uiState)
                }
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(EdesTheme.spacing.padding4Xs)
            )

            // Strong password tips learn more
            if (uiState.passwordStrength == PasswordStrength.MEDIUM) {
                // Shown only for MEDIUM strength. The merged row's accessibility click and the
                // link span both call onLinkTextClick, which sets the tips flag and opens the
                // dialog further down.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {
                            onClick {
                                onLinkTextClick()
                                true
                            }
                        },
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = R.drawable.ic_quick_tip_square_blue
                        ),
                        contentDescription = null,
                        modifier = Modifier.padding(2.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(
                        modifier = Modifier.size(EdesTheme.spacing.padding4Xs)
                    )

                    // Only clickableText is underlined and clickable inside the sentence, a period
                    // is appended after it, and the tag identifies that span.
                    ClickableAnnotatedString(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.new_password_password_strength_learn_more),
                        style = EdesTheme.typography.bodyS.toSpanStyle().copy(
                            color = EdesTheme.colors.textPrimary
                        ),
                        textAlign = TextAlign.Start,
                        clickableText = stringResource(id = R.string.new_password_password_strength_learn_more_link),
                        clickableStyle = EdesTheme.typography.bodyS.toSpanStyle().copy(
                            color = EdesTheme.colors.textPrimary,
                            textDecoration = TextDecoration.Underline
                        ),
                        contentDescription = stringResource(id = R.string.new_password_password_strength_learn_more_accessibility_text),
                        tag = STRONG_PASSWORD_LEARN_MORE_TAG,
                        trailingText = ".",
                        onClick = onLinkTextClick
                    )
                }
            }
        }
        // Sits outside the guideline block so it can show while that block is hidden; the focus
        // flag serves as readyValidation.
        PasswordCriteriaStatus(initialPasswordFocused.value, uiState)
        // Given the first section's focus flag, its bring-into-view requester and the keyboard
        // state.
        SpacerWithViewRequesterForInitialPasswordSection(
            initialPasswordFocused.value,
            initialPasswordRequestFocus,
            isKeyboardOpen
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding3Xs)
        )

        // The re-entry label carries its own padding, unlike the first field's label.
        Text(
            text = stringResource(R.string.new_password_re_enter_password_text_field),
            style = EdesTheme.typography.body,
            color = EdesTheme.colors.textPrimary,
            modifier = Modifier
                .padding(EdesTheme.spacing.padding4Xs)
                .semantics {}
        )

        val reEnterPasswordFieldLabel = stringResource(R.string.new_password_re_enter_password_text_field)
        // Wired the same way as the first field, but the error outline shows only for a non-empty
        // entry that does not match. An empty re-entry field is never marked as an error.
        PasswordTextFieldWithNoInlineShowHideButton(
            password = uiState.reEnteredPassword,
            showPassword = uiState.isPasswordVisible,
            modifier = Modifier
                .focusRequester(reEnterPasswordFocusRequester)
                .onFocusChanged {
                    reEnteredPasswordFocused.value = it.hasFocus
                }
                .semantics {
                    contentDescription = reEnterPasswordFieldLabel
                },
            isError = uiState.doPasswordsMatch.not() && uiState.reEnteredPassword.isNotEmpty(),
            onPasswordEntered = {
                userInputEvent(NewPasswordUserEvent.OnUpdateOfReEnteredNewPassword(it))
            }
        )

        // The match status is added only after the first re-entered character, which is also when
        // its first accessibility announcement fires.
        if (uiState.reEnteredPassword.isNotEmpty()) {
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {}
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(EdesTheme.spacing.padding4Xs)
                )

                // Merged with the spacer above so the status row is read as one item.
                PasswordMatchStatus(
                    uiState = uiState
                )
            }
        }

        // Given the re-entry section's focus flag, its requester and the keyboard state, mirroring
        // the helper after the first section.
        SpacerWithViewRequesterForReEnterPasswordSection(
            reEnteredPasswordFocused.value,
            reEnteredPasswordRequestFocus,
            isKeyboardOpen
        )

        // Make Submit/Cancel buttons appear at the button of the screen between two different distances
        when (EdesTheme.windowSize) {
            // Compact windows get no flexible spacer, so the buttons follow the content directly.
            WindowSize.Compact -> Unit
            // On medium and expanded windows, a weighted spacer takes the column's leftover height
            // and pushes the buttons toward the bottom.
            WindowSize.Expanded,
            WindowSize.Medium -> {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
        }

        // Fixed gap above the buttons: none on compact windows; on larger windows, padding4Xs in
        // landscape and padding4Xl in portrait.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(
                    when (EdesTheme.windowSize) {
                        WindowSize.Compact -> {
                            0.dp
                        }
                        WindowSize.Medium,
                        WindowSize.Expanded -> {
                            if (isLandscape) {
                                EdesTheme.spacing.padding4Xs
                            } else {
                                EdesTheme.spacing.padding4Xl
                            }
                        }
                    }
                )
        )

        // Continue/Submit and Cancel buttons logic
        SysaTecButtons(
            primaryButtonState = ButtonTextState(
                text =
                if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
                    // Registration is labelled Continue and every other flow Submit. The click
                    // sends both passwords as they stand in state, and the screen does no checking
                    // of its own first.
                    stringResource(id = R.string.edes_button_continue)
                } else {
                    stringResource(id = R.string.edes_button_submit)
                }
            ),
            onPrimaryButtonClick = {
                userInputEvent(NewPasswordUserEvent.OnContinueClick(uiState.initialPassword, uiState.reEnteredPassword))
            },
            secondaryButtonState = ButtonTextState(text = stringResource(R.string.edes_button_cancel)),
            onSecondaryButtonClick = {
                updateCancelFlowPopUpState(true)
            }
        )

        // Gap under the buttons: padding2Xl on compact windows; on larger windows, twice that in
        // landscape and five times that in portrait.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    when (EdesTheme.windowSize) {
                        WindowSize.Compact -> EdesTheme.spacing.padding2Xl
                        WindowSize.Expanded,
                        WindowSize.Medium -> {
                            EdesTheme.spacing.padding2Xl * if (isLandscape) 2 else 5
                        }
                    }
                )
        )
    }

    // Drawn after the scrolling column, not inside it, so the pop-up is not part of the scrollable
    // content.
    if (showCancelOverlay) {
        if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
            // The effect sits inside the if, so it leaves composition when the overlay closes and
            // runs again each time the overlay reopens, logging one view per opening.
            LaunchedEffect(key1 = showCancelOverlay, key2 = uiState.flowName) {
                analytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY)
            }
        }

        if (uiState.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
            LaunchedEffect(key1 = showCancelOverlay, key2 = uiState.flowName) {
                analytics(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY)
            }
        }

        // The registration flow gets its own message; every other flow uses the reset text.
        CancelConfirmationPopUp(
            title = stringResource(
                id = R.string.edes_cancel_popup_title
            ),
            message =
            if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
                stringResource(
                    id = R.string.card_details_registration_cancel_pop_up_body
                )
            } else {
                stringResource(
                    id = R.string.card_details_reset_cancel_pop_up_body
                )
            },
            positiveButtonText =
            stringResource(
                id = R.string.edes_cancel_popup_positive_btn_text
            ),
            negativeButtonText =
            stringResource(
                id = R.string.edes_cancel_popup_negative_btn_text
            ),
            onPositiveClick = {
                if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
                    // The confirm event is logged before OnCancelClick is sent, and any flow other
                    // than registration logs the reset-password event. This path leaves the
                    // overlay flag as it is.
                    analytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_CONFIRM)
                } else {
                    analytics(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM)
                }
                userInputEvent(NewPasswordUserEvent.OnCancelClick)
            },
            onNegativeClick = {
                if (uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
                    // Staying logs its event and only closes the pop-up; nothing is sent to the
                    // ViewModel.
                    analytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY)
                } else {
                    analytics(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_STAY)
                }
                updateCancelFlowPopUpState(false)
            }
        )
    }

    if (showStrongPasswordTips) {
        // Resolved here because stringResource is composable and cannot be called inside the click
        // lambda below.
        val safetyTipsLink = stringResource(R.string.new_password_safety_tips_link)
        // The text indent keeps each paragraph's first line flush and indents the following lines
        // by 21 sp. The link click sends LaunchWebView through the event sink with the link
        // resolved above, and closing resets the tips flag through the setter.
        StrongPasswordTipsDialogue(
            title = stringResource(R.string.new_password_strong_password_tips_dialog_header),
            message = stringResource(R.string.new_password_strong_password_tips_dialog_body),
            style = EdesTheme.typography.body.copy(
                textIndent = TextIndent(0.sp, 21.sp)
            ),
            linkText = stringResource(R.string.new_password_safety_tips_body),
            linkAccessibilityText =
            stringResource(
                R.string.new_password_safety_tips_link_accessibility_text
            ),
            buttonTitle =
            stringResource(id = R.string.edes_info_tool_tip_pop_up_btn_label),
            onLinkTextClick = {
                event(SysaTecEvent.LaunchWebView(safetyTipsLink))
            },
            onClose = {
                updateStrongPasswordLearnMorePopUpState(false)
            }
        )
    }
}

/**
 * Shows the label followed by the strength word in a color for its level: error for not
 * acceptable, warning for medium, success for strong. It is composed only while the initial
 * password is non-empty.
 */
@Composable
fun PasswordStrengthStatus(
    uiState: PasswordScreenUiState
) {
    val view = LocalView.current
    val passwordStrengthNotApplicableText =
        stringResource(R.string.new_password_password_strength_not_acceptable)
    val passwordStrengthMediumText =
        stringResource(R.string.new_password_password_strength_medium)
    val passwordStrengthStrongText =
        stringResource(R.string.new_password_password_strength_strong)
    val passwordBodyText = stringResource(R.string.new_password_password_body_text)

    // Runs on first appearance and on each strength change. The spoken text is the label joined
    // directly to the strength word, with no separator. Example: moving from MEDIUM to STRONG
    // announces the label immediately followed by the strong word.
    LaunchedEffect(key1 = uiState.passwordStrength) {
        val announcementText =
            when (uiState.passwordStrength) {
                PasswordStrength.NotApplicable -> {
                    passwordBodyText + passwordStrengthNotApplicableText
                }
                PasswordStrength.MEDIUM -> {
                    passwordBodyText + passwordStrengthMediumText
                }
                PasswordStrength.STRONG -> {
                    passwordBodyText + passwordStrengthStrongText
                }
            }
        view.announceForAccessibility(announcementText)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = passwordBodyText,
            style = EdesTheme.typography.body,
            color = EdesTheme.colors.textPrimary
        )

        Spacer(
            modifier = Modifier
                .size(EdesTheme.spacing.padding4Xs)
        )

        // Covers all three PasswordStrength values; a new value would add no text here until it
        // gets its own branch.
        when (uiState.passwordStrength) {
            PasswordStrength.NotApplicable -> {
                Text(
                    text = passwordStrengthNotApplicableText,
                    style = EdesTheme.typography.bodySemibold,
                    color = EdesTheme.colors.onError
                )
            }
            PasswordStrength.MEDIUM -> {
                Text(
                    text = passwordStrengthMediumText,
                    style = EdesTheme.typography.bodySemibold,
                    color = EdesTheme.colors.onWarning
                )
            }
            PasswordStrength.STRONG -> {
                Text(
                    text = passwordStrengthStrongText,
                    style = EdesTheme.typography.bodySemibold,
                    color = EdesTheme.colors.onSuccess
                )
            }
        }
    }
}

/**
 * Renders the content with no-op callbacks and both pop-ups closed. JvmName sets the name of the
 * generated JVM method.
 */
@Composable
@Preview
@JvmName("previewContent")
fun PreviewContent() {
    // Only the two passwords are set; every other field keeps its default. The two entries differ.
    val state = PasswordScreenUiState(initialPassword = "1234567890123456", reEnteredPassword = "0728")
    PasswordScreenContent(
        uiState = state,
        analytics = {},
        userInputEvent = {},
        showCancelOverlay = false,
        updateCancelFlowPopUpState = {},
        showStrongPasswordTips = false,
        updateStrongPasswordLearnMorePopUpState = {},
        onLinkTextClick = {}
    )
}
