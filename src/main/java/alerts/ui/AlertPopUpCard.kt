/*
 * Wraps AlertPopUpBody in a rounded-corner card and passes every argument through unchanged, so
 * the card adds only its shape and outer spacing.
 */
package alerts.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.dialogHorizontalPadding
import com.norledex.theme.spacing

@Composable
fun AlertPopUpCard(
    title: String?,
    bold: Boolean,
    message: String,
    secondaryLabel: String?,
    secondaryAction: () -> Unit,
    primaryLabel: String,
    primaryAction: () -> Unit,
) {
    // Corner radius comes from the theme spacing token sizeRef4.
    val shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef4)
    // Horizontal inset uses the theme dialog padding with no vertical padding; wrap-content sizing
    // lets the card take the body's measured size instead of filling the space.
    val modifier = Modifier
        .padding(horizontal = MaterialTheme.dialogHorizontalPadding, vertical = 0.dp)
        .wrapContentHeight()
        .wrapContentWidth()
    Card(modifier = modifier, shape = shape) {
        AlertPopUpBody(
            title = title,
            bold = bold,
            message = message,
            primaryAction = primaryAction,
            primaryLabel = primaryLabel,
            secondaryAction = secondaryAction,
            secondaryLabel = secondaryLabel,
        )
    }
}
