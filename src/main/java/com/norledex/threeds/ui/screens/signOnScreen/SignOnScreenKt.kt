/*
 * Draws the sign-on screen and turns every user action on it into a LoginScreenEvent. SignOnScreen
 * collects the view model's UI state and navigation event, runs a one-time tracking call, and
 * passes those values, the current input text and the view model's onUserInputEvent handler to
 * SignOnScreenContent. SignOnScreenContent never changes state itself: each tap or dismissal goes
 * out through screenEvent. The resulting state then decides which sheet, dialog and verification
 * form appear. Navigation events that come back are carried out with the NavController, while
 * other event values leave the screen as it is.
 */
@file:JvmName("SignOnScreenKt")

package com.norledex.threeds.ui.screens.signOnScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norledex.theme.BankingTheme
import com.norledex.theme.brand
import com.norledex.theme.spacing
import com.norledex.threeds.R
import com.norledex.threeds.ui.components.AlertPopUpDialog
import com.norledex.threeds.ui.components.ButtonSecondary
import com.norledex.threeds.ui.components.savedcards.SavedCardsBottomSheet
import com.norledex.threeds.ui.models.VerificationType
import com.norledex.threeds.ui.navigation.ThreeDsScreenRoutes

/**
 * Connects the view model to the content. The content sees only plain values and one event
 * callback, so it can be composed without a view model.
 */
@Composable
fun SignOnScreen(
    modifier: Modifier = Modifier,
    viewModel: SignOnViewModel,
    navController: NavController,
    isCardMode: Boolean
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen reads the latest value again when it returns to the foreground.
    val currentState by viewModel.uiState.collectAsStateWithLifecycle()
    val navigate by viewModel.navigationEvent.collectAsStateWithLifecycle()
    // rememberSaveable keeps this flag through configuration changes and saved-state restoration.
    // Recreating the screen after a rotation therefore does not repeat the tracking call, even
    // though the LaunchedEffect below starts again.
    var isFirstDisplay by rememberSaveable { mutableStateOf(true) }

    // With the constant Unit key, the effect runs once each time the screen enters composition.
    // The saved flag limits tracking to the first of those runs.
    LaunchedEffect(key1 = Unit) {
        if (isFirstDisplay) {
            viewModel.trackSignOnState()
            isFirstDisplay = false
        }
    }

    // The Scaffold's content padding is ignored, so the content is laid out without scaffold
    // insets.
    Scaffold { _ ->
        SignOnScreenContent(
            modifier = modifier,
            currentState,
            navigate,
            navController,
            isCardMode,
            viewModel.cardNumberInput.value,
            viewModel.passwordInput.value,
            viewModel::onUserInputEvent,
        )
    }
}

