/*
 * Places the contextual insights web view in a centred box whose height the caller sets. The
 * caller's modifier is applied first, and height is added after it.
 */
package com.norledex.android.mobi.banking.modules.welvilia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
@JvmName("WebContextualInsightsCard_6a0pyJM")
fun WebContextualInsightsCard(
    modifier: Modifier = Modifier,
    webUrl: String,
    height: Dp,
) {
    Box(
        modifier = modifier.height(height = height),
        contentAlignment = Alignment.Center,
    ) {
        // The web view uses fillMaxSize, so it takes the whole box.
        ContextualInsightsWebView(url = webUrl)
    }
}
