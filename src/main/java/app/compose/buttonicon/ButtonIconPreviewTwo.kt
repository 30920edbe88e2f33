/*
 * Lays out the same three-button row as ButtonIconPreviewOne: a button with enabled left at its
 * default, one forced disabled and one forced enabled. Only the handler values differ, here 5, 6
 * and 7.
 */
package app.compose.buttonicon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.norledex.composeui.R
import com.norledex.composeui.components.button.ButtonIcon
import com.norledex.theme.spacing
import app.vallatix.ButtonIconClickHandler

/**
 * Invoked as ButtonIconPreviewTwo() because of the invoke operator below.
 */
object ButtonIconPreviewTwo {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef16)
            ) {
                // Each handler is wrapped in remember, so the same instance survives recomposition
                // for as long as this button stays in the composition.
                ButtonIcon(
                    onClick = remember { ButtonIconClickHandler(5) },
                    contentDescription = null,
                    iconRes = R.drawable.close_button
                )
                ButtonIcon(
                    enabled = false,
                    onClick = remember { ButtonIconClickHandler(6) },
                    contentDescription = null,
                    iconRes = R.drawable.close_button
                )
                ButtonIcon(
                    enabled = true,
                    onClick = remember { ButtonIconClickHandler(7) },
                    contentDescription = null,
                    iconRes = R.drawable.close_button
                )
            }
        }
    }
}
