/*
 * Shows the notification_no string as a centred, primary-coloured 15sp label of at most two lines,
 * padded by the theme's sizeRef6 spacing, as content of a Row through a RowScope invoke operator.
 */
package com.norledex.welcome.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.norledex.theme.getSpacing
import com.norledex.welcome.R

/**
 * The object is private, so only code in this file can call its invoke operator.
 */
private object NotificationPermissionIconLambda {

    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.notification_no),
            modifier = Modifier.padding(MaterialTheme.getSpacing().generic.sizeRef6),
            color = MaterialTheme.colors.primary,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}
