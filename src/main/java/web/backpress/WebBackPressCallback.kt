/*
 * Builds back-press callbacks for two web-view fragments. Each press steps back through the web
 * view's history, and only once no earlier page remains does the fragment leave the screen.
 */
package web.backpress

import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import com.norledex.android.mobi.banking.modules.web.eConsent.EConsentFragment
import com.norledex.android.mobi.banking.modules.web.helpCentre.HelpCentreFragment

val helpWebBackPressedCallback: (HelpCentreFragment, WebView) -> OnBackPressedCallback = { fragment, webView ->
    object : OnBackPressedCallback(true) {
        // The callback is constructed enabled and never disables itself, so while it is registered
        // it takes every back press away from the default handling.
        override fun handleOnBackPressed() {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                fragment.exitToLauncher()
            }
        }
    }
}

val eConsentWebBackPressedCallback: (EConsentFragment, WebView) -> OnBackPressedCallback = { fragment, webView ->
    object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                fragment.closePage()
            }
        }
    }
}
