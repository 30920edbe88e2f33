/*
 * Describes one menu entry: a string-resource label, up to three optional drawables, the
 * side-panel item it routes to, and untyped extra data.
 */
package com.norledex.more.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem

data class EntryPoint(
    @StringRes val label: Int,
    @DrawableRes val icon: Int? = null,
    @DrawableRes val leadingIcon: Int? = null,
    @DrawableRes val trailingIcon: Int? = null,
    val route: SidePanelDrawerItem,
    val data: Any? = null
)
