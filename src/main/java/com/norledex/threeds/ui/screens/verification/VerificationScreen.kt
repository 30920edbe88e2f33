/*
 * Shows a timed purchase-verification screen: a payment card with merchant, amount and currency, a
 * countdown of seconds left, and confirm and reject buttons. VerificationScreen is the stateful
 * entry point. It collects three flows from VerificationViewModel, hands the transaction to the
 * view model, and passes plain values down to VerificationScreenContent. The content draws those
 * values and reports user actions back through onUserInputEvent. Navigation runs the other way:
 * the view model emits a Navigate event, and the content turns it into a NavController route.
 * Expiry and reject confirmation appear as dialogs driven by flags in the UI state, and the
 * countdown is also spoken to screen readers through sendAccessibilityAnnouncement.
 */
package com.norledex.threeds.ui.screens.verification

import android.content.Context
import android.net.Uri
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.services.utilities.CaseDispatcher
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundGray
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing
import com.norledex.threeds.R
import com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views.AlertPopUpDialog
import com.norledex.threeds.ui.components.ButtonSecondary
import com.norledex.threeds.ui.navigation.ThreeDsScreenRoutes
import com.norledex.threeds.ui.screens.TransactionData
import com.norledex.threeds.ui.screens.signOnScreen.ClickActionLambda

/**
 * Binds the view model to the UI. collectAsStateWithLifecycle pauses collection while the
 * lifecycle is below STARTED, so after returning to the screen the values shown come from the
 * latest emissions.
 */
@Composable
fun VerificationScreen(
    viewModel: VerificationViewModel,
    navController: NavController,
    isCompact: Boolean,
    transactionData: TransactionData,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val navigationEvent by viewModel.navigationEvent.collectAsStateWithLifecycle()
    // A count of seconds as a Long. Each new value recomposes the content and restarts the
    // announcement effect keyed on it.
    val remainingTime by viewModel.remainingTime.collectAsStateWithLifecycle()

    // The flag is saveable, so it survives configuration changes and activity recreation. Without
    // it, trackTransactionDetailsState would run again each time the screen re-enters composition,
    // for example after a rotation.
    var isFirstDisplay = rememberSaveable {
        mutableStateOf(true)
    }

    // Keyed on Unit, this effect runs once per entry into composition, and the saved flag narrows
    // tracking to the first display only.
    LaunchedEffect(Unit) {
        if (isFirstDisplay.value) {
            viewModel.trackTransactionDetailsState()
            isFirstDisplay.value = false
        }
    }

    // Reloads when the merchant name, amount or uuid changes. The transaction carries the
    // sign-on token that confirm and reject send.
    LaunchedEffect(transactionData.merchantName, transactionData.transactionAmount, transactionData.uuid) {
        // Both calls run in this order each time a key changes, so setTransactionData has stored
        // the new transaction before loadData receives its fields.
        viewModel.setTransactionData(transactionData)
        viewModel.loadData(transactionData.merchantName, transactionData.transactionAmount, uuid = transactionData.uuid)
    }

    // The Scaffold padding values are ignored, so the content fills the whole scaffold area.
    Scaffold(
        Modifier,
    ) { _ ->
        VerificationScreenContent(
            uiState = uiState,
            navController = navController,
            isCompact = isCompact,
            merchantName = transactionData.merchantName,
            transactionAmount = transactionData.transactionAmount,
            currencyCode = transactionData.currencyCode,
            remainingTime = remainingTime,
            navigationEvent = navigationEvent,
            onUserInputEvent = viewModel::onUserInputEvent,
        )
    }
}

/**
 * Holds no view model and no dialog state of its own. It draws from its parameters, sends every
 * user action through onUserInputEvent, and performs navigation as its one side effect.
 */
