/*
 * Draws a full-width header strip with a centred title and, optionally, a back arrow pinned to its
 * top-left corner that calls onClick when tapped. A Column centres a padded Box on the default
 * surface background. Inside the Box the arrow row and the title row overlap. The arrow's tint and
 * the title's colour both switch on the imported isCibc() check.
 */
@file:JvmName("CenterSubHeaderKt")

package com.norledex.composeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.norledex.composeui.R
import com.norledex.composeui.utils.isCibc
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.text
import com.norledex.theme.textMedium

/**
 * onClick is wired only to the back arrow, so with showBack false it is never called. style
 * defaults to the surrounding LocalTextStyle.
 */
@Composable
fun CenterSubHeader(
    title: String,
    onClick: () -> Unit,
    showBack: Boolean = true,
    style: TextStyle = LocalTextStyle.current
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Box stacks its children rather than laying them side by side, so contentAlignment Center
        // centres the title across the whole width and not after the arrow.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(secureSysLightColorSurfaceDefault)
                .padding(MaterialTheme.spacing.generic.sizeRef12),
            contentAlignment = Alignment.Center
        ) {
            if (showBack) {
                // TopStart pins the arrow to the corner despite the Box's Center alignment, so the
                // arrow's presence never shifts the title.
                Row(
                    modifier = Modifier.align(Alignment.TopStart),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Tint and title colour test the same isCibc() call, so they always change
                    // together.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_back),
                        contentDescription = stringResource(id = R.string.accessibility_button_go_back),
                        modifier = Modifier.clickable { onClick() },
                        tint = if (isCibc()) Color.Gray else BankingTheme.colors.primary
                    )
                }
            }
            // With no align modifier, this row takes the Box's Center alignment.
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,

                ) {
                Text(
                    text = title,
                    color = if (isCibc()) textMedium else text,
                    style = style
                )
            }
        }
    }
}
