/*
 * Fills a masthead `RowScope` with a shield action icon and a profile icon showing initials. Each
 * click runs an `ActionIconClickAction` built from the context and its own number, 9 or 10.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.composeui.R

class MastheadActionsContent(
    val context: Context
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // `remember(context)` keeps the same click handler across recompositions and creates a new
        // one only when the context changes.
        ActionIcon(
            iconResId = R.drawable.ic_shield,
            contentDescription = "",
            onClick = remember(context) { ActionIconClickAction(context, 9) }
        )
        ProfileIcon(
            initials = "cm",
            imageUrl = null,
            contentDescription = "",
            onClick = remember(context) { ActionIconClickAction(context, 10) }
        )
    }
}
