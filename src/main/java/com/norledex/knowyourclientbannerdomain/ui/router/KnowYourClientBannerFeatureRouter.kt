/*
 * Declares the banner feature's router, which reports a fixed domain name and requires
 * authentication while taking its navigator and parent router from its constructor.
 */
package com.norledex.knowyourclientbannerdomain.ui.router

import com.norledex.knowyourclientbannerdomain.annotations.OpenForMokkery
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureNavigator
import com.norledex.services.routing.router.FeatureRouter

@OpenForMokkery
class KnowYourClientBannerFeatureRouter(
    override val navigator: FeatureNavigator?,
    override val parent: ApplicationRouter
) : FeatureRouter {
    override val domain: String get() = "knowyourclientbanner"
    override val requiresAuth: Boolean get() = true
}
