/*
 * Puts a shield action icon and a profile icon into an enclosing Row, each clicking through a
 * ContextActionHandler made from the held context and a fixed number.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.composeui.R
import handlers.ContextActionHandler

class MastheadLongTitleIconsOne(val context: Context) {
    @Composable
    fun RowScope.Content() {
        // Keyed on context, remember reuses one handler across recompositions and rebuilds it only
        // when the context changes.
        ActionIcon(
            iconDrawable = R.drawable.ic_shield,
            contentDescription = "",
            onClick = remember(context) { ContextActionHandler(context, 23) }
        )
        ProfileIcon(
            profileName = "cm",
            profileImage = null,
            contentDescription = "",
            onClick = remember(context) { ContextActionHandler(context, 24) }
        )
    }
}
