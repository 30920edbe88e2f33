/*
 * Grid item with a Spacer sized by the theme's sizeRef64 spacing; the footer puts it at the very
 * end of the support section when showLogOut is false.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

val PayeeDeleteCallback: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef64))
}
