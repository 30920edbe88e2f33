/*
 * Builds the debit-card lock dialog, which has a pre-lock state (isLocked false) and a post-lock
 * state (isLocked true). DebitLockDialog logs an analytics state for the locked case, then passes
 * every callback to DebitLockDialogContent, which wraps DebitLockDialogCard in a Dialog and
 * renames the callbacks on the way. ButtonsRegular stacks two full-width buttons and
 * ButtonsExpanded sets them side by side; in both, isConfirmation picks which callbacks each tap
 * runs, and in what order. LockDialogBody picks the body text from isLocked; in the locked case
 * buildSuccessDialogText inserts a date and tags two phone numbers, so a tap can be turned back
 * into a number for openDialer.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import android.content.Context
import android.view.Gravity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.analytics.LocalEvvaVelAnalytics
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.composeui.components.HtmlTextContent
import com.norledex.theme.brand
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.DateUtils
import java.util.Date

/**
 * Side-by-side button layout with two half-width buttons, used when useExpandedButtons is true;
 * each button does what its counterpart in ButtonsRegular does.
 */
@Composable
fun ButtonsExpanded(
    isConfirmation: Boolean,
    lockOrUnlockAction: () -> Unit,
    onValueChange: (Boolean) -> Unit,
    onLockConfirm: () -> Unit = {},
    onCancelButton: () -> Unit = {},
    onCloseButton: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    val tracking = LocalEvvaVelAnalytics.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Outlined button: in the confirmation state it runs lockOrUnlockAction and then
        // onCancelButton; otherwise it runs onLockConfirm, onValueChange(false) and onSecondary,
        // in that order. Every callback it calls is also a remember key, so a new lambda from the
        // caller replaces the cached handler.
        Button(
            onClick = remember(isConfirmation, lockOrUnlockAction, onLockConfirm, onCancelButton, onValueChange, onSecondary) {
                {
                    if (isConfirmation) {
                        lockOrUnlockAction()
                        onCancelButton()
                    } else {
                        onLockConfirm()
                        onValueChange(false)
                        onSecondary()
                    }
                }
            },
            modifier = Modifier.weight(.5f),
            colors = ButtonDefaults.buttonColors(Color.White),
            border = BorderStroke(
                width = MaterialTheme.spacing.border.borderStroke,
                color = brand,
            ),
        ) {
            // The label helper gets the same isConfirmation flag as the click handler, so the text
            // always matches the action that will run.
            RegularUnlockOrCancelLabel(isConfirmation).run { invoke() }
        }
        // The gap between the two buttons comes from the spacer's padding, since it has no
        // explicit width.
        Spacer(Modifier.padding(MaterialTheme.spacing.padding.defaultBigHorizontal))
        Button(
            onClick = remember(onLockConfirm, isConfirmation, onCloseButton, lockOrUnlockAction, onValueChange) {
                {
                    // As in the regular layout: in the confirmation state the filled button
                    // closes the dialog, and in the other state it runs the lock action and then
                    // reports false.
                    if (isConfirmation) {
                        onLockConfirm()
                        onCloseButton()
                    } else {
                        lockOrUnlockAction()
                        onValueChange(false)
                    }
                }
            },
            modifier = Modifier.weight(.5f),
            colors = ButtonDefaults.buttonColors(brand),
        ) {
            RegularOkOrLockLabel(isConfirmation).run { invoke() }
        }
    }
}

/**
 * Stacked layout used when useExpandedButtons is false: a filled brand-coloured button above a
 * white outlined one, both full width.
 */
