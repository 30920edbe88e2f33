package com.norledex.composeui.components

import android.content.Context

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.norledex.composeui.R

// Row content of the imperial Masthead preview: a shield action icon and a profile icon
fun mastheadImperialPreviewRowContent(
    context: Context,
): @Composable RowScope.() -> Unit = {
    ActionIcon(
        icon = R.drawable.ic_shield,
        contentDescription = "",
        onClick = context::toast
    )

    ProfileIcon(
        imageUrl = "cm",
        description = "",
        onClick = context::toast
    )
}
