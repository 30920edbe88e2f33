/*
 * Draws an outlined button whose colours depend on isCibc() and on whether it is pressed. One
 * interaction source is both handed to OutlinedButton and observed here, so a press triggers
 * recomposition and swaps the text and fill colours. Height, border colour and text colour come
 * from the isCibc() branch. Corner radius and border width come from the shared spacing scale.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.composeui.utils.isCibc
import com.norledex.theme.BankingTheme
import com.norledex.theme.brand
import com.norledex.theme.spacing

@Deprecated(
    message ="Use ButtonSecondary for CIBC as it aligns with Truth North UI Kit",
    ReplaceWith("ButtonSecondary")
)
@Composable
fun CustomSecondaryButton(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    fraction: Float = 1f
) {

    // Remembered so the same source survives recomposition; a fresh one each time would lose the
    // pressed state that OutlinedButton reports into it.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // When isCibc() is true the text stays brand in every state; otherwise it turns white while
    // pressed, so it contrasts with the primary fill chosen below.
    val textColor =
        if (isCibc()) {
            brand
        } else {
            if (isPressed) {
                Color.White
            }else{
                BankingTheme.colors.primary
            }
        }

    // The fill is transparent at rest in both branches and changes only while pressed: white when
    // isCibc() is true, primary otherwise.
    val buttonBackgroundColor =
        when {
            isCibc() ->
                if (isPressed) {
                    Color.White
                } else Color.Transparent
            else -> {
                if (isPressed) {
                    BankingTheme.colors.primary
                } else Color.Transparent }
        }

    val buttonHeight =
        if(isCibc()){MaterialTheme.spacing.generic.sizeRef44}
        else{MaterialTheme.spacing.generic.sizeRef43}

   val buttonColor = if(isCibc()) brand else BankingTheme.colors.primary
    // A fraction of 1f fills the incoming width; 0.5f, for example, takes half of it.
    OutlinedButton(
        modifier = modifier
            .fillMaxWidth(fraction)
            .height(buttonHeight),
        onClick = onClick,
        shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef4),
        border = BorderStroke(MaterialTheme.spacing.generic.sizeRef1, buttonColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = buttonBackgroundColor,
        ),
        interactionSource = interactionSource,
        content = { Text(text = title, color = textColor) }
    )
}
