/*
 * Feature-specific navigator type for this feature, adding nothing to FeatureNavigator.
 */
package com.norledex.digitalpresentment.ui.router

import com.norledex.services.routing.router.FeatureNavigator

interface DigitalPresentmentFeatureNavigator : FeatureNavigator
