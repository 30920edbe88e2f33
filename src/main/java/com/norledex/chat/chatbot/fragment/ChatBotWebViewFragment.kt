/*
 * Hosts the chatbot web page in a WebView and acts as that page's native bridge. The fragment
 * registers itself as the "CognitiveBroker" JavaScript object, and the page calls its annotated
 * methods to report broker state, send analytics, store chat state, ask for redirects, open live
 * chat or schedule a callback. Most of these calls are forwarded to ChatBotViewModel. The view
 * model's event flow, loading flow and minimize LiveData then drive navigation, the loader and the
 * slide-out animation back in the fragment. The callback scheduler's result returns through
 * activityLauncher and is written back into the page.
 */
package com.norledex.chat.chatbot.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.CallBackSchedulerArgs
import com.norledex.android.mobi.banking.modules.web.WebActivity
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.chat.R
import com.norledex.chat.chatbot.ChatBotJsCallbacks
import com.norledex.chat.chatbot.ChatBotJsFunctions
import com.norledex.chat.chatbot.analytics.ChatBotAnalyticsTracking
import com.norledex.chat.chatbot.model.InitCallBackParams
import com.norledex.chat.chatbot.viewmodel.ChatBotViewModel
import com.norledex.chat.databinding.FragmentChatbotwebviewBinding
import com.norledex.chat.livechat.tools.LiveChatWrapper
import com.norledex.chat.livechat.ui.LiveChatActivity
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.extensions.loopAnimation
import com.norledex.framework.fragments.webview.BaseWebChromeClient
import com.norledex.framework.fragments.webview.BaseWebViewClient
import com.norledex.framework.fragments.webview.WebViewInterface
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.ui.viewBinding
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fragment hosting the chatbot web view.
 */
