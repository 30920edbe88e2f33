/*
 * Names the two navigation destinations of the link-account flow, each keyed by a fixed route
 * string.
 */
package com.norledex.linkaccount.ui.navigation

sealed class LinkAccountScreenRoutes(val route: String) {
    object LinkAccountVerificationScreen :
        LinkAccountScreenRoutes("LinkAccountVerificationScreen")

    object LinkAccountErrorScreen :
        LinkAccountScreenRoutes("LinkAccountErrorScreen")
}
