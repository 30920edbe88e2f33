/*
 * Draws a full-width card with rounded corners, a thin border and a light blue background, and
 * places AppPayeeLinkToPayContent inside it. The caller's click callback is passed straight
 * through to that content.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.theme.cibcSecureRefColorLightBlue
import com.norledex.theme.cibcSecureRefInfoBorder
import com.norledex.theme.getSpacing

@Composable
fun AppPayeeLinkToPayComponent(linkToPayClick: () -> Unit) {
    val modifier = Modifier.fillMaxWidth()
    // The corner radius and the border width both come from the theme spacing scale at composition
    // time, so the card follows the active theme.
    val shape = RoundedCornerShape(getSpacing(MaterialTheme).generic.sizeRef4)
    val border = BorderStroke(getSpacing(MaterialTheme).generic.sizeRefHalf,
        cibcSecureRefInfoBorder)
    val backgroundColor = cibcSecureRefColorLightBlue

    // The card only frames the content; it does not handle clicks itself.
    Card(
        modifier = modifier,
        shape = shape,
        border = border,
        backgroundColor = backgroundColor
    ) { AppPayeeLinkToPayContent(onLinkClick = linkToPayClick) }
}
