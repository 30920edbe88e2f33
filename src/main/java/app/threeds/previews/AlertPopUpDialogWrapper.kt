/*
 * Frames the alert body in a rounded card that hugs its content and keeps a horizontal margin.
 * Every argument is passed unchanged to AlertPopUpDialogContent, which runs inside the Card's
 * column scope.
 */
package app.threeds.previews

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

@Composable
fun AlertPopUpDialogWrapper(
    title: String?,
    message: String,
    secondaryText: String?,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    primaryText: String
) {
    // A spacing token doubles as the corner radius, so changing sizeRef4 also changes this
    // rounding.
    val shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef4)
    // Padding comes before the wrap modifiers, so the margin lies outside the card's surface
    // instead of inside it.
    val dialogModifier =
        Modifier
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
            .wrapContentHeight()
            .wrapContentWidth()
    Card(
        modifier = dialogModifier,
        shape = shape
    ) {
        AlertPopUpDialogContent(
            title = title,
            message = message,
            secondaryText = secondaryText,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
            primaryText = primaryText
        )
    }
}
