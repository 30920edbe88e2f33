package com.norledex.digitalpresentment.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.digitalPresentmentUi.R

/**
 * Content of the presentment card: the image in a circle coloured after the template, the
 * message with the call to action in bold (tapping it follows the link), the help text as its
 * spoken description, and the dismiss button when shown. A title, when given, leads the message.
 */
@Composable
internal fun PresentmentsComponentContent2(
    imageUrl: String,
    templateStyle: String,
    showDismiss: Boolean,
    onDismissClicked: () -> Unit,
    buttonText: String?,
    title: String?,
    message: String,
    helpText: String?,
    interactionSource: MutableInteractionSource,
    onLinkClicked: () -> Unit
) {
    PresentmentsComponentContent(
        iconUrl = imageUrl,
        iconBackgroundColor = templateStyle,
        showDismiss = showDismiss,
        onDismiss = onDismissClicked,
        dismissContentDescription = stringResource(R.string.dismiss),
        title = if (title.isNullOrEmpty()) message else "$title $message",
        subtitle = buttonText.orEmpty(),
        description = helpText,
        interactionSource = interactionSource,
        onClick = onLinkClicked
    )
}
