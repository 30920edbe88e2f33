package com.norledex.daltetra.ui.components

import androidx.compose.runtime.currentComposer
import com.norledex.theme.spacing
import androidx.annotation.DrawableRes
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.theme.getSpacing

/**
 * Focusable icon button showing a drawable.
 *
 * @param modifier The modifier for the icon button.
 * @param iconRes The drawable resource of the icon.
 * @param contentDescription The content description for accessibility.
 * @param tint The color of the icon.
 * @param onClick The callback for icon click events.
 */
@Composable
@JvmName("ActionIcon_uDo3WH8")
internal fun ActionIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    tint: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    // The wrapper lambda calls onClick on each tap; swapping in a different onClick only takes
    // effect after recomposition.
    IconButton(
        onClick = { onClick() },
        modifier = modifier
            .padding(start = MaterialTheme.spacing.generic.sizeRef4)
            .size(getSpacing(MaterialTheme).generic.sizeRef44)
            .focusable()
    ) {
        // Tint defaults to Color.Unspecified, which leaves the choice of icon color to
        // ActionIconContent.
        ActionIconContent(iconRes, contentDescription, tint.value.toLong())(currentComposer, 0)
    }
}
