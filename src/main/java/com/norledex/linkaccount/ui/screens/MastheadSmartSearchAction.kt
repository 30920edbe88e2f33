/*
 * Adds an optional smart-search icon to a row of actions. As a RowScope extension it can only be
 * called inside a Row's content. When showSmartSearch is false it emits nothing.
 */
package com.norledex.linkaccount.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.components.ActionIcon
import com.norledex.linkaccount.R

@Composable
fun RowScope.MastheadSmartSearchAction(
    showSmartSearch: Boolean,
    onSmartSearchClick: () -> Unit
) {
    if (showSmartSearch) {
        ActionIcon(
            iconResId = R.drawable.ic_smart_search,
            contentDescription = stringResource(R.string.menu_smart_search),
            onClick = onSmartSearchClick
        )
    }
}
