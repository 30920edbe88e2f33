/*
 * Shows a web-based callback scheduling page inside a Compose screen and reports how the flow
 * ended back to the activity that launched it. onCreateView reads the launch arguments from the
 * activity intent and passes them to CallBackSchedulerContent. The composable builds a
 * JavaScript-enabled WebView and exposes a bridge named "Android", through which the page can
 * close the screen or ask for session storage to be set up. Exit presses go through
 * closeConfirmation, which runs the script built by notifyOnExitButtonClick. The first press
 * starts the view model's window timer, and the second press finishes the activity with the cancel
 * status.
 */
package com.norledex.android.mobi.banking.modules.web.callbackScheduler

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.activityViewModels
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.ember.EmberWebViewUtils
import com.norledex.android.mobi.banking.modules.mto.MtoInteractor
import com.norledex.android.mobi.banking.modules.web.CallBackSchedulerArgs
import com.norledex.android.mobi.banking.modules.web.setUpSessionStorage
import com.norledex.android.mobi.banking.viewmodel.CallBackSchedulerViewModel
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import timber.log.Timber

class CallBackSchedulerFragment : BaseFragment() {
    /**
     * Scoped to the activity, so every fragment in the same activity shares this view model,
     * including its timer and close-button state.
     */
    val viewModel: CallBackSchedulerViewModel by activityViewModels()
    val webViewUtils = EmberWebViewUtils()
    private val cancelStatus = "cancel"
    /**
     * Only these values close the page; a null or unknown status from the page still cancels the
     * timer but leaves the screen open.
     */
    internal val statuses = mutableListOf("complete", cancelStatus, "error")

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    @Composable
    fun ShowCallBackScheduleWebviewScreen(
        onWebViewCreated: (WebView) -> Unit,
        closePage: (String) -> Unit,
        initialUrl: String,
        uiState: CallBackSchedulerViewModel.UiState
    ) {
        // Read once per composition and captured by the bridge's setupSessionStorage.
        val sessionInfo = BANKING.getSessionInfo()
        var sessionManager: SessionManager? = null

        LoadingScreen(uiState.loading) {
            // The factory builds the WebView once. The update lambda is remembered with initialUrl
            // as its key, so a new URL produces a new lambda and a fresh loadUrl.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.apply {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                        }
                        // WebView invokes these bridge methods from page scripts on a background
                        // thread, not on the main thread.
                        val callBackJs = object : CallBackWebviewJSInterface {
                            @JavascriptInterface
                            override fun notifyUiClosed(status: String?) {
                                // Runs before the status check, so any close notification stops
                                // the timer.
                                viewModel.timer.value.cancel()
                                if (status != null && statuses.contains(status)) {
                                    closePage.invoke(status)
                                }
                            }

                            @JavascriptInterface
                            override fun setupSessionStorage() {
                                // Each call wraps this WebView in a new SessionManager.
                                setUpSessionStorage(
                                    SessionManager(this@apply),
                                    sessionInfo,
                                    MtoInteractor.newInstance()
                                )
                            }
                        }
                        // Page scripts reach the bridge under this name, for example
                        // window.Android.notifyUiClosed("complete").
                        addJavascriptInterface(callBackJs, "Android")
                        // Lets the caller keep a reference to the WebView it has just created.
                        onWebViewCreated(this)
                    }
                },
                update = remember(initialUrl) { { webView: WebView -> webView.loadUrl(initialUrl) } }
            )
        }
    }

    interface CallBackWebviewJSInterface {
        @JavascriptInterface
        fun notifyUiClosed(status: String?)

        @JavascriptInterface
        fun setupSessionStorage()
    }

    /**
     * With the defaults, Gson writes {"origin":"nativeapp","key":"onExitButtonClick"}, which is
     * the message posted to the page.
     */
    data class CallBackSchedulerResponse(
        @SerializedName("origin")
        val origin: String = "nativeapp",
        @SerializedName("key")
        val key: String = "onExitButtonClick"
    )

    // Sends the exit notification to the page currently shown in the web view, if any.
    fun closeConfirmation(webView: MutableState<WebView?>) {
        /**
         * When no WebView has been created yet, the script is not built, so the press counter does
         * not change.
         */
        webView.value?.let { webViewUtils.evaluateJavaScript(notifyOnExitButtonClick(), it) }
    }

    // A Call Us page that cannot be opened ends the screen with the error status.
    fun onCallUsUrlError(error: Throwable) {
        Timber.e(error)
        finishToRootPage("error")
    }

    /**
     * Stores the status in the activity's own intent and returns that intent as the RESULT_OK
     * data.
     */
    fun finishToRootPage(status: String) {
        requireActivity().apply {
            intent.putExtra("callback_scheduler_status", status)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // The first click starts the window timer; a second click closes the screen as cancelled.
    @VisibleForTesting
    fun notifyOnExitButtonClick(): String {
        // Building the script also changes state, so each call counts as one exit press.
        val s = Gson().toJson(
            CallBackSchedulerResponse()
        )
        val jsonString = "window.WebviewInterface.postMessage($s)"
        // First press: the flag is false, so the timer starts and the flag becomes true. Second
        // press: the activity finishes with "cancel", yet the script is still returned.
        if (!viewModel.uiState.value.isCloseButtonClicked) {
            viewModel.setWindowTimer()
            viewModel.updateCloseButtonClicked(true)
        } else {
            requireActivity().apply {
                intent.putExtra("callback_scheduler_status", cancelStatus)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        return jsonString
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // API 33 and later use the typed lookup. Older versions use a safe cast, so the arguments
        // are null when missing or of another type.
        val launchArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().intent.getSerializableExtra(
                "ARG_LAUNCH",
                CallBackSchedulerArgs::class.java
            )
        } else {
            requireActivity().intent.getSerializableExtra("ARG_LAUNCH") as? CallBackSchedulerArgs
        }
        setContent {
            // The trailing () invokes the composable returned for this fragment and its arguments.
            CallBackSchedulerContent(this@CallBackSchedulerFragment, launchArgs)()
        }
    }
}