@Composable
fun ButtonsRegular(
    isConfirmation: Boolean,
    lockOrUnlockAction: () -> Unit,
    onValueChange: (Boolean) -> Unit,
    onLockConfirm: () -> Unit = {},
    onCancelButton: () -> Unit = {},
    onCloseButton: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    val tracking = LocalEvvaVelAnalytics.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Filled button. It gets bottom padding so that it sits apart from the outlined button
        // below it.
        Button(
            onClick = remember(isConfirmation, onLockConfirm, onCloseButton, lockOrUnlockAction, onValueChange) {
                {
                    // In the confirmation state the filled button (OK) confirms and closes; in the
                    // other state (lock) it runs the action and then reports false.
                    if (isConfirmation) {
                        onLockConfirm()
                        onCloseButton()
                    } else {
                        lockOrUnlockAction()
                        onValueChange(false)
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.spacing.padding.defaultVertical),
            colors = ButtonDefaults.buttonColors(brand),
        ) {
            RegularOkOrLockLabel(isConfirmation).run { invoke() }
        }
        // Outlined button. In the non-confirmation state it reports onValueChange(false) before
        // calling onLockConfirm, which is the reverse of the expanded layout, so a caller that
        // depends on the order sees different sequences.
        Button(
            onClick = remember(isConfirmation, lockOrUnlockAction, onLockConfirm, onCancelButton, onValueChange, onSecondary) {
                {
                    if (isConfirmation) {
                        lockOrUnlockAction()
                        onCancelButton()
                    } else {
                        onValueChange(false)
                        onLockConfirm()
                        onSecondary()
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(Color.White),
            border = BorderStroke(
                width = MaterialTheme.spacing.border.borderStroke,
                color = brand,
            ),
        ) {
            RegularUnlockOrCancelLabel(isConfirmation).run { invoke() }
        }
    }
}

/**
 * Entry point for the lock dialog: it records analytics when the dialog opens in the locked state,
 * then draws the content.
 */
@Composable
fun DebitLockDialog(
    isLocked: Boolean,
    lockOrUnlockAction: () -> Unit,
    onValueChange: (Boolean) -> Unit,
    onLockConfirm: () -> Unit = {},
    openDialer: (String) -> Unit,
    useExpandedButtons: Boolean = false,
    productId: String? = null,
    onCancelButton: () -> Unit = {},
    onCloseButton: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    val tracking: EvvaVelAnalyticsTracking = LocalEvvaVelAnalytics.current

    if (isLocked) {
        // Keyed on Unit, so the event is not sent again on recomposition or when productId
        // changes. It is sent again only if isLocked goes false and then true, because the effect
        // leaves composition and comes back.
        LaunchedEffect(Unit) {
            tracking.evvaVelState("accounts>deposit", "lock-confirmation", productId)
        }
    }

    // productId is not passed on; it is used only for the tracking call above.
    DebitLockDialogContent(
        isLocked = isLocked,
        lockOrUnlockAction = lockOrUnlockAction,
        onValueChange = onValueChange,
        onLockConfirm = onLockConfirm,
        openDialer = openDialer,
        useExpandedButtons = useExpandedButtons,
        onCancelButton = onCancelButton,
        onCloseButton = onCloseButton,
        onSecondary = onSecondary,
    )
}

/**
 * Hosts the card in a Dialog and connects the caller's callbacks to the card's parameters.
 */
@Composable
fun DebitLockDialogContent(
    isLocked: Boolean,
    lockOrUnlockAction: () -> Unit,
    onValueChange: (Boolean) -> Unit,
    onLockConfirm: () -> Unit = {},
    openDialer: (String) -> Unit,
    useExpandedButtons: Boolean = false,
    onCancelButton: () -> Unit = {},
    onCloseButton: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    // Dismissal runs onLockConfirm; with the default Dialog properties that means a back press or
    // a tap outside the card.
    Dialog(onDismissRequest = remember(isLocked, onLockConfirm) { { onLockConfirm() } }) {
        // The parameter names do not line up: openDialer goes in as onLockConfirm, onValueChange
        // as onSecondaryButton, onLockConfirm as onCancelButton, onCancelButton as onUnlockButton,
        // onCloseButton as onHelpButton and onSecondary as onCloseButton. Check this mapping
        // before renaming anything on either side.
        DebitLockDialogCard(
            useExpandedButtons = useExpandedButtons,
            isPostLock = isLocked,
            onLockConfirm = openDialer,
            onPrimaryButton = lockOrUnlockAction,
            onSecondaryButton = onValueChange,
            onCancelButton = onLockConfirm,
            onUnlockButton = onCancelButton,
            onHelpButton = onCloseButton,
            onCloseButton = onSecondary,
        )
    }
}

/**
 * The four previews cover locked and unlocked with expanded buttons on a tablet-sized device and
 * with regular buttons on a phone-sized one; they leave every optional callback at its default.
 */
@Preview(device = "id:Nexus 7")
@Composable
fun DebitPostLockDialogExpandedPreview() {
    DebitLockDialogContent(
        isLocked = true,
        lockOrUnlockAction = {},
        onValueChange = {},
        openDialer = {},
        useExpandedButtons = true,
    )
}

@Preview(device = "id:Nexus 5")
@Composable
fun DebitPostLockDialogPreview() {
    DebitLockDialogContent(
        isLocked = true,
        lockOrUnlockAction = {},
        onValueChange = {},
        openDialer = {},
    )
}

@Preview(device = "id:Nexus 7")
@Composable
fun DebitPreLockDialogExpandedPreview() {
    DebitLockDialogContent(
        isLocked = false,
        lockOrUnlockAction = {},
        onValueChange = {},
        openDialer = {},
        useExpandedButtons = true,
    )
}

@Preview(device = "id:Nexus 5")
@Composable
fun DebitPreLockDialogPreview() {
    DebitLockDialogContent(
        isLocked = false,
        lockOrUnlockAction = {},
        onValueChange = {},
        openDialer = {},
    )
}

/**
 * Renders the dialog body. The locked state shows formatted text with tappable phone numbers; the
 * unlocked state shows an HTML-formatted resource string.
 */
@Composable
fun LockDialogBody(isLocked: Boolean, openDialer: (String) -> Unit) {
    val context: Context = LocalContext.current
    if (isLocked) {
        val unformattedDialogText: String =
            context.getString(R.string.manage_debit_post_lock_dialog)
        val formattedDialogText: AnnotatedString = buildSuccessDialogText(
            context = context,
            string = unformattedDialogText,
        )
        // The visible text and the tap handler each build their own copy, so a change to the
        // string or to the span logic affects both in the same way.
        ClickableText(
            text = formattedDialogText,
            style = MaterialTheme.styles.dialogBodyText,
            onClick = remember(context, openDialer) {
                { offset ->
                    // Rebuild the text to find the phone number under the tapped offset
                    buildSuccessDialogText(context, context.getString(R.string.manage_debit_post_lock_dialog))
                        .getStringAnnotations(start = offset, end = offset)
                        .firstOrNull()
                        ?.also { span -> openDialer(span.item) }
                }
            },
        )
    } else {
        // Screen readers read this description instead of the rendered HTML text.
        val accessibilityDescription = stringResource(R.string.manage_debit_pre_lock_dialog_accessibility)
        HtmlTextContent(
            Modifier.semantics { contentDescription = accessibilityDescription },
            R.string.manage_debit_pre_lock_dialog,
            MaterialTheme.styles.dialogBodyText,
            Gravity.START,
        )
    }
}

/**
 * Formats the post-lock message and marks each phone number with an underline and a "PHONE"
 * annotation that holds the number's resource string. The default date is computed on each call,
 * as the current date in the short-month format.
 */
fun buildSuccessDialogText(
    context: Context,
    string: String,
    date: String = DateUtils.formatDate(Date(), DateUtils.getShortMonthFormat()),
): AnnotatedString {
    return buildAnnotatedString {
        // string must be a format pattern with a slot for the date; for example, "%s" in the
        // pattern becomes the formatted date.
        val text = String.format(string, date)
        // indexOf finds only the first occurrence of each number, and the text must contain it for
        // the range to be valid.
        val phoneOneStart: Int =
            text.indexOf(context.getString(R.string.manage_debit_lock_dialog_phone_one))
        // Each span covers a fixed 14 characters. If phone one starts at index 40, the style and
        // annotation cover indices 40 to 53, because end is exclusive.
        val phoneOneEnd: Int = phoneOneStart + 14
        val phoneTwoStart: Int =
            text.indexOf(context.getString(R.string.manage_debit_lock_dialog_phone_two))
        val phoneTwoEnd: Int = phoneTwoStart + 14
        // The text is appended before any style is added, so the offsets computed from the
        // formatted text line up with the builder's contents.
        append(text)
        addStyle(
            style = SpanStyle(textDecoration = TextDecoration.Underline),
            start = phoneOneStart,
            end = phoneOneEnd,
        )
        addStringAnnotation(
            tag = "PHONE",
            annotation = context.getString(R.string.manage_debit_lock_dialog_phone_one),
            start = phoneOneStart,
            end = phoneOneEnd,
        )
        addStyle(
            style = SpanStyle(textDecoration = TextDecoration.Underline),
            start = phoneTwoStart,
            end = phoneTwoEnd,
        )
        addStringAnnotation(
            tag = "PHONE",
            annotation = context.getString(R.string.manage_debit_lock_dialog_phone_two),
            start = phoneTwoStart,
            end = phoneTwoEnd,
        )
    }
}
