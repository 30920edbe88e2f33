package com.norledex.services.routing.router

import com.norledex.services.routing.navigation.NavigationItem

/**
 * Routes one feature, named by its domain: items of that domain go to the feature's navigator when
 * it has one, everything else to the application router.
 */
interface FeatureRouter {
    val domain: String
    val requiresAuth: Boolean
    val parent: ApplicationRouter

    val navigator: FeatureNavigator?
        get() = null

    val hasBottomNavigation: Boolean
        get() = true

    fun navigateTo(item: NavigationItem) {
        val featureNavigator = navigator
        if (featureNavigator != null && item.domain == domain) {
            featureNavigator.navigateToPage(item)
        } else {
            parent.navigateTo(item)
        }
    }

    fun goBack() {
        if (navigator?.popBack() != true) {
            parent.goBack()
        }
    }

    fun popTo(destination: NavigationItem, inclusive: Boolean = false) {
        val featureNavigator = navigator
        if (featureNavigator != null && destination.domain == domain) {
            featureNavigator.popToPage(destination, inclusive)
        } else {
            parent.popTo(destination, inclusive)
        }
    }
}
