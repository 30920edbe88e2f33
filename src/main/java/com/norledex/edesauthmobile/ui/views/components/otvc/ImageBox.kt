/*
 * Draws a drawable resource centred inside a grey circle whose diameter follows the theme's window
 * size class.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize

@Composable
internal fun ImageBox(
    modifier: Modifier = Modifier,
    @DrawableRes
    imageRes: Int,
    contentDescription: String? = null
) {
    // Compact windows use three times the large padding token as the diameter; any other size
    // class uses three times the 2Xl token.
    val boxSize = if (EdesTheme.windowSize == WindowSize.Compact)
        EdesTheme.spacing.paddingLg * 3
    else
        EdesTheme.spacing.padding2Xl * 3
    // Size and clip come before background so the fill is circular, and padding comes last so it
    // shrinks only the image area.
    Box(
        modifier = modifier
            .size(size = boxSize)
            .clip(CircleShape)
            .background(EdesTheme.colors.illustrationGrey)
            .padding(all = EdesTheme.spacing.paddingSm),
        contentAlignment = Alignment.Center,
        content = {
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = contentDescription
            )
        })
}
