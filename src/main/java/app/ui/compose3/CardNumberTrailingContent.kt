/*
 * Lays out the trailing area of a card-number field as one horizontal row holding up to three
 * pieces in a fixed order: a clear button, a leading icon, then a trailing icon button. Each piece
 * appears only under its own condition, so the row can be empty. The caller owns the focus state
 * and the text callback, and this composable reads isFocused.value but never writes it.
 */
package app.ui.compose3

import accounts.contextualinsights.ComposeContentLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.button.ClearTextIconButton
import com.norledex.threeds.ui.screens.signOnScreen.SignOnActionCallback
import com.norledex.welcome.fragment.ContentDescriptionAction

@Composable
fun CardNumberTrailingContent(
    cardNumber: String,
    onCardNumberChange: (String) -> Unit,
    leadingIcon: Painter?,
    leadingIconDescription: String,
    showTrailingButton: Boolean,
    onTrailingClick: () -> Unit,
    isFocused: MutableState<Boolean>,
    trailingIcon: Painter,
    trailingIconDescription: String
) {
    Row(
        modifier = Modifier.padding(
            horizontal = EdesTheme.spacing.padding4Xs
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The clear button shows only while there is text and the field has focus. Reading
        // isFocused.value during composition makes this composable recompose when focus changes.
        if (cardNumber.isNotEmpty() && isFocused.value) {
            // Keyed on onCardNumberChange, so the handler survives recomposition and is rebuilt
            // only when a different callback instance arrives. A parent that passes a fresh lambda
            // on every recomposition gets a new handler each time.
            ClearTextIconButton(onClearButtonClick = remember(onCardNumberChange) {
                SignOnActionCallback(onCardNumberChange, 15) as () -> Unit
            })
        }

        // A null leadingIcon draws nothing in this slot, and leadingIconDescription then goes
        // unused.
        leadingIcon?.let {
            // The Icon inside passes a null contentDescription, so any description for this box
            // comes from the merged semantics built from leadingIconDescription. That semantics
            // block is remembered per description string.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(size = EdesTheme.spacing.padding2Xl)
                    .semantics(
                        mergeDescendants = true,
                        properties = remember(leadingIconDescription) {
                            ContentDescriptionAction(leadingIconDescription, 19) as SemanticsPropertyReceiver.() -> Unit
                        }
                    )
            ) {
                // Color.Unspecified applies no tint, so the painter keeps its own colours.
                Icon(
                    painter = leadingIcon,
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
        }

        // This button does not depend on text or focus, and onTrailingClick is handed to
        // IconButton unwrapped.
        if (showTrailingButton) {
            // The content is drawn by building a ComposeContentLambda from trailingIcon and
            // trailingIconDescription and invoking it directly with the current composer and 0.
            IconButton(
                onClick = onTrailingClick,
                content = {
                    ComposeContentLambda(
                        18,
                        trailingIcon,
                        trailingIconDescription
                    ).invoke(currentComposer, 0)
                }
            )
        }
    }
}
