/*
 * Adds one or two icon buttons to a row, and each button reports through two Boolean callbacks
 * which of the two was pressed. The first shows the icon from titleResId, and the forward-arrow
 * second button appears only when showSecondAction is true.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource

class TitleBarActionsContent(
    private val titleResId: Int,
    private val onNavigateClick: (Boolean) -> Unit,
    private val onActionClick: (Boolean) -> Unit,
    private val showSecondAction: Boolean
) {
    @Composable
    fun RowScope.Content() {
        // Pressing the first button calls onNavigateClick(true) and then onActionClick(false).
        // Keying remember on both callbacks rebuilds the lambda only when either of them changes.
        val secondStartIconCallback = remember(onNavigateClick, onActionClick) {
            {
                onNavigateClick(true)
                onActionClick(false)
            }
        }

        IconButton(onClick = secondStartIconCallback) {
            Icon(
                painter = painterResource(id = titleResId),
                contentDescription = null
            )
        }

        if (showSecondAction) {
            // The second button mirrors the first: it calls onActionClick(true) and then
            // onNavigateClick(false).
            val secondEndIconCallback = remember(onActionClick, onNavigateClick) {
                {
                    onActionClick(true)
                    onNavigateClick(false)
                }
            }
            IconButton(
                onClick = secondEndIconCallback,
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null
                    )
                }
            )
        }
    }
}
