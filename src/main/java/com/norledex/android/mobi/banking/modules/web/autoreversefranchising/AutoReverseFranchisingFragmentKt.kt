/*
 * Embeds an Android WebView in a Compose Box that fills the screen. The view is created by a
 * SmartSearchWebViewFactory built from the session, the close callback and the URL-interception
 * predicate. The url is applied by a ContentDescriptionAction that runs on every AndroidView
 * update.
 */
package com.norledex.android.mobi.banking.modules.web.autoreversefranchising

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.web.smartsearch.SmartSearchWebViewFactory
import com.norledex.welcome.fragment.ContentDescriptionAction

@Composable
fun WebViewScreen(url: String, info: SessionInfo, onClose: () -> Unit, shouldInterceptUrl: ((url: String) -> Boolean)) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Keyed on all three inputs, so a new factory is built only when one of them changes.
        val factory = remember(info, onClose, shouldInterceptUrl) {
            SmartSearchWebViewFactory(onClose, info, shouldInterceptUrl)
        }

        // Keyed on url alone, so a new action exists only when the address changes.
        val update = remember(url) {
            ContentDescriptionAction(url, 8)
        }

        AndroidView(factory = factory, update = { update(it) })
    }
}
