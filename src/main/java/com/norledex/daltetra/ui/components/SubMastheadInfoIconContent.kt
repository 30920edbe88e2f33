/*
 * Supplies a shared Row content slot holding one ActionIcon drawn from the ic_info drawable.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.norledex.daltetra.R

object SubMastheadInfoIconContent {
    val instance: @Composable RowScope.() -> Unit = {
        ActionIcon(
            iconRes = R.drawable.ic_info,
            contentDescription = "",
            onClick = {}
        )
    }
}
