/*
 * Icon button that shows the clear icon, tinted with the theme's tertiary brand color, and passes
 * each tap to the caller's callback.
 */
package com.norledex.edesauthmobile.ui.views.components.button

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.norledex.edesauthmobile.ui.R
import com.norledex.edesauthmobile.theme.EdesTheme

@Composable
fun ClearTextIconButton(
    onClearButtonClick: () -> Unit
) {
    // The button clears nothing itself; the caller's callback must do it. The icon has no
    // accessibility description.
    IconButton(
        content = {
            Icon(
                painter = painterResource(id = R.drawable.icon_clear),
                contentDescription = null,
                tint = EdesTheme.colors.tertiaryBrand
            )
        },
        onClick = onClearButtonClick
    )
}
