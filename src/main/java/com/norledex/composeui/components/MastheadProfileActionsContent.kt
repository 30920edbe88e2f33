/*
 * Fills a masthead `RowScope` with a shield action icon and a profile icon. Each click runs an
 * `ActionIconClickAction` built from the context and its own number, 12 or 13.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.composeui.R

class MastheadProfileActionsContent(
    val context: Context
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Keying `remember` on the context rebuilds the handler only when the context changes, not
        // on every recomposition.
        ActionIcon(
            iconResId = R.drawable.ic_shield,
            contentDescription = "",
            onClick = remember(context) { ActionIconClickAction(context, 12) }
        )
        ProfileIcon(
            initials = "cm",
            imageUrl = null,
            contentDescription = "",
            onClick = remember(context) { ActionIconClickAction(context, 13) }
        )
    }
}
