/*
 * Puts the same two icons as MastheadLongTitleIconsOne into a Row, differing only in the numbers
 * passed to their ContextActionHandler click handlers.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.composeui.R
import handlers.ContextActionHandler

class MastheadLongTitleIconsTwo(val context: Context) {
    @Composable
    fun RowScope.Content() {
        // Content is a RowScope extension, so it can run only inside a Row, and each
        // remember(context) keeps its handler until the context changes.
        ActionIcon(
            iconDrawable = R.drawable.ic_shield,
            contentDescription = "",
            onClick = remember(context) { ContextActionHandler(context, 26) }
        )
        ProfileIcon(
            profileName = "cm",
            profileImage = null,
            contentDescription = "",
            onClick = remember(context) { ContextActionHandler(context, 27) }
        )
    }
}
