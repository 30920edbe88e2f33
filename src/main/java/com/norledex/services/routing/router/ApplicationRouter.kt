/*
 * Every member forwards to navigator through default bodies, so an implementer supplies only the
 * navigator. Unlike FeatureRouter, there is no fallback to a router further up.
 */
package com.norledex.services.routing.router

import com.norledex.services.routing.navigation.NavigationItem
import com.norledex.services.utilities.tools.errors.ProblemData

/**
 * The router above every feature router; it routes through the application's navigator.
 */
interface ApplicationRouter {
    val navigator: ApplicationNavigator

    /**
     * Read through navigator on each access, so it follows whichever navigator is current.
     */
    val browserHelper: BrowserHelper
        get() = navigator.browserHelper

    fun navigateTo(item: NavigationItem) = navigator.navigateToPage(item)

    /**
     * The Boolean from popBack is not passed on, so callers cannot tell whether a page was left to
     * go back to.
     */
    fun goBack() {
        navigator.popBack()
    }

    fun popTo(destination: NavigationItem, inclusive: Boolean = false) =
        navigator.popToPage(destination, inclusive)

    fun trackBlockingLoading(loadingHash: String, isLoading: Boolean) =
        navigator.trackBlockingLoading(loadingHash, isLoading)

    fun showGlobalErrorDialog(problems: List<ProblemData>) = navigator.showGlobalErrorDialog(problems)

    fun openInAppBrowser(url: String) = navigator.openInAppBrowser(url)
}
