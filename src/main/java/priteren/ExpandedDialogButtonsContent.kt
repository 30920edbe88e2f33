/*
 * Draws the button row of the expanded debit card lock dialog, full width with the theme's big
 * left padding. The confirm button shows the lock-card string and the cancel button shows the
 * cancel string.
 */
package priteren

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.compose.screens.AlertStateInitializer
import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.ui.components.DebitExpandedDialogButtons
import com.norledex.theme.getSpacing

@Composable
fun ExpandedDialogButtonsContent() {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            MaterialTheme.getSpacing().padding.bigPaddingLeft
        )

    DebitExpandedDialogButtons(
        modifier = modifier,
        confirmationButtonTitleRes = R.string.manage_debit_lock_card,
        cancelButtonTitleRes = R.string.cancel,
        onConfirmationButtonClick = remember { AlertStateInitializer(20) },
        onCancelButtonClick = remember { AlertStateInitializer(21) }
    )
}
