package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.components.ActionIcon
import com.norledex.linkaccount.R

/**
 * Action icon content for Smart Search entrypoint.
 *
 * The returned `RowScope` content renders an action icon only when [showSmartSearch] is true.
 * This is used as the `actions` slot of the masthead and keeps action visibility logic
 * colocated with the rendered control.
 *
 * @param showSmartSearch whether the smart search action icon should be displayed.
 * @param onSmartSearchClick callback invoked when the action icon is tapped.
 */
internal fun smartSearchActionContent(
    showSmartSearch: Boolean,
    onSmartSearchClick: () -> Unit
): @Composable RowScope.() -> Unit = {
    if (showSmartSearch) {
        // The icon is emitted only while showSmartSearch is true, so the slot composes nothing
        // otherwise. Its label comes from the Smart Search menu string, so screen readers announce
        // the same text the menu uses.
        ActionIcon(
            iconResId = R.drawable.ic_smart_search,
            contentDescription = stringResource(R.string.menu_smart_search),
            onClick = onSmartSearchClick
        )
    }
}