@Composable
fun VerificationScreenContent(
    modifier: Modifier = Modifier,
    uiState: VerificationViewModelState,
    navController: NavController,
    isCompact: Boolean,
    merchantName:String,
    transactionAmount: String,
    currencyCode: String,
    remainingTime: Long,
    navigationEvent: VerificationScreenEvent.Navigate,
    onUserInputEvent: (VerificationScreenEvent.Action) -> Unit,
) {
    // The inner scroll column takes this fraction of the width, a different one in compact mode.
    // Because that column is centred, the leftover space is split into equal side margins.
    val horizontalPadding =
        if (isCompact) MaterialTheme.spacing.fractions.floatRef0_75 else MaterialTheme.spacing.fractions.floatRef1

    val context = LocalContext.current
    // Looked up on each recomposition but used only inside the countdown effect.
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // Screen readers hear the remaining time on every 30-second mark.
    LaunchedEffect(remainingTime) {
        // Counting down from 90 announces at 90, 60, 30 and 0, while values such as 45 or 31 stay
        // silent. Because the effect is keyed on the value, each mark is announced once when the
        // value arrives, not again on recomposition.
        if (remainingTime % 30 == 0L) {
            val message = context.getString(R.string.accessibility_time_left_to_verify_seconds,remainingTime.toString())
            sendAccessibilityAnnouncement(context,accessibilityManager, message)
        }
    }

    // Keyed on the event itself, so navigation happens only when the view model emits a different
    // event. A recomposition with the same event does not navigate a second time.
    LaunchedEffect(navigationEvent) {
        when (navigationEvent) {
            is VerificationScreenEvent.Navigate.GoToConfirmationScreen -> {
                // The route carries the merchant name and the verified flag as path segments in
                // that order, for example "<route>/Some Shop/true"; the name is encoded so reserved
                // characters stay within its segment.
                navController.navigate(
                    ThreeDsScreenRoutes.ThreeDsConfirmationScreen.route
                            + "/"
                            + Uri.encode(navigationEvent.merchantName)
                            + "/"
                            + navigationEvent.isVerified,
                    CaseDispatcher(20),
                )
            }

            is VerificationScreenEvent.Navigate.GoToErrorScreen -> {
                // The error route takes no arguments, unlike the confirmation route.
                navController.navigate(ThreeDsScreenRoutes.ThreeDsErrorScreen.route)
            }

            is VerificationScreenEvent.Navigate.None -> {}
        }
    }
    // The expired-dialog event is sent once each time isExpired becomes true, not on every
    // recomposition.
    if (uiState.isExpired) {
        LaunchedEffect(Unit) {
            onUserInputEvent(VerificationScreenEvent.Action.OnSessionExpiredDialogVisible)
        }
       // The click action is remembered per onUserInputEvent, so recompositions reuse the same
       // callback instance unless the handler itself changes.
       AlertPopUpDialog(
            title = stringResource(id = R.string.timeout_error_title),
            body = stringResource(id = R.string.timeout_error_message),
            rightButtonText = stringResource(id = R.string.ok),
            onClickRightButtonAction = remember(onUserInputEvent) {
                ClickActionLambda(onUserInputEvent, 3)
            },

        )
    }

    // Shown whenever showRejectAlert is true. It disappears only when the UI state clears that
    // flag, since nothing here hides it.
    if (uiState.showRejectAlert) {
        AlertPopUpDialog(
            title = stringResource(R.string.verification_reject_alert_title),
            body = stringResource(R.string.verification_reject_alert_message),
            leftButtonText = stringResource(R.string.verification_reject_alert_button_no),
            rightButtonText = stringResource(R.string.verification_reject_alert_button_yes),
            onDismissRequest = remember(onUserInputEvent) {
                // Dismissing the dialog and pressing the right button go through separate
                // ClickActionLambda instances over the same handler. Each is remembered per
                // onUserInputEvent.
                ClickActionLambda(onUserInputEvent, 4)
            },
            onClickRightButtonAction = remember(onUserInputEvent) {
                ClickActionLambda(onUserInputEvent, 5)
            },
        )
    }

    // The outer column fills the screen and paints the theme background. The inner column does the
    // scrolling, so the background stays in place while the content moves.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Everything, including the buttons, scrolls as one block, so they stay reachable on short
        // screens or with large font sizes.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(horizontalPadding).fillMaxHeight()
                .padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.purchase_verification),
                color = cibcSecureRefColorCibcCharcoal,
                style = BankingTheme.typography.headingSmall,
                modifier =
                    Modifier
                        .padding(
                            vertical =
                                MaterialTheme.spacing.generic.sizeRef12,
                        ).align(Alignment.CenterHorizontally),
                )


            // A decorative image with no content description. Its semantics properties block is
            // remembered once and reused across recompositions.
            Image(
                painter = painterResource(R.drawable.ic_payment),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(
                            vertical = MaterialTheme.spacing.generic.sizeRef32,
                        ).semantics(properties = remember { CaseDispatcher(19) }),
            )
            Text(
                text = stringResource(R.string.verify_this_transaction),
                color = cibcSecureRefColorCibcCharcoal,
                style = BankingTheme.typography.heading,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )

            Text(
                text = stringResource(R.string.to_continue_with_your_online_purchase),
                color = cibcSecureRefColorCibcCharcoal,
                style = BankingTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = MaterialTheme.spacing.generic.sizeRef42,
                            end = MaterialTheme.spacing.generic.sizeRef42,
                            top = MaterialTheme.spacing.generic.sizeRef8,
                        ),
            )

            Text(
                text = stringResource(R.string.payment_details),
                color = cibcSecureRefColorCibcCharcoal,
                style = BankingTheme.typography.headingSmall,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            top = MaterialTheme.spacing.generic.sizeRef20,
                        ),
            )


            Card(
                shape = RoundedCornerShape(size = MaterialTheme.spacing.generic.sizeRef15),
                colors = CardDefaults.cardColors(backgroundGray),
                modifier =
                    Modifier
                        .padding(top = MaterialTheme.spacing.generic.sizeRef8),
            ) {
                // PaymentDetailsCardContent returns a function that is then invoked with the
                // Card's content scope as its argument, so the details are laid out inside the
                // card.
                PaymentDetailsCardContent(
                    merchantName = merchantName,
                    amount = transactionAmount,
                    currencyCode = currencyCode,
                )(this)
            }


            // Centres the label, the live number and the unit on one line.
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.spacing.generic.sizeRef16)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Text(
                    text = stringResource(id = R.string.time_left_to_verify),
                    color = cibcSecureRefColorCibcCharcoal,
                    style = BankingTheme.typography.bodySmall,
                )
                // The minimum width stops the row from shifting sideways when the digit count
                // drops, for example from 100 to 99 or from 10 to 9.
                Text(
                    text = remainingTime.toString(),
                    color = cibcSecureRefColorCibcCharcoal,
                    style = BankingTheme.typography.bodySmallSemiBold,
                    modifier =
                        Modifier
                            .padding(
                                vertical =
                                    MaterialTheme.spacing.generic.sizeRef8,
                            ).widthIn(min = MaterialTheme.spacing.generic.sizeRef30),
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(id = R.string.label_seconds),
                    color = cibcSecureRefColorCibcCharcoal,
                    style = BankingTheme.typography.bodySmall,
                )
            }

            // A fixed gap separates the countdown from the action buttons.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .size(MaterialTheme.spacing.generic.sizeRef40))

            Column(
                modifier = modifier
                    .padding(
                        top =
                            MaterialTheme.spacing.generic.sizeRef10,
                    ).fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Confirm and reject only send actions. Any resulting screen change arrives later
                // as a Navigate event and is handled by the navigation effect above.
                ButtonPrimary(
                    text = stringResource(R.string.confirm_transaction),
                    onClick = remember(onUserInputEvent) {
                        ClickActionLambda(onUserInputEvent, 6)
                    },
                    )

                Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef15))

                ButtonSecondary(
                    text = stringResource(R.string.reject_transaction),
                    onClick = remember(onUserInputEvent) {
                        ClickActionLambda(onUserInputEvent, 7)
                    },
                )
            }
        }
    }
}
/**
 * Speaks a one-off announcement through the accessibility service without moving focus. When
 * accessibility is off it does nothing. That check matters because
 * AccessibilityManager.sendAccessibilityEvent throws IllegalStateException if accessibility is
 * disabled. The spoken text travels in the event's contentDescription, and the package name ties
 * the event to this app.
 */
fun sendAccessibilityAnnouncement(
    context: Context,
    accessibilityManager: AccessibilityManager,
    text: String,
) {
    if (accessibilityManager.isEnabled) {
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.contentDescription = text
        event.packageName = context.packageName
        accessibilityManager.sendAccessibilityEvent(event)
    }
}
