/*
 * Registers the "talvolor" feature domain under the application router, requiring authentication
 * and showing no bottom navigation.
 */
package com.norledex.talvolor.ui.router

import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureRouter

class TalvoLorFeatureRouter(override val parent: ApplicationRouter): FeatureRouter {

    override val domain: String get() = "talvolor"

    override val hasBottomNavigation: Boolean get() = false

    override val requiresAuth: Boolean get() = true

}
