/*
 * Routes the profile feature under its parent application router with an optional navigator,
 * without bottom navigation and with authentication required.
 */
package com.norledex.myprofile.ui.router

import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureNavigator
import com.norledex.services.routing.router.FeatureRouter

class MyProfileFeatureRouter(
    override val navigator: FeatureNavigator?,
    override val parent: ApplicationRouter
) : FeatureRouter {
    /**
     * Same value as MyProfileNavigationItems.domain.
     */
    override val domain: String = "myprofile"
    override val hasBottomNavigation: Boolean = false
    override val requiresAuth: Boolean = true
}
