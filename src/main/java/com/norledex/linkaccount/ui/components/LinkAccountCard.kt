/*
 * Renders a linked-account summary card on the theme's grey illustration background and hands
 * every argument to LinkAccountCardContent, which lays out the image, title, number, tooltip,
 * icon, status and slot content.
 */
package com.norledex.linkaccount.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import linkaccount.components.LinkAccountCardContent
import com.norledex.theme.BankingTheme

@Composable
fun LinkAccountCard(
    modifier: Modifier = Modifier,
    @DrawableRes imageResId: Int? = null,
    cardTitle: String,
    cardNumber: String,
    toolTipDescription: String,
    statusText: String? = null,
    @DrawableRes iconResId: Int,
    onToolTipClick: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    Card(
        modifier = modifier,
        backgroundColor = BankingTheme.colors.illustrationColor.grey
    )
    {
        // Arguments are passed by position, so their order must match LinkAccountCardContent's
        // parameter order, and a null statusText becomes an empty string so the content always
        // receives a non-null value.
        LinkAccountCardContent(
            onToolTipClick,
            content,
            imageResId,
            cardTitle,
            cardNumber,
            toolTipDescription,
            iconResId,
            statusText.orEmpty()
        )
    }
}
