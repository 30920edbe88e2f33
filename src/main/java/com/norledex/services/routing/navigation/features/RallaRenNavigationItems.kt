package com.norledex.services.routing.navigation.features

import com.norledex.services.routing.navigation.NavigationItem

/**
 * Items share the "rallaren" domain and differ only by path.
 */
sealed class RallaRenNavigationItems(override val path: String) : NavigationItem() {

    data object Main : RallaRenNavigationItems("main") {
        override fun toString(): String {
            return "Main"
        }
    }

    override val domain: String
        get() = "rallaren"
}
