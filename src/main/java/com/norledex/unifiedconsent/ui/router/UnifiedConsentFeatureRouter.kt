/*
 * Registers the consent feature under the unifiedconsent routing domain, requiring authentication
 * and hiding bottom navigation.
 */
package com.norledex.unifiedconsent.ui.router

import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureRouter

class UnifiedConsentFeatureRouter(
    override val parent: ApplicationRouter
) : FeatureRouter {

    override val domain = "unifiedconsent"
    override val requiresAuth: Boolean = true
    override val hasBottomNavigation = false
}
