/*
 * Shows a full-width, square-cornered confirmation dialog for a single bill payment, with a
 * message, a blank title and a No/Yes button row. The dismiss callback is wrapped once for each
 * onDismissRequest instance. A saveable Yes-enabled flag is handed to the button row together with
 * both click callbacks. The top-level setter writes that same kind of state from outside the
 * composable.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun PayASingleBillPhoneViewVerificationAlert(
    onDismissRequest: () -> Unit,
    message: String,
    onNoClick: () -> Unit,
    onYesClick: () -> Unit
) {
    // Keyed on onDismissRequest, so the same wrapper lambda is reused until the caller passes a
    // different callback.
    val dismissRequest = remember(onDismissRequest) {
        { onDismissRequest.invoke() }
    }
    // Starts with Yes enabled, and rememberSaveable keeps it disabled after a tap across
    // configuration changes such as rotation.
    val yesEnabled = rememberSaveable { mutableStateOf(true) }
    // VerificationMessageContent(message) returns a composable lambda, and it is invoked at once
    // inside the text slot.
    AlertDialog(
        onDismissRequest = dismissRequest,
        buttons = {
            VerificationAlertButtons(
                onFirstButtonClick = onNoClick,
                onSecondButtonClick = onYesClick,
                enabledState = yesEnabled
            )
        },
        modifier = Modifier.fillMaxWidth(),
        title = { },
        text = {
            VerificationMessageContent(message)()
        },
        shape = RectangleShape,
    )
}

/** Sets the alert's Yes-enabled flag; the compiled Java callbacks reach it under this name. */
@JvmName("_access\$PayASingleBillPhoneViewVerificationAlert\$lambda\$3")
fun setPhoneVerificationAlertFlag(state: MutableState<Boolean>, value: Boolean) {
    // Any composable reading this state recomposes with the new value.
    state.value = value
}

/*region ------ PREVIEWS ------ */
@Preview
@Composable
fun PayASingleBillPhoneViewVerificationAlertPreview() {
    // The preview remembers no-op callbacks and passes a sample message, so the dialog renders
    // without any real payment logic.
    val dismiss = remember {
        { }
    }
    val noClick = remember {
        { }
    }
    val yesClick = remember {
        { }
    }
    PayASingleBillPhoneViewVerificationAlert(
        onDismissRequest = dismiss,
        message = "You are paying a bill of $1.00 to ABC",
        onNoClick = noClick,
        onYesClick = yesClick
    )
}
/*endregion ------ PREVIEWS ------ */
