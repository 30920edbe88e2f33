/*
 * Draws the button row of the regular debit card lock dialog, full width with the theme's big left
 * padding. It uses the same lock-card and cancel labels as the expanded variant, but a different
 * component.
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
import com.norledex.app.modules.managedebitcard.ui.components.DebitRegularDialogButtons
import com.norledex.theme.getSpacing

@Composable
fun RegularDialogButtonsContent() {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            MaterialTheme.getSpacing().padding.bigPaddingLeft
        )

    DebitRegularDialogButtons(
        modifier = modifier,
        confirmationButtonTitleRes = R.string.manage_debit_lock_card,
        cancelButtonTitleRes = R.string.cancel,
        onConfirmationButtonClick = remember { AlertStateInitializer(22) },
        onCancelButtonClick = remember { AlertStateInitializer(23) }
    )
}
