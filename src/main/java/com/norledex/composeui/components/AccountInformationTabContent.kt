/*
 * Forwards the tab label list and the selected tab index to TabIndicator.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.Composable

    @Composable
    fun accountUI(tabIndex: List<String>, selectedTabIndex: Int) {
        TabIndicator(tabIndex, selectedTabIndex)
    }
