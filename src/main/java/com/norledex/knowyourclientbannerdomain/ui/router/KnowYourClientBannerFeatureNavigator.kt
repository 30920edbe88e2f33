package com.norledex.knowyourclientbannerdomain.ui.router

import com.norledex.services.routing.router.FeatureNavigator

/**
 * Navigator used by [KnowYourClientBannerFeatureRouter].
 */
interface KnowYourClientBannerFeatureNavigator : FeatureNavigator {
}
