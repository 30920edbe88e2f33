package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import com.norledex.theme.spacing
import com.norledex.theme.spacing.Generic

/** Inset of a list cell or banner card content. */
val Generic.cell: Dp
    get() = sizeRef16

/** Icon sizes of the banner cards' parts. */
object CIBCIconSizesComponent {
    val componentPx24: Dp = 24.dp
}

/** Decorative image centred in a white circle, as on the banner cards. */
@Composable
fun RoundImageContainer(@DrawableRes resource: Int = R.drawable.ic_info) {
    Box(
        modifier = Modifier
            .size(MaterialTheme.spacing.generic.sizeRef40)
            .background(Color.White, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(resource),
            contentDescription = null,
            modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef24)
        )
    }
}

/** Body text in medium weight. */
@Composable
fun Body1MediumCompose(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)
    )
}

/** Decorative trailing chevron of the given size. */
@Composable
fun ChevronRightCompose(sizeInDp: Dp) {
    Icon(
        painter = painterResource(R.drawable.ic_chevron_arrow),
        contentDescription = null,
        modifier = Modifier.size(sizeInDp)
    )
}
