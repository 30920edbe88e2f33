package com.norledex.services.routing.router

import com.norledex.services.routing.navigation.NavigationItem

/**
 * Moves between the pages of one feature.
 */
interface FeatureNavigator {
    fun navigateToPage(item: NavigationItem)

    /**
     * Returns false when there is no page of the feature to go back to.
     */
    fun popBack(): Boolean

    fun popToPage(item: NavigationItem, inclusive: Boolean)
}
