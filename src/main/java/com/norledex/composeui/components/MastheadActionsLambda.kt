/*
 * Supplies the actions for a masthead row: a shield action icon followed by a profile icon whose
 * initials are one of two fixed strings chosen by a helper check. The companion holds one shared
 * instance.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.composeui.R
import com.norledex.composeui.utils.isCibc

class MastheadActionsLambda : @Composable (RowScope) -> Unit {

    companion object {
        val instance = MastheadActionsLambda()
    }

    @Composable
    override fun invoke(rowScope: RowScope) {
        ActionIcon(
            iconResId = R.drawable.ic_shield,
            contentDescription = "",
            onClick = remember { ClickAction(2) }
        )

        ProfileIcon(
            initials = if (isCibc()) "cm" else "bb",
            image = null,
            contentDescription = "",
            onClick = remember { ClickAction(3) }
        )
    }
}
