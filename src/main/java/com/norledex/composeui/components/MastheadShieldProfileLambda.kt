/*
 * Builds the same two-icon row as MastheadShieldProfileAltLambda, with the same icons, string
 * resources and click handlers.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.norledex.composeui.R

/**
 * The context is kept as a property so that both click handlers can read string resources when
 * tapped.
 */
internal class MastheadShieldProfileLambda(val context: Context) {
    /**
     * getString runs inside each onClick, so the stored context resolves the text at tap time, not
     * at composition.
     */
    val instance: @Composable RowScope.() -> Unit = {
        ActionIcon(
            icon = R.drawable.ic_shield,
            contentDescription = "",
            onClick = {
                AtommicToastManager.iconToastOrSessionFileProvider(
                    context,
                    context.getString(R.string.my_activity_send_and_receive_money)
                )
            }
        )
        ProfileIcon(
            profile = "cm",
            imageUrl = null,
            contentDescription = "",
            onClick = {
                AtommicToastManager.iconToastOrSessionFileProvider(
                    context,
                    context.getString(R.string.profile)
                )
            }
        )
    }
}
