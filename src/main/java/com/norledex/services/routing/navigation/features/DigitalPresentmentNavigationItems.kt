/*
 * Declares the "digitalpresentment" navigation domain, whose only destination is Main at path
 * "main".
 */
package com.norledex.services.routing.navigation.features

import com.norledex.services.routing.navigation.NavigationItem

sealed class DigitalPresentmentNavigationItems(override val path: String) : NavigationItem() {

    data object Main : DigitalPresentmentNavigationItems("main") {
        override fun toString(): String {
            return "Main"
        }
    }

    /**
     * All subtypes share this domain, so items differ only by their path.
     */
    override val domain: String
        get() = "digitalpresentment"
}
