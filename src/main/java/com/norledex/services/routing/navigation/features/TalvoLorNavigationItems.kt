package com.norledex.services.routing.navigation.features

import com.norledex.services.routing.navigation.NavigationItem

/**
 * Items share the "talvolor" domain and differ only by path.
 */
sealed class TalvoLorNavigationItems(override val path: String) : NavigationItem() {

    data object Landing : TalvoLorNavigationItems("landing") {
        override fun toString(): String {
            return "Landing"
        }
    }

    override val domain: String
        get() = "talvolor"
}
