/*
 * Fills a masthead row with a shield action icon and a profile icon, each given an
 * ActionIconClickAction built from the held context and its own code.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.composeui.R

class MastheadActionsContent2(
    private val context:Context
) {

    @Composable
    fun RowScope.Content() {
        ActionIcon(
            drawableRes = R.drawable.ic_shield,
            contentDescription = "",
            onClick = remember(context) {
                // Keyed on context, remember keeps this action across recompositions and rebuilds
                // it only when context changes.
                ActionIconClickAction(context = context, code = 18)
            }
        )


        ProfileIcon(
            profileIcon = "cm",
            profileBackgroundColor = null,
            contentDescription = "",
            onProfileClick = remember(context) {
                // Code 19 keeps this click distinct from the shield's 18.
                ActionIconClickAction(context = context, code = 19)
            }
        )
    }
}
