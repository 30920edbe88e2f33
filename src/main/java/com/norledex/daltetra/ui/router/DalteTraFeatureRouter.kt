package com.norledex.daltetra.ui.router

import com.norledex.daltetra.annotations.OpenForMokkery
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureNavigator
import com.norledex.services.routing.router.FeatureRouter

/**
 * Routes for the installment payments feature; every destination here requires an authenticated
 * session.
 */
@OpenForMokkery
class DalteTraFeatureRouter(
    override val navigator: FeatureNavigator?,
    override val parent: ApplicationRouter
) : FeatureRouter {
    /**
     * Fixed domain key that identifies this feature's routes.
     */
    override val domain: String
        get() = "daltetra"
    override val requiresAuth: Boolean
        get() = true
}
