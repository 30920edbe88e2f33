/*
 * Grid item that draws only blank vertical space, sized by the theme's generic sizeRef12 spacing
 * token, leaving a gap between the lazy grid items around it.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

val MoreScreenSpacer128Item: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .height(MaterialTheme.spacing.generic.sizeRef12)
    )
}
