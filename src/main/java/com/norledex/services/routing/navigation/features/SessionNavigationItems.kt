/*
 * Declares the "session" navigation domain with a single SignOff item, whose path is "signout".
 */
package com.norledex.services.routing.navigation.features

import com.norledex.services.routing.navigation.NavigationItem

sealed class SessionNavigationItems(override val path: String) : NavigationItem() {

    data object SignOff : SessionNavigationItems("signout") {
        override fun toString(): String {
            return "SignOff"
        }
    }

    override val domain: String
        get() = DOMAIN

    /**
     * DOMAIN is a compile-time constant, so the domain string can be read without an instance, and
     * the domain getter returns the same value.
     */
    companion object {
        const val DOMAIN = "session"
    }
}
