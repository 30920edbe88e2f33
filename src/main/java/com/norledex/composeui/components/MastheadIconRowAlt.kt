/*
 * Places the same pair as the other masthead row object: a shield action icon, then a profile
 * icon. Its initials depend on the brand check, and it has no image URL.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.norledex.composeui.R
import com.norledex.composeui.utils.isCibc

object MastheadIconRowAlt : @Composable (RowScope) -> Unit  {
    @Composable
    override fun invoke(rowScope: RowScope) {
        ActionIcon(
            iconResId = R.drawable.ic_shield,
            contentDescription = "",
            onClick = {},
        )
        ProfileIcon(
            initials = if (isCibc()) "cm" else "bb",
            imageUrl = null,
            contentDescription = "",
            onClick = {},
        )
    }
}
