/*
 * Draws a rounded, elevated card as the virtual assistant entry point, with a different background
 * colour while pressed. The card owns the interaction source and passes it, with the click
 * callback, to ChatBotEntryPointRow, so presses recorded there change the card's colour.
 */
package com.norledex.composeui.components.chat

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ChatBotEntryPoint(
    modifier: Modifier = Modifier,
    setOnVirtualAssistantClick: () -> Unit
) {
    // Remembered so one source lives across recompositions; a fresh source would drop any press
    // already in progress.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    Card(
        modifier = modifier.padding(16.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color(if (isPressed) 0xFFEFD4D8 else 0xFFF5E3E8),
        elevation = 4.dp
    ) {
        ChatBotEntryPointRow(modifier, interactionSource, setOnVirtualAssistantClick)
    }
}
