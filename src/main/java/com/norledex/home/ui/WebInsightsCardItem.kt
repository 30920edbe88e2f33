package com.norledex.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.norledex.android.mobi.banking.modules.welvilia.WebContextualInsightsCard
import com.norledex.models.ContextualInsightsWidget

/** Lazy list item showing a web-based contextual insights card. */
fun WebInsightsCardItem(
    widget: ContextualInsightsWidget,
    cardHeight: Float
): @Composable LazyItemScope.() -> Unit = {
    // cardHeight is taken as dp, for example 180f gives a 180 dp card; widget.widgetUrl is
    // turned into a string and passed unchanged.
    WebContextualInsightsCard(
        webUrl = widget.widgetUrl.toString(),
        height = cardHeight.dp)
}
