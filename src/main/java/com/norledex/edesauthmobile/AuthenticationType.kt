package com.norledex.edesauthmobile

/**
 * Closed set of login flows, so a when over it must handle all three.
 */
sealed interface AuthenticationType {
    data object NormalLogin : AuthenticationType // Regular login flow
    data object Gic : AuthenticationType // GIC-specific flow
    data object FastApp : AuthenticationType // Fast App User
}
