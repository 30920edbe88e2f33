/*
 * Builds a centred column holding one row of three close-icon buttons, spaced by the theme's
 * sizeRef16 value and all with a null contentDescription; each button gets its own
 * ButtonIconClickHandler made from a distinct integer.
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
 * Shows one icon button three ways: with enabled left at its default, forced disabled and
 * forced enabled, side by side.
 */
object ButtonIconPreviewOne {
    /**
     * Declared as the invoke operator, so callers emit this preview by writing
     * ButtonIconPreviewOne() inside another composable.
     */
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
                // remember keeps one handler instance per call site across recompositions, so
                // ButtonIcon does not receive a new onClick object each time this function runs.
                ButtonIcon(
                    onClick = remember { ButtonIconClickHandler(2) },
                    contentDescription = null,
                    iconRes = R.drawable.close_button
                )
                // The integers 2, 3 and 4 differ per button, so each button's handler is built
                // from its own value.
                ButtonIcon(
                    enabled = false,
                    onClick = remember { ButtonIconClickHandler(3) },
                    contentDescription = null,
                    iconRes = R.drawable.close_button
                )
                ButtonIcon(
                    enabled = true,
                    onClick = remember { ButtonIconClickHandler(4) },
                    contentDescription = null,
                    iconRes = R.drawable.close_button
                )
            }
        }
    }
}
