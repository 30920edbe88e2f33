package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.norledex.composeui.R

/**
 * @param iconRes (Optional) Resource ID for icon in the start of the component, can be a resource from another module. Default value has been provided.
 * @param chevronRes Resource ID for the right chevron icon, can be a resource from another module. Default value has been provided.
 * @param isPrimary Determines if this component used to be primary component when content is more than one. Default value has been provided.
 * @param title Title as main text of the component.
 * @param subtitle (Optional) subtitle as secondary text of the component.
 * @param onClick() -> Unit onClick lambda.
 * @param widthFraction Width fraction of the component.
 * @param contentDescription Description, which can be read by screen readers.
 */
@ExperimentalMaterialApi
@Composable
fun CustomClickableChevron(
    @DrawableRes iconRes: Int? = R.drawable.ic_etranfer_chat_bot_icon,
    @DrawableRes chevronRes: Int = R.drawable.ic_chevron_arrow,
    isPrimary: Boolean = false,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    widthFraction: Float,
    isChecked: Boolean = false,
    contentDescription: String?
) {
    // widthFraction goes straight to fillMaxWidth; for example, 0.5f takes half the available
    // width.
    val widthModifier = Modifier.fillMaxWidth(widthFraction)
    // Keyed on onClick, so the wrapper lambda is rebuilt only when a new onClick arrives, not on
    // every recomposition.
    val onSurfaceClick = remember(onClick) { { onClick() } }

    // The whole white surface, at the given width fraction, is the click target, not just the
    // title or the chevron.
    Surface(
        modifier = widthModifier.clickable(onClick = onSurfaceClick),
        color = Color.White
    ) {
        // The content description passes through formatContentDescription() before use; iconRes
        // may be null to show no start icon.
        CustomClickableChevronContent(
            isPrimary = isPrimary,
            iconRes = iconRes,
            isChecked = isChecked,
            contentDescriptionText = contentDescription.formatContentDescription(),
            chevronIconRes = chevronRes,
            title = title,
            subtitle = subtitle
        )
    }
}
