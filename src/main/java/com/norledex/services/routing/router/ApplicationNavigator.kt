package com.norledex.services.routing.router

import com.norledex.services.utilities.tools.errors.ProblemData

/**
 * The application's own navigator: besides its pages, it shows the blocking loader, the global
 * error dialog and the browsers.
 */
interface ApplicationNavigator : FeatureNavigator {
    val browserHelper: BrowserHelper

    /**
     * The loader shows while any loading hash is marked as loading.
     */
    fun trackBlockingLoading(loadingHash: String, isLoading: Boolean)

    fun showGlobalErrorDialog(problems: List<ProblemData>)

    fun openInAppBrowser(url: String)
}
