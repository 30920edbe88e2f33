/*
 * Supplies a shared Row content slot that renders nothing.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object SubMastheadEmptyContent {
    val instance: @Composable RowScope.() -> Unit = {}
}
