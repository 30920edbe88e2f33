/*
 * Describes the transfer feature to the application router: its domain name, that it requires
 * authentication, and that it hides bottom navigation.
 */
package com.norledex.transfer.ui.router

import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureRouter

class TransferFeatureRouter(
    override val parent: ApplicationRouter,
) : FeatureRouter {
    override val domain: String = "transfer"
    override val requiresAuth: Boolean = true
    override val hasBottomNavigation: Boolean = false
}
