package com.norledex.daltetra.ui.router

import com.norledex.services.routing.router.FeatureNavigator

/**
 * Marker type that lets this feature have a navigator distinct from the generic FeatureNavigator.
 */
interface DalteTraFeatureNavigator : FeatureNavigator
