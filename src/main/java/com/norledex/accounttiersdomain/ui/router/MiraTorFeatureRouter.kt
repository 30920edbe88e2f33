/*
 * Sets up the feature router for the domain string "mirator". Its screens show no bottom
 * navigation and need authentication, and it takes an optional navigator and a required parent.
 */
package com.norledex.accounttiersdomain.ui.router

import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureNavigator
import com.norledex.services.routing.router.FeatureRouter

class MiraTorFeatureRouter(
    override val navigator: FeatureNavigator?,
    override val parent: ApplicationRouter,
) : FeatureRouter {
    override val hasBottomNavigation: Boolean
        get() = false

    override val domain: String
        get() = "mirator"

    override val requiresAuth: Boolean
        get() = true

}
