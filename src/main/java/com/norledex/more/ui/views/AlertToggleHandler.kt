/*
 * Same sizeRef12 Spacer item as its siblings; the footer places it before the tools grid built
 * from toolsServicesTileIllustrationSection, only when that section is non-empty.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

val AlertToggleHandler: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef12))
}
