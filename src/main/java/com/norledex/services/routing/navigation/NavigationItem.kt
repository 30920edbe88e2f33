/*
 * Base for navigation targets that builds route and deeplink from domain and path; deeplink goes
 * through createPath, which subclasses may override.
 */
package com.norledex.services.routing.navigation

abstract class NavigationItem {
    abstract val domain: String
    abstract val path: String

    open fun createPath(): String = path

    open val route: String
        get() = when {
            path.isEmpty() -> "/$domain"
            else -> "/$domain/$path"
        }

    open val deeplink: String
        get() = when {
            // With an empty path no slash is added, so createPath output is joined straight onto
            // the domain.
            path.isEmpty() -> "/$domain${createPath()}"
            else -> "/$domain/${createPath()}"
        }
}
