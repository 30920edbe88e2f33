/*
 * Provides masthead action icons as a RowScope extension, so callers must bring an instance into
 * scope inside a Row; each icon tap calls toast on the held Context.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.norledex.composeui.R

class MastheadPreviewActions(
    private val context: Context
) {
    @Composable
    fun RowScope.Actions() {
        ActionIcon(iconResId = R.drawable.ic_shield, cd = "") { context.toast("icon shield clicked") }
        ProfileIcon(initial = "cm", cd = "") { context.toast("Profile icon clicked") }
    }
}
