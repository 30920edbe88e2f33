package com.norledex.rallaren.ui.router

import com.norledex.rallaren.annotations.OpenForMokkery
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureRouter

@OpenForMokkery
class RallaRenFeatureRouter constructor(
    override val parent: ApplicationRouter
) : FeatureRouter {
    /**
     * The domain is fixed, so every route under this router resolves within "rallaren".
     */
    override val domain: String
        get() = "rallaren"

    /**
     * Every e-transfer route requires an authenticated session, and these screens hide the bottom
     * navigation.
     */
    override val requiresAuth: Boolean
        get() = true

    override val hasBottomNavigation: Boolean = false
}
