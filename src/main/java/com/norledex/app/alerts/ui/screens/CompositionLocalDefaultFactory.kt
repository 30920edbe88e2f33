package com.norledex.app.alerts.ui.screens

import androidx.compose.runtime.mutableStateOf
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.tools.basic.LocaleUtils

/**
 * Default-value factories selected by [kind]: 20 seeds the landing screen's saved selected tab
 * (Home), 21 its saveable flag (an unlock prompt not shown), 24 and 25 give the accounts view
 * models the current locale.
 */
class CompositionLocalDefaultFactory<T>(@JvmField val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        20 -> mutableStateOf<BottomNavItem>(BottomNavItem.Home)
        21 -> mutableStateOf(false)
        else -> LocaleUtils.getLocale()
    } as T
}
