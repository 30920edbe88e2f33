/*
 * Shows an alert dialog body inside a padded, rounded Material3 Card that sizes itself to its
 * content. The text and buttons come from AlertPopUpDialogCardContent, which receives all six
 * constructor values unchanged.
 */
package alertdialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.theme.spacing

class AlertDialogContentLambda(
    val title: String?,
    val message: String,
    val secondaryLabel: String?,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val primaryLabel: String
) {
    @Composable
    fun Content() {
        Card(
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
                .wrapContentHeight()
                .wrapContentWidth(),
            shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef4)
        ) {
            // The argument order must match AlertPopUpDialogCardContent's constructor, because
            // message and primaryLabel are both String and swapping them would still compile.
            AlertPopUpDialogCardContent(
                title, message, secondaryLabel, primaryAction, secondaryAction, primaryLabel
            ).apply {
                // Content is an extension on ColumnScope, so it can be called here only because
                // Card's content lambda supplies a ColumnScope receiver.
                Content()
            }
        }
    }
}
