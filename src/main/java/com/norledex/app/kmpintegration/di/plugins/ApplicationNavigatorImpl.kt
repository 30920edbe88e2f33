package com.norledex.app.kmpintegration.di.plugins

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.norledex.app.di.findRouter
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.services.routing.android.currentActivity
import com.norledex.services.routing.navigation.NavigationItem
import com.norledex.services.routing.router.ApplicationNavigator
import com.norledex.services.routing.router.BrowserHelper
import com.norledex.services.utilities.context
import com.norledex.services.utilities.tools.errors.ProblemData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Hands each page to the navigator of the feature router registered as "<domain>-router", and a
 * link of no such feature to the system as a view; the loader and the global error dialog go
 * through the shared app state.
 */
class ApplicationNavigatorImpl : ApplicationNavigator, KoinComponent {

    private val sharedStateViewModel: SharedStateViewModel by inject()

    // The domain of the last page navigated to; back goes to its navigator.
    private var currentDomain: String? = null

    override val browserHelper: BrowserHelper = object : BrowserHelper {
        override fun openInExternalBrowser(url: String) {
            startView(Uri.parse(url))
        }

        override fun openDocumentViewer(data: String?) {
            data?.let { startView(Uri.parse(it)) }
        }
    }

    private fun featureNavigator(domain: String?) =
        domain?.let { getKoin().findRouter("$it-router")?.navigator }

    override fun navigateToPage(item: NavigationItem) {
        currentDomain = item.domain
        val navigator = featureNavigator(item.domain)
        if (navigator != null) {
            navigator.navigateToPage(item)
        } else if (Uri.parse(item.deeplink).scheme != null) {
            // A link that no feature takes (an app deep link, a web page) opens as a view of it.
            startView(Uri.parse(item.deeplink))
        }
    }

    override fun popBack(): Boolean = featureNavigator(currentDomain)?.popBack() ?: false

    override fun popToPage(item: NavigationItem, inclusive: Boolean) {
        featureNavigator(item.domain)?.popToPage(item, inclusive)
    }

    override fun trackBlockingLoading(loadingHash: String, isLoading: Boolean) {
        sharedStateViewModel.updateLoading(loadingHash, isLoading)
    }

    override fun showGlobalErrorDialog(problems: List<ProblemData>) {
        sharedStateViewModel.showGlobalErrorDialog(problems)
    }

    override fun openInAppBrowser(url: String) {
        val activity = context.currentActivity
        if (activity != null) {
            CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
        } else {
            startView(Uri.parse(url))
        }
    }

    private fun startView(uri: Uri) {
        val activity = context.currentActivity
        if (activity != null) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
