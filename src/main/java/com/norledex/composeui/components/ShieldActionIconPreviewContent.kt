/*
 * Holds a Context so a composable call can draw the shield ActionIcon, with an empty content
 * description and a ContextActionHandler built from that context as its click handler.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.norledex.composeui.R

class ShieldActionIconPreviewContent(
    val context: Context,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        ActionIcon(
            resourceId = R.drawable.ic_shield,
            contentDescription = "",
            clickHandler = ContextActionHandler(context = context),
        )
    }
}
