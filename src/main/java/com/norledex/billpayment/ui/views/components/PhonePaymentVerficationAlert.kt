package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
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
    // Keyed on onDismissRequest, so the wrapper lambda is rebuilt only when the caller passes a
    // different callback.
    val dismissRequest = remember(onDismissRequest) {
        { onDismissRequest.invoke() }
    }
    // Starts with No selected, and rememberSaveable keeps the choice across configuration changes
    // such as rotation.
    var noSelected by rememberSaveable { mutableStateOf(true) }
    // The title slot is empty, so the message content is the only text the dialog shows.
    AlertDialog(
        onDismissRequest = dismissRequest,
        buttons = {
            VerificationAlertButtons(
                onNoClick = onNoClick,
                onYesClick = onYesClick,
                noSelected = noSelected,
                onNoSelectedChange = { noSelected = it }
            )
        },
        modifier = Modifier.fillMaxWidth(),
        title = { },
        text = {
            VerificationMessageContent(message)
        },
        shape = RectangleShape,
    )
}

/*region ------ PREVIEWS ------ */
@Preview
@Composable
fun PayASingleBillPhoneViewVerificationAlertPreview() {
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
