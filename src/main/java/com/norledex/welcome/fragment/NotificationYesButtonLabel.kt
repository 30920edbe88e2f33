/*
 * Supplies the centred white label for a button, showing the notification_yes string resource at
 * 15sp with the theme's sizeRef6 padding. It is meant to be placed as content inside a Row.
 */
package com.norledex.welcome.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.norledex.theme.spacing
import com.norledex.welcome.R

internal object NotificationYesButtonLabel {
    @Composable
    internal operator fun RowScope.invoke() {
        // maxLines = 2 lets a longer translation wrap once. Any further text is clipped instead of
        // making the button taller.
        Text(stringResource(R.string.notification_yes),
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef6),
            color = Color.White,
            fontSize = 15.sp, textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}
