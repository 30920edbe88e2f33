/*
 * Hosts the live chat screen and wires it to Compose content. onCreate reads the brand flag, marks
 * the view model when launched with the fast-app extra, records a chat-open event when the flag is
 * false, and then borrows a WebView from a shared holder. The Compose content gets the view model
 * and callbacks for opening URLs and for closing to a root page. onBackPressed returns the
 * borrowed WebView to the holder, so the holder and the view must both be assigned in onCreate
 * before any back press.
 */
package com.norledex.chat.livechat.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.norledex.chat.R
import com.norledex.chat.livechat.analytics.LiveChatAnalyticsTracking
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.tools.WebViewHolder
import com.norledex.android.mobi.banking.tools.WebViewHolderProviderImp
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.framework.controllers.actionbar.ActionbarController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveChatActivity : Hilt_LiveChatActivity() {

    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes.
     */
    val viewModel: LiveChatViewModel by viewModels()

    @Inject
    lateinit var simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase

    private lateinit var webViewHolder: WebViewHolder
    //the cached webview, released on back press
    lateinit var cachedWebView: WebView

    override fun onBackPressed() {
        webViewHolder.release(cachedWebView, this)
        finish()
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isSimplii = SimpliiBrandProviderUseCase().invoke()
        // The theme is just the inverse of the brand flag: a true flag gives the light theme.
        val isDarkMode = !isSimplii

        // Only the presence of the key is checked, so an extra holding false still sets the flag
        // to true.
        intent.extras?.let {
            if (it.containsKey("IS_FROM_FAST_APP")) {
                viewModel.setIsFromFastApp(true)
            }
        }

        if (!isSimplii) {
            LiveChatAnalyticsTracking().trackLiveChatAction(true, "chat:chat-open")
        }

        // The holder has to exist before obtain is called, and both assignments have to happen
        // before onBackPressed, because it uses both lateinit fields.
        webViewHolder = WebViewHolderProviderImp.getWebViewHolder(this)
        cachedWebView = webViewHolder.obtain(this)

        setContent {
            LiveChatComposeContent(this,
                isDarkMode = isDarkMode,
                viewModel = viewModel,
                appendAdobeIdWithLiveChatUrl = viewModel::appendAdobeIdWithLiveChatUrl,
                launchUrl = { launchUrl(it) },
                finishToRootPage = { finishToRootPage() })
        }
    }

    // When this is the only screen left, go back to the accounts or sign-on page before closing
    fun finishToRootPage() {
        if (isTaskRoot) {
            navigateLauncherAction(
                if (sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS"
                else "com.norledex.mobi.android.SIGN_ON"
            )
        }
        // This runs whether or not the launcher navigation above happened, so the chat always ends
        // before the screen finishes.
        BANKING.endLiveChat()
        finish()
    }

    internal fun launchUrl(url: String) {
        launchWebsite(url, false)
    }

    /**
     * Returning null gives this screen no action bar controller.
     */
    override fun createActionbarController(): ActionbarController<AppCompatActivity>? {
        return null
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem? {
        // An explicit drawer extra defers to the default selection; otherwise the build-variant
        // boolean resource picks the chatbot or the enterprise live chat entry.
        return if(intent.hasExtra("drawer")) {
            super.getSidePanelSelection()
        } else {
            if (resources.getBoolean(R.bool.build_variant_cibc)) {
                SidePanelDrawerType.CHATBOT
            } else {
                SidePanelDrawerType.ENTERPRISE_LIVECHAT
            }
        }
    }

    /**
     * The message centre follows the same build-variant resource that picks the drawer entry.
     */
    override fun hasMessageCentre() = resources.getBoolean(R.bool.build_variant_cibc)

    override fun hasDrawer() = true

    override fun hasAuthenticationHelper() = true

    override fun hasActionBarBack() = false
}