@AndroidEntryPoint
internal class ChatBotWebViewFragment : Hilt_ChatBotWebViewFragment(R.layout.fragment_chatbotwebview),
    WebViewInterface, ChatBotJsCallbacks {

    /**
     * Produces the strings passed to binding.webView.loadUrl when a result must reach the page,
     * such as the callback scheduler status.
     */
    val jsFunctions = ChatBotJsFunctions()
    val analyticsTracking = ChatBotAnalyticsTracking()
    private val liveAgentChatId = ""

    /**
     * Lazy, so the supplier runs at most once, on its first read in onCreate. Its result is cast
     * to Boolean and only decides whether the banner-initiate event is tracked.
     */
    private val bannerInitiateFlag by lazy {
        ChatBotWebViewFragmentSupplier(this, 0).invoke() as Boolean
    }

    val binding by viewBinding(FragmentChatbotwebviewBinding::bind)

    val webViewProxy get() = binding.webView
    /**
     * Handed to the view model on each redirect so it can ask whether an installed activity can
     * open the link.
     */
    private val redirectCallback = { link: String -> ChatBotWebViewFragmentHandler(this, 0).invoke(link) as Boolean }

    /**
     * The chatbot page's URL, read from the chatbot_url string.
     */
    private val webUrl by lazy { ChatBotWebViewFragmentSupplier(this, 1).invoke() as String }

    /**
     * Result launchers must be registered before the fragment reaches CREATED, which is why this
     * is a field initializer. initCallBack launches WebActivity through it.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        val status = activityResult.data?.getStringExtra("callback_scheduler_status")

        // A missing extra is sent as the literal text "null", not as Kotlin null.
        binding.webView.loadUrl(jsFunctions.callBackStatus(status ?: "null"))
    }

    @Inject
    lateinit var liveChatWrapper: LiveChatWrapper

    @Inject
    lateinit var dalsaLioService: DalsaLioService

    val chatBotViewModel by viewModels<ChatBotViewModel>()
    private val liveChatViewModel by viewModels<LiveChatViewModel>()

    /**
     * Collection only runs while the fragment is resumed, so binding.webView is expected to exist
     * whenever an event is handled. ChatBotEventCollector turns each event into navigation or a
     * call on the page.
     */
    init {
        lifecycleScope.launchWhenResumed {
            chatBotViewModel.chatBotEvent.collect(ChatBotEventCollector(this@ChatBotWebViewFragment))
        }
    }

    internal fun minimizeChatBot() {
        // Moving the view left by its own width puts it fully off screen; for example, a 1080 px
        // wide view ends at translationX -1080. MinimizeChatBotAnimatorListener is given the same
        // view.
        binding.webView.animate()
            .translationX(-binding.webView.width.toFloat())
            .setListener(MinimizeChatBotAnimatorListener(binding.webView))
            .start()
    }

    /**
     * Used by the back button. It ends the screen through finish() and then asks the view model to
     * close or clear the chat.
     */
    private fun closeChatBot() {
        finish()
        chatBotViewModel.closeOrClearChat()
    }

    @JavascriptInterface
    override fun brokerLoadFail(): Boolean {
        Timber.d("brokerLoadFail")
        return true
    }

    @JavascriptInterface
    override fun brokerLoadSuccess(): Boolean {
        Timber.d("brokerLoadSuccess")
        return true
    }

    @JavascriptInterface
    override fun closeBroker(): Boolean {
        Timber.d("closeBroker")
        return true
    }

    /**
     * Unlike closeChatBot, this clears the chat through the view model without finishing the
     * activity.
     */
    @JavascriptInterface
    override fun closeChat(): Boolean {
        Timber.d("closeChat")
        chatBotViewModel.closeOrClearChat()
        return true
    }

    /**
     * Example: with chatBotIsFromVaDeeplink true, the MY_ACCOUNTS launcher action is started
     * before the activity finishes. When the extra is missing it defaults to false and the
     * activity just finishes.
     */
    override fun finish() {
        if (!requireActivity().intent.getBooleanExtra("chatBotIsFromVaDeeplink", false)) {
            requireActivity().finish()
        } else {
            requireActivity().navigateLauncherAction(
                "com.norledex.mobi.android.MY_ACCOUNTS",
                null,
                0
            )
            requireActivity().finish()
        }
    }

    @JavascriptInterface
    override fun getLiveAgentChatId(): String {
        Timber.d("getLiveAgentChatId")
        return liveAgentChatId
    }

    @JavascriptInterface
    override fun getTSID(): String {
        // A null profile becomes an empty String, because the bridge's return type is non-null.
        return dalsaLioService.profile(false) ?: ""
    }

    @JavascriptInterface
    override fun handleAnalytics(analytics: String): Boolean {
        // The page's raw analytics string is passed to the tracker unchanged, and true is returned
        // whatever it holds.
        analyticsTracking.trackChatAnalytics(analytics)
        return true
    }

    @JavascriptInterface
    override fun handleBrokerError(): Boolean {
        Timber.d("handleBrokerError")
        // A mid-session failure is counted only once the view model reports the chatbot ready.
        // Errors raised before that point are not tracked as mid-session.
        if (chatBotViewModel.chatBotReady) {
            analyticsTracking.trackActionFailMidSession()
        }

        // With live chat enabled, the user is moved to LiveChatActivity; otherwise the error ends
        // here with true.
        if (chatBotViewModel.isLiveChatFeatureEnabled()) {
            openLiveChat()
        }
        return true
    }

    /**
     * Starts LiveChatActivity first, then clears the chat and ends this screen through finish(),
     * so the new activity is launched while the host is still running.
     */
    fun openLiveChat() {
        startActivity(Intent(activity, LiveChatActivity::class.java))
        chatBotViewModel.closeOrClearChat()
        finish()
    }

    @JavascriptInterface
    override fun initCallBack(initCallBackParams: String) {
        // initCallBackParams = {"intentId":"ActionChatbotSDKTest","locale":"en-US"}
        runCatching {
            // Parse errors are caught by runCatching and only logged under the CallBack Scheduler
            // tag. A null JSON result leaves params null, and nothing is launched.
            Moshi.Builder().build().adapter(InitCallBackParams::class.java).fromJson(initCallBackParams)?.let {
                InitCallBackParams(it.intentId, it.locale, it.flow)
            }
        }.onFailure {
            Timber.tag("CallBack Scheduler").e(it)
        }.onSuccess { params ->
            if (params != null) {
                val intentId = params.intentId
                val locale = params.locale
                val flow = params.flow

                // If the fragment is not attached, activity is null and the launch is skipped
                // without any message.
                activity?.also {
                    activityLauncher.launch(
                        Intent(it, WebActivity::class.java).apply {
                            // The parsed intentId, locale and flow travel to WebActivity under
                            // ARG_LAUNCH. Whatever status comes back is handled in
                            // activityLauncher's callback.
                            putExtra(
                                "ARG_LAUNCH",
                                CallBackSchedulerArgs(
                                    intentId,
                                    locale,
                                    flow
                                )
                            )

                            putExtra(
                                "drawer",
                                SidePanelDrawerType.DEFAULT.id
                            )
                        }
                    )
                }
            }
        }
    }

    @JavascriptInterface
    override fun initLiveAgent(): Boolean {
        Timber.d("initLiveAgent")
        return true
    }

    @JavascriptInterface
    override fun initNativeBrokerLoadSuccess(): Boolean {
        // Tells the view model that the native broker has loaded; onDestroy later calls
        // resetBroker on the same view model.
        chatBotViewModel.brokerReady()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed. Back presses are swallowed while the view model reports a redirect in
        // progress.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!chatBotViewModel.isRedirecting) {
                closeChatBot()
            }
        }

        // A fragment result under closeFragment leaves for the accounts launcher action, whether
        // or not the screen came from a deeplink.
        setFragmentResultListener("closeFragment") { _, _ ->
            requireActivity().navigateLauncherAction(
                "com.norledex.mobi.android.MY_ACCOUNTS",
                null,
                0
            )
            requireActivity().finish()
        }

        // savedInstanceState is null only on first creation, so a configuration change does not
        // track the banner initiation a second time.
        if (savedInstanceState == null && bannerInitiateFlag) {
            analyticsTracking.trackActionBannerInitiate()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_chatbot, menu)
        // The minimize item only notifies the view model. The slide animation runs when
        // chatMinimize emits, through the observer set up in onViewCreated.
        menu.findItem(R.id.minimize_chat).actionView?.setOnClickListener {
            chatBotViewModel.minimizeChat()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        chatBotViewModel.resetBroker()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        with(binding.webView) {
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webChromeClient = BaseWebChromeClient()
            webViewClient = BaseWebViewClient(
                this@ChatBotWebViewFragment,
                requireActivity() as ParityActivity
            )
            // The page reaches this fragment's annotated methods through the CognitiveBroker
            // object. It is added before loadUrl so the first page load already sees it.
            addJavascriptInterface(this@ChatBotWebViewFragment, "CognitiveBroker")
            loadUrl(webUrl)
        }

        val chatBotVaContextKey = requireActivity().intent.getStringExtra("chatBotContextKey")
        val chatBotDeeplinkContextKey = requireActivity().intent.getStringExtra("chatBotDeeplinkContextKey")
        // Entering from a VA deeplink clears any existing chat with closeOrClearChat(false) before
        // the chat state is prepared.
        if (requireActivity().intent.getBooleanExtra("chatBotIsFromVaDeeplink", false)) {
            chatBotViewModel.closeOrClearChat(false)
        }

        // The eb-target-site cloud cookie is passed on, or an empty String when it is absent.
        val cookie = SERVICES.sessionInfo.ebankingCloudCookies["eb-target-site"] ?: ""

        chatBotViewModel.prepareChatState(
            DisplayUtils.isTabletLayout(requireContext()),
            Utils.isNetworkConnectivityAvailable(requireContext()),
            chatBotVaContextKey,
            cookie,
            chatBotDeeplinkContextKey,
        )

        // repeatOnLifecycle stops collecting below STARTED and restarts when the view returns to
        // STARTED. collectLatest drops an older update if a newer one arrives. The loader and the
        // web view are always shown opposite each other.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                chatBotViewModel.loadingUiState.collectLatest { shouldDisplayLoader ->
                    with(binding) {
                        loader.isVisible = shouldDisplayLoader
                        loader.loopAnimation(shouldDisplayLoader)
                        webView.isVisible = !shouldDisplayLoader
                    }
                }
            }
        }

        // Each emission slides the web view off screen through minimizeChatBot.
        chatBotViewModel.chatMinimize.observe(viewLifecycleOwner) {
            minimizeChatBot()
        }

        // The title, the { false } lambda and the CLOSE navigation type go to
        // setupSupportActionbar. The returned object then gets the close icon and its content
        // description.
        requireBankingActivity().setupSupportActionbar(
            getString(R.string.chatbot_title),
            { false },
            MastheadNavigationType.CLOSE
        ).apply {
            setHomeAsUpIndicator(R.drawable.ic_close_chat)
            setHomeActionContentDescription(R.string.chatbot_close_description)
        }

    }

    @JavascriptInterface
    override fun openBroker(): Boolean {
        Timber.d("openBroker")
        return true
    }

    @JavascriptInterface
    override fun openLiveAgent(): Boolean {
        Timber.d("openLiveAgent")
        if (chatBotViewModel.isLiveChatFeatureEnabled()) {
            openLiveChat()
        }
        return true
    }

    @JavascriptInterface
    override fun redirectTo(link: String): Boolean {
        Timber.d("redirectTo $link")
        // The view model decides how to open the link. While it reports isRedirecting, the back
        // callback registered in onCreate does nothing.
        chatBotViewModel.redirect(link, redirectCallback)
        return true
    }

    @JavascriptInterface
    override fun requestTSID(): Boolean {
        // Returns only the availability flag; the profile value itself is returned separately by
        // getTSID.
        return dalsaLioService.profilingAvailable()
    }

    @JavascriptInterface
    override fun storeChatState(state: String): Boolean {
        // The page's state string is handed to the view model as given.
        chatBotViewModel.storeChatState(state)
        return true
    }

}
