/*
 * Routes navigation for the "digitalpresentment" domain. Each navigation override calls straight
 * through to the FeatureRouter default, so behaviour matches the interface exactly. The navigator
 * may be null.
 */
package com.norledex.digitalpresentment.ui.router

import com.norledex.services.routing.navigation.NavigationItem
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureNavigator
import com.norledex.services.routing.router.FeatureRouter

class DigitalPresentmentFeatureRouter(
    override val navigator: FeatureNavigator?,
    override val parent: ApplicationRouter
) :
    FeatureRouter {

    override val domain: String
        get() = "digitalpresentment"

    override fun navigateTo(item: NavigationItem) {
        super.navigateTo(item)
    }

    override fun goBack() {
        super.goBack()
    }

    override fun popTo(item: NavigationItem, inclusive: Boolean) {
        super.popTo(item, inclusive)
    }

    /**
     * Always true, so every route in this domain is marked as requiring authentication.
     */
    override val requiresAuth: Boolean
        get() = true
}
