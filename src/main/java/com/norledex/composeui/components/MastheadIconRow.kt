/*
 * Fills a masthead row with a shield action icon followed by a profile icon. The profile icon
 * shows one of two fixed initials strings chosen by the brand check, with no image URL and an
 * empty description.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.norledex.composeui.R
import com.norledex.composeui.utils.isCibc

object MastheadIconRow : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        rowScope: RowScope
    ) {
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