/**
 * Lays out the sign-on screen from state. A scrolling header sits on top, with the verification
 * form pinned below it. The saved-card sheet and dialogs are composed on top of the layout
 * whenever their state flags ask for them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignOnScreenContent(
    modifier: Modifier = Modifier,
    signOnViewModelState: SignOnViewModelState,
    navigationEvent: LoginScreenEvent.Navigate,
    navController: NavController,
    isCardMode: Boolean,
    cardNumberInput: String,
    passwordInput: String,
    screenEvent: (LoginScreenEvent) -> Unit,
) {
    val scrollState = rememberScrollState()

    // The form column's width fraction is applied at the fillMaxWidth call further down. Card mode
    // uses floatRef0_75 and the other mode uses floatRef1.
    val fractionSize = if (isCardMode) {
        MaterialTheme.spacing.fractions.floatRef0_75
    } else {
        MaterialTheme.spacing.fractions.floatRef1
    }

    // Allowing the partially expanded state lets the sheet rest half open, but expand() below
    // moves it to the fully expanded position.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // The effect is keyed on the flag, so every change cancels any running animation and starts
    // the matching expand or hide.
    LaunchedEffect(signOnViewModelState.isBottomSheetOpen) {
        if (signOnViewModelState.isBottomSheetOpen) {
            bottomSheetState.expand()
        } else {
            bottomSheetState.hide()
        }
    }

    // Keyed on the event value, this runs only when a different value arrives. Any value other
    // than the two destinations handled here, such as an idle value, does nothing.
    LaunchedEffect(navigationEvent) {
        when (navigationEvent) {
            is LoginScreenEvent.Navigate.GoToVerificationScreen -> {
                // launchSingleTop stops a second verification screen from stacking if the event is
                // seen twice. Popping through the sign-on route inclusively leaves Back unable to
                // return to the sign-on screen.
                navController.navigate(ThreeDsScreenRoutes.ThreeDsVerificationScreen.route) {
                    launchSingleTop = true
                    popUpTo(ThreeDsScreenRoutes.ThreeDsSignOnScreen.route) { inclusive = true }
                }
            }

            is LoginScreenEvent.Navigate.GoToErrorScreen -> {
                // Nothing is popped here, so the sign-on screen stays on the back stack under the
                // error screen.
                navController.navigate(ThreeDsScreenRoutes.ThreeDsErrorScreen.route)
            }

            else -> {}
        }
    }

    // Both the back and cancel callbacks send Action.Back. The remove, select and new-card actions
    // go to the view model, which decides what the sheet shows next.
    if (signOnViewModelState.isBottomSheetOpen) {
        SavedCardsBottomSheet(
            listOfSavedCardInfo = signOnViewModelState.savedCards,
            sheetState = bottomSheetState,
            onBackClick = {
                screenEvent(LoginScreenEvent.Action.Back)
            },
            onRemoveIconClick = { cardProfile ->
                screenEvent(LoginScreenEvent.Action.RemoveCard(cardProfile))
            },
            onChangeDefaultCard = { cardProfile ->
                screenEvent(LoginScreenEvent.Action.SelectCard(cardProfile))
            },
            onNewCardClick = {
                screenEvent(LoginScreenEvent.Action.NewCard)
            },
            onCancelClick = {
                screenEvent(LoginScreenEvent.Action.Back)
            },
            onSavedCardListEditClick = {
                screenEvent(LoginScreenEvent.Action.SavedCardListEdit)
            },
            modifier = modifier
        )
    }

    // The dialog is shown whenever a card is waiting for deletion. The confirm event carries no
    // card, so the card that gets removed is the one the view model holds in deleteCard, and
    // dismissing sends CancelRemoveCard.
    if (signOnViewModelState.deleteCard != null) {
        AlertPopUpDialog(
            title = stringResource(id = R.string.signon_saved_cards_delete_confirmation_title),
            body = stringResource(
                id = R.string.signon_saved_cards_delete_confirmation_message,
                signOnViewModelState.deleteCard.maskedCard
            ),
            rightButtonText = stringResource(id = R.string.signon_saved_cards_delete_confirmation_yes),
            onDismissRequest = {
                screenEvent(LoginScreenEvent.Action.CancelRemoveCard)
            },
            onClickRightButtonAction = {
                screenEvent(LoginScreenEvent.Action.ConfirmRemoveCard)
            }
        )
    }

    if (signOnViewModelState.isExpired) {
        // OnSessionExpiredDialogVisible is sent once each time isExpired becomes true, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            screenEvent(LoginScreenEvent.Action.OnSessionExpiredDialogVisible)
        }

        // The OK button sends a Navigate event through screenEvent rather than navigating here.
        // Whatever happens next depends on how the view model handles GoToRegularSignOn.
        AlertPopUpDialog(
            title = stringResource(id = R.string.timeout_error_title),
            body = stringResource(id = R.string.timeout_error_message),
            rightButtonText = stringResource(id = R.string.ok),
            onClickRightButtonAction = {
                screenEvent(LoginScreenEvent.Navigate.GoToRegularSignOn)
            }
        )
    }

    // A general error dialog whose text comes from state. OK sends UpdateErrorState(false) so the
    // view model can clear isError and remove the dialog.
    if (signOnViewModelState.isError) {
        AlertPopUpDialog(
            body = signOnViewModelState.errorMessage,
            rightButtonText = stringResource(id = R.string.ok),
            onClickRightButtonAction = {
                screenEvent(LoginScreenEvent.Action.UpdateErrorState(false))
            }
        )
    }

    val componentModifier = modifier.fillMaxSize()
    // A boolean resource set per build variant decides the background. When it is true, a drawable
    // is stretched to fill the screen; otherwise the theme's tertiary colour is used.
    val modifierWithBackground = if (booleanResource(id = R.bool.build_variant_cibc)) {
        componentModifier.paint(
            painter = painterResource(id = R.drawable.three_ds_signon_background),
            contentScale = ContentScale.FillBounds
        )
    } else {
        componentModifier.background(BankingTheme.colors.tertiary)
    }

    Column(
        modifier = modifierWithBackground,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the scrolling header all the height the bottom form does not use. The
        // form stays fixed at the bottom while the header scrolls inside the space left over.
        Column(
            modifier = modifier.verticalScroll(scrollState).weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.generic.sizeRef22)
                    .then(
                        if (booleanResource(id = R.bool.build_variant_cibc)) {
                            // The same build-variant resource adds a brand-coloured band behind
                            // the logo.
                            Modifier.background(brand)
                        } else {
                            Modifier
                        }
                    )
                    .semantics { },
            )
            Text(
                text = stringResource(R.string.signon_welcome_title),
                modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef22)
                    .align(Alignment.CenterHorizontally),
                color = BankingTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.displaySmall
            )
            Text(
                text = stringResource(R.string.cibc_verification_title),
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(top = MaterialTheme.spacing.generic.sizeRef90),
                color = BankingTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.headingSmall
            )
            Text(
                text = stringResource(R.string.cibc_verification_text),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                    start = MaterialTheme.spacing.generic.sizeRef42,
                    top = MaterialTheme.spacing.generic.sizeRef16,
                    end = MaterialTheme.spacing.generic.sizeRef42
                ),
                color = BankingTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.bodySmall
            )
        }

        // The bottom panel spans the full width on the theme background, and its inner column is
        // narrowed by fractionSize.
        Column(
            modifier = Modifier.background(MaterialTheme.colors.background).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(fractionSize)
                    .padding(top = MaterialTheme.spacing.generic.sizeRef16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SAVED_CARD, NEW_CARD and BIOMETRICS_WITH_PASSWORD all show the same
                // card-and-password form, and only BIOMETRICS shows the biometric screen. The card
                // number field is locked whenever a card is selected, so a selected saved card's
                // number cannot be edited.
                when (signOnViewModelState.verificationType) {
                    VerificationType.SAVED_CARD ->
                        CardPasswordVerificationScreen(
                            cardNumberInputValue = cardNumberInput,
                            passwordInputValue = passwordInput,
                            cardNumberDisabled = signOnViewModelState.selectedCard != null,
                            userInputEvent = screenEvent
                        )

                    VerificationType.BIOMETRICS -> {
                        BiometricVerificationScreen(
                            modifier = modifier,
                            cardNumberText = cardNumberInput,
                            onSignOnClick = {
                                screenEvent(LoginScreenEvent.Action.OnSignOn())
                            },
                            onTrailingIconClick = {
                                screenEvent(LoginScreenEvent.Action.SavedCardList)
                            },
                        )
                    }

                    VerificationType.NEW_CARD ->
                        CardPasswordVerificationScreen(
                            cardNumberInputValue = cardNumberInput,
                            passwordInputValue = passwordInput,
                            cardNumberDisabled = signOnViewModelState.selectedCard != null,
                            userInputEvent = screenEvent
                        )

                    VerificationType.BIOMETRICS_WITH_PASSWORD ->
                        CardPasswordVerificationScreen(
                            cardNumberInputValue = cardNumberInput,
                            passwordInputValue = passwordInput,
                            cardNumberDisabled = signOnViewModelState.selectedCard != null,
                            userInputEvent = screenEvent
                        )
                }

                // This button and the "use password instead" link below form a toggle. The link
                // moves BIOMETRICS to BIOMETRICS_WITH_PASSWORD, and this button moves it back to
                // BIOMETRICS.
                if (signOnViewModelState.verificationType == VerificationType.BIOMETRICS_WITH_PASSWORD) {
                    ButtonSecondary(
                        text = stringResource(id = R.string.signon_biometrics),
                    ) {
                        screenEvent(LoginScreenEvent.Action.UpdateVerificationType(VerificationType.BIOMETRICS))
                    }
                }

                // A Spacer has no size of its own, so the top padding alone makes a vertical gap
                // of sizeRef16.
                Spacer(modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef16))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (signOnViewModelState.verificationType == VerificationType.BIOMETRICS) {
                        Text(
                            text = stringResource(R.string.label_use_password_instead),
                            modifier = Modifier.clickable { screenEvent(LoginScreenEvent.Action.UsePasswordInstead(VerificationType.BIOMETRICS_WITH_PASSWORD)) },
                            color = MaterialTheme.colors.primary,
                            textDecoration = TextDecoration.Underline,
                        )
                        // In biometrics mode, this weighted spacer pushes the cancel link to the
                        // right edge, with the password link on the left. In other modes the row
                        // holds only the cancel link, which Arrangement.Center places in the
                        // middle.
                        Spacer(modifier = Modifier.weight(1f))
                    }

                    // The cancel link appears in every verification mode and sends CancelRequest.
                    Text(
                        text = stringResource(R.string.label_cancel_request),
                        modifier = Modifier.clickable { screenEvent(LoginScreenEvent.Action.CancelRequest) },
                        color = MaterialTheme.colors.primary,
                        textDecoration = TextDecoration.Underline,
                    )
                }
            }
        }
    }
}
