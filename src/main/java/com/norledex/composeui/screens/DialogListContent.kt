/*
 * Wraps dialog content in a rounded surfaceVariant card that takes its children's size. A dismiss
 * button comes first, and the caller's content sits below it, both start-aligned.
 */
package com.norledex.composeui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun DialogListContent(
    dismissModifier: Modifier,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Clip precedes background so the fill keeps the bottomSheetAndDialogCorner radius.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .clip(
                RoundedCornerShape(
                    MaterialTheme.spacing.dialog.bottomSheetAndDialogCorner
                )
            )
            .background(
                BankingTheme.colors.surfaceVariant,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // dismissModifier goes only to the button, not the card, and the button's tap is passed on
        // to onDismiss.
        DismissButton(
            modifier = dismissModifier,
            onDismiss = { onDismiss() }
        )

        content()

    }
}
