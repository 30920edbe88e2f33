/*
 * Builds JavaScript calls that post a Moshi-serialized hide or close callback into a live chat web
 * page, and launches the live chat activity. setCallbacks runs on a background coroutine, waits,
 * then hands one of those scripts to EmberWebViewUtilsProvider to run in the given WebView.
 * startEnterpriseLiveChatActivity copies query parameters from the URI into the intent, flags it,
 * and starts the activity for a result.
 */
package com.norledex.android.mobi.banking.main.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import androidx.core.app.ActivityCompat
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtilsProvider
import com.norledex.android.mobi.banking.modules.web.enterpriseLiveChat.EnterpriseLiveChatCallbackCloseResponse
import com.norledex.android.mobi.banking.modules.web.enterpriseLiveChat.EnterpriseLiveChatCallbackHideResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnterpriseLiveChatHelper(
    private val emberWebViewUtils: EmberWebViewUtilsProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    @VisibleForTesting
    fun onLiveChatClosedClick() : String {
        val enterpriseLiveChatCallback = EnterpriseLiveChatCallbackCloseResponse()
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(EnterpriseLiveChatCallbackCloseResponse::class.java)
        // The JSON text is inlined as the argument, so the page receives an object literal rather
        // than a quoted string.
        return "window.WebviewInterface.postMessage(${adapter.toJson(enterpriseLiveChatCallback)})"
    }
    @VisibleForTesting
    fun onLiveChatHiddenClick() : String {
        val enterpriseLiveChatCallback = EnterpriseLiveChatCallbackHideResponse()
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(EnterpriseLiveChatCallbackHideResponse::class.java)
        return "window.WebviewInterface.postMessage(${adapter.toJson(enterpriseLiveChatCallback)})"
    }

    fun setCallbacks(webview: WebView?, onHide: Boolean?, onClose: Boolean?) {
        // Each call makes its own scope on the injected dispatcher and keeps no reference to it,
        // so the launched job runs independently of the caller.
        val scope = CoroutineScope(dispatcher)
        scope.launch {
            webview ?: return@launch
            // Give the web view time to be ready before posting the callback
            delay(1500L)
            // Hide wins when both flags are true; if neither is true, nothing is sent.
            if(onHide == true)
                emberWebViewUtils.evaluateJavaScript(onLiveChatHiddenClick(), webview)
            else if (onClose == true)
                emberWebViewUtils.evaluateJavaScript(onLiveChatClosedClick(), webview)
        }
    }

    fun setELCQueryParameters(uri: Uri, intent: Intent) {
        // A missing parameter is skipped, so no extra is added for it.
        uri.getQueryParameter("intent")?.let {
           intent.putExtra("INTENT_PARAMETER", it)
        }
        // takeUnless yields null while a user is logged in, so presignon is copied only before
        // sign-on.
        uri.getQueryParameter("presignon")?.takeUnless { BANKING.getSessionInfo().isUserLoggedIn()}?.let {
            intent.putExtra("PRESIGNON_PARAMETER", it)
        }
    }

    fun startEnterpriseLiveChatActivity(uri: Uri, activity: Activity, intent: Intent, enterpriseLiveChatCallbacks : Int) {
        setELCQueryParameters(uri, intent)
        intent.putExtra("IS_FROM_FAST_APP", true)
        // The callbacks value is the request code that the caller gets back with the activity
        // result.
        ActivityCompat.startActivityForResult(activity, intent, enterpriseLiveChatCallbacks, null)
    }
}
