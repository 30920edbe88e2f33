package com.norledex.android.mobi.banking.modules.web.callbackScheduler

import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.web.CallBackSchedulerArgs
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.resources.getString

/**
 * Composable content for the Callback Scheduler feature
 */
class CallBackSchedulerContent(
    private val fragment: CallBackSchedulerFragment,
    private val args: CallBackSchedulerArgs?
) : @Composable () -> Unit {

    /**
     * Rebuilds the masthead on every recomposition, so this step runs again each time the UI
     * state changes.
     */
    @Composable
    override fun invoke() {
        // ==================== State ====================
        var callUsURL by remember { mutableStateOf<String?>(null) }
        // Remembered once, so the same setter instance is handed on to the dispatcher below.
        val updateCallUsUrl: (String?) -> Unit = remember { { url -> callUsURL = url } }
        // The web view once created; closing the page asks its script to exit.
        val webView = remember { mutableStateOf<WebView?>(null) }

        val uiState by fragment.viewModel.uiState.collectAsState()

        // When generateBaseUrl returns null, baseUrl stays null and string concatenation appends
        // the literal "null" to the base URL.
        val baseUrl = fragment.viewModel.generateBaseUrl(args)?.let { resource ->
            fragment.requireContext().resources.getString(resource)
        }
        val fullEbankingURL = SERVICES.environment.onlineBankingBaseUrl + baseUrl

        // Close leaves the Call Us page first, otherwise the screen
        val onClose: () -> Unit = remember(fragment) {
            {
                // Reads the delegated state at click time, so the close button sees the current
                // Call Us URL and not the value at composition.
                if (callUsURL != null) {
                    callUsURL = null
                } else {
                    fragment.closeConfirmation(webView)
                }
            }
        }

        // Setup Masthead
        fragment.requireBankingActivity().setupSupportActionbar(
            title = fragment.getString(R.string.callback_scheduler_title),
            navigationAction = onClose,
            navigationMode = MastheadNavigationType.CLOSE
        ).setHomeActionContentDescription(R.string.callback_scheduler_close_button_content_description)

        // Handle physical back button
        val onBackPressed: OnBackPressedCallback.() -> Unit = remember(fragment) {
            {
                // Same rule as the close button: back first leaves the Call Us page, and only
                // finishes the activity when no Call Us URL is set.
                if (callUsURL != null) {
                    callUsURL = null
                } else {
                    fragment.closeConfirmation(webView)
                }
            }
        }
        // One callback is added while this content is composed and removed when it leaves; the
        // dispatcher invokes the most recently added enabled one.
        DisposableEffect(fragment) {
            val backCallback = fragment.requireBankingActivity().onBackPressedDispatcher.addCallback(
                onBackPressed = onBackPressed
            )
            onDispose { backCallback.remove() }
        }

        val dispatcher: (String?) -> Unit = remember { { url -> updateCallUsUrl(url) } }
        val callUsUrlErrorDispatcher: (Throwable) -> Unit = remember(fragment) {
            { error -> fragment.onCallUsUrlError(error) }
        }

        // The dispatcher sets the Call Us URL, and close or back clears it again. The screen
        // hands over its web view, and the page's closing status ends the screen.
        fragment.ShowCallBackScheduleWebviewScreen(
            { created -> webView.value = created },
            { status -> fragment.finishToRootPage(status) },
            fullEbankingURL,
            uiState
        )
    }
}
