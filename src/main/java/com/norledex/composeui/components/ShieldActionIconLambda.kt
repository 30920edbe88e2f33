/*
 * Draws a shield ActionIcon from inside a Row through a RowScope invoke operator. Its click action
 * is remembered per context and is rebuilt only when the context instance changes.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.composeui.R

class ShieldActionIconLambda(
    val context: Context
) {
    @Composable
    operator fun RowScope.invoke() {
        val navigation = remember(context) { ActionIconClickAction(context, 9) }

        ActionIcon(
            iconResId = R.drawable.ic_shield,
            contentDescription = "",
            onClick = navigation
        )
    }
}
