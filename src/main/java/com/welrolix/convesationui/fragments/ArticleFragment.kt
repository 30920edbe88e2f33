/*
 * Shows one article taken from a view model that is activity-scoped by default: a title, an HTML
 * body in a WebView, a horizontal row of channel choices and an optional feedback view.
 * onViewCreated sets up the WebView client and the channel list first, then either refetches the
 * article by id or shows the stored response as it is. Both paths end in updateArticleDisplay,
 * which also builds the feedback view. Link taps, channel picks and feedback choices become events
 * for the view model or the feedback controller, and several of them pop this fragment off the
 * back stack.
 */
package com.welrolix.convesationui.fragments

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sdk.engine.events.FeedbackMessageEvent
import com.chat.events.OptionSelectionEvent
import sdk.ui.events.UserActionEvent
import sdk.core.bot.LinkedArticleHandler
import com.welrolix.nanoengine.model.Channel
import com.welrolix.nanoengine.model.conversation.statement.ChannelOption
import sdk.bot.core.model.Channels
import com.welrolix.nanoengine.model.conversation.statement.ArticleRequest
import sdk.bot.core.model.data.articles.ArticleResponse
import sdk.core.bot.model.remote.data.IncomingStatement
import sdk.core.bot.model.remote.data.ResponseListener
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.ChatEvent
import com.welrolix.sdkcore.utils.ChatListener
import com.welrolix.sdkcore.utils.network.HttpResponse
import com.welrolix.convesationui.R
import com.welrolix.convesationui.adapter.ChannelListener
import com.welrolix.convesationui.adapter.ChannelsAdapter
import com.welrolix.convesationui.bot.InstantFeedbackController
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.elements.FeedbackElement
import com.welrolix.convesationui.structure.feedback.FeedbackOption
import com.welrolix.convesationui.structure.feedback.FeedbackUIAdapter
import com.welrolix.convesationui.structure.feedback.FeedbackViewHolder
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.nanoengine.FeedbackConfiguration
import com.welrolix.nanoengine.model.deserializers.StatementResponseAdapter
import com.welrolix.sdkcore.model.StatementScope
import java.lang.reflect.Type

class ArticleFragment: Fragment() {

    /**
     * Resolved once, on first use, so a replacement viewModelProvider only takes effect if it is
     * set before onViewCreated first reads the model.
     */
    private val articleViewModel: ArticleViewModel by lazy {
        viewModelProvider().get(ArticleViewModel::class.java)
    }

    /**
     * The default resolves against the host activity, so the model is shared with it; activity!!
     * throws if the fragment is not attached.
     */
    var viewModelProvider: () -> ViewModelProvider = {
        ViewModelProviders.of(activity!!)
    }

    /**
     * Rebuilt each time updateArticleDisplay receives a non-empty channel list.
     */
    private var channelingAdapter: ChannelsAdapter? = null
    private var feedbackHolder: FeedbackViewHolder? = null
    /**
     * handleFeedbackDisplay replaces this with a listener that forwards every event to the view
     * model's onEventCall.
     */
    var listener: ChatListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.article_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The WebView client and the recycler's layout manager must exist before any display
        // update, including one that arrives later from fetchArticle's callback.
        initWebView()
        initChannelsRecycler()

        // When the model holds no response, no request is made and nothing is filled in.
        articleViewModel.articleResponse?.also { articleResponse ->
            if(articleViewModel.isArticle) {
                fetchArticle(articleResponse.id)
            } else {
                updateArticleDisplay(ChanneledResponse(articleResponse))
            }
        }
    }

    /**
     * Posts an ArticleRequest through the view model; the listener supplies the
     * StatementResponseAdapter and the ArticleResponse type used to read the reply.
     */
    private fun fetchArticle(articleId: Long) {

        articleViewModel.onPostRequestCall(ArticleRequest(articleId), object : ResponseListener {

            override fun getTypeAdapter(): Any? {
                return StatementResponseAdapter()
            }

            override fun getType(): Type {
                return ArticleResponse::class.java
            }

            override fun onResponse(response: ArticleResponse) {
                // A non-null text on the stored response overrides the fetched text, so the
                // fetched data only adds title, body and channels around it.
                val articleResponse = articleViewModel.articleResponse

                articleResponse?.text?.also {
                    response.text = it
                }
                // Items whose channel is null are dropped; if items itself is null, channels stays
                // null and no channel row is built.
                val channels = response.channelsData.items?.filter { it.channel != null }
                    ?.map{ it.channel} ?.let {
                    Channels().apply {
                        list = it.toList()
                    }
                }

                updateArticleDisplay(ChanneledResponse(response, channels))
            }

            override fun onResponse(response: HttpResponse<ArticleResponse>) {
            }

            override fun onError(error: ChatError) {
                // UI error handling
                Log.e("readmore", "Failed to get article data. Using provided response data instead")
                // Falls back to the stored response with a fresh Channels object; the !! throws if
                // the model's response was cleared while the request was pending.
                updateArticleDisplay(ChanneledResponse(articleViewModel.articleResponse!!, Channels()))
            }
        })

    }

    /**
     * Returns the holder made by the model's generateFeedbackView, after adding its view to
     * fb_container, or null when there is no context, no generator, or the generator returns null.
     */
    private fun fetchFeedbackView(element: FeedbackElement, viewType: Int) =
            context?.let { context ->
                articleViewModel.generateFeedbackView?.let {feedbackView ->
                    feedbackView(context, viewType)?.also {holder ->
                        requireView().findViewById<FrameLayout>(R.id.fb_container)!!.addView(holder.view)
                    }
                }
            }

    private fun initChannelsRecycler() {

        val recycler = requireView().findViewById<RecyclerView>(R.id.article_channeling)

        // Items are not animated, and the fixed-size hint lets adapter changes skip a full
        // re-measure of the list.
        recycler.itemAnimator = null
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(
                recycler.context, LinearLayoutManager.HORIZONTAL, false)

    }

    private fun initWebView() {
        requireView().findViewById<WebView>(R.id.article_webview)!!.webViewClient = object : WebViewClient() {

            private fun shouldOverrideUrl(view: WebView, url: String?): Boolean {

                // For a link such as "nanoreplinkid/42", the text after the first '/' is "42"; all
                // digits, so the fragment pops and a linked_article event carries 42.
                if (url?.contains("nanoreplinkid") == true) {
                    val nexTopicId = url.substring(url.indexOf('/') + 1, url.length)

                    if (TextUtils.isDigitsOnly(nexTopicId)) {
                        popBack()
                        articleViewModel.onEventCall(UserActionEvent("linked_article", nexTopicId.toLong(), StatementScope.NanoBotScope))
                        return true
                    }
                } else {
                    // Any other link, including a null URL, is only reported as link_clicked.
                    articleViewModel.onEventCall(UserActionEvent("link_clicked", url))
                }

                // Every URL is consumed, so the WebView never navigates on its own; a link-id URL
                // with a non-numeric tail is dropped with no event.
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The page can finish after the fragment is detached, when requireView would
                // throw.
                if (!isAdded) return

                Log.d("readmore", "onPageFinished: webView loaded")
                requireView().findViewById<ProgressBar>(R.id.article_progressbar)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.article_body)?.visibility = View.VISIBLE
            }

            // Both overloads feed the same helper: this one is used from API 21 on, the String one
            // on older devices.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()

                return shouldOverrideUrl(view, url)
            }
            override fun shouldOverrideUrlLoading(view: WebView, url: String?) = shouldOverrideUrl(view, url)
        }
    }

    /**
     * Does nothing when the fragment is no longer attached to a manager.
     */
    private fun popBack(){
        fragmentManager?.apply {
            popBackStack()
        }
    }

    private fun updateArticleDisplay(article: Article) {
        // fetchArticle's callback can arrive after detachment, so the view may be gone.
        if (!isAdded) return

        article.title?.also {title ->
            requireView().findViewById<AppCompatTextView>(R.id.article_title)!!.apply {
                text = title
                visibility = View.VISIBLE
            }
        } ?: run{
            requireView().findViewById<AppCompatTextView>(R.id.article_title)!!.visibility = View.GONE
        }

        // The body is wrapped in a full HTML document with table CSS, passed through
        // LinkedArticleHandler, and loaded with no base URL; a null body leaves the WebView as it
        // was.
        article.body?.also { body ->
            val data = "<!DOCTYPE html><style>table{table-layout: fixed;max-width: none;width: auto;min-width: 100%;border: solid thin;}td {border: solid thin}tbody {border: solid thin;}</style><body>${body}</body></html>"
            val updatedBody = LinkedArticleHandler.updateLinkedArticles(data)
            requireView().findViewById<WebView>(R.id.article_webview)!!.loadDataWithBaseURL(null, updatedBody, "text/html; charset=utf-8", "UTF-8", null)
        }

        // The handler is built from the model's stored response, not from the fetched one, so
        // channel events carry the stored statement.
        article.channels?.takeIf { it.list?.isNotEmpty() == true }
                ?.also {channels ->
                    val channelHandler = ChannelHandler(articleViewModel, articleViewModel.articleResponse!!) { popBack() }
                    channelingAdapter = ChannelsAdapter(channels.list,  articleViewModel.optionsUIProvider, channelHandler)
                    requireView().findViewById<RecyclerView>(R.id.article_channeling)!!.adapter = channelingAdapter
                }

        // Feedback is set up whether or not a body or channels were shown.
        handleFeedbackDisplay()

    }

    private fun handleFeedbackDisplay() {

        articleViewModel.getFeedbackElement()?.also { feedbackElement ->

            this.listener = object : ChatListener {
                override fun handleEvent(eventActivator: String, event: ChatEvent) {
                    articleViewModel.onEventCall(event)
                }
            }

            // Without a feedback config, the default for "InstantFeedbackDisplayType" is used; the
            // !! and the Int cast throw if that default is missing or has another type.
            val viewType = articleViewModel.getFeedbackConfig()?.feedbackType ?:
            UiConfigurations.FeaturesDefaults.getDefault("InstantFeedbackDisplayType")!! as Int

            val fbAdapter = fetchFeedbackView(feedbackElement, viewType)

            // The holder is built even when fbAdapter is null; context!! throws if the fragment is
            // detached.
            feedbackHolder = FeedbackViewHolder(fbAdapter, object: UIElementController.Empty(context!!){
                override fun getFeedbackConfiguration(): FeedbackConfiguration {
                    return articleViewModel.getFeedbackConfig() ?: super.getFeedbackConfiguration()
                }
            })

            Log.d("feedback", "updateArticleDisplay: setting listener on element ${feedbackElement.statementResponse.id}")
            // The listener is set before bind so the bound view already reports choices to it.
            feedbackHolder?.setFeedbackListener(
                ArticleFeedbackListener(feedbackElement, fbAdapter, listener) { popBack() })

            feedbackHolder?.bind(feedbackElement, 0,0)

            requireView().findViewById<FrameLayout>(R.id.fb_container)!!.visibility = View.VISIBLE
        } ?: run {
            requireView().findViewById<FrameLayout>(R.id.fb_container)!!.visibility = View.GONE
        }
    }

    /**
     * Every picked channel is sent as an option_selection event for the given statement; only a
     * ChannelOption also dismisses the article.
     */
    class ChannelHandler(private val articleModel: ArticleViewModel,
                         private val incomingStatement: IncomingStatement,
                         private val onDismiss: () -> Unit)
        : ChannelListener {

        override fun onChannelSelected(channel: Channel) {
            articleModel.onEventCall(OptionSelectionEvent(incomingStatement,"option_selection", channel))

            if(channel is ChannelOption)
                onDismiss()
        }
    }

    class ArticleFeedbackListener(
        feedbackElement: FeedbackElement,
        adapter: FeedbackUIAdapter?,
        listener: ChatListener?,
        private val dismiss: () -> Unit
    ) : FeedbackViewHolder.FeedbackListenerHolder(feedbackElement, adapter, listener) {

        /**
         * Records the chosen value on the element, then sends the feedback event, and dismisses
         * even when no controller is set; a null option is only logged and nothing is dismissed.
         */
        override fun onFeedback(feedbackOption: FeedbackOption?) {
            feedbackOption?.also {
                feedbackElement.selectedType = feedbackOption.value

                Log.d("feedback", "onFeedback: passing feedback of type ${feedbackOption.value} for ${feedbackElement.statementResponse.id}}")

                val feedbackEvent = UserActionEvent(

                    "feedback",
                    InstantFeedbackController.feedbackSelectionEventOption(
                        feedbackOption,
                        feedbackElement.statementResponse
                    ), feedbackElement.scope
                )


                //unless the statement's feedback info skips it, a follow up message is sent first and the feedback event after it
                feedbackElement.statementResponse.feedbackInfo
                    ?.takeIf { info -> !info.skipMessage }?.run {

                        // If controller is null, run returns null and the fallback below runs, but
                        // it also finds no controller, so nothing is sent.
                        controller?.apply {
                            val feedbackMessageEvent =
                                FeedbackMessageEvent(
                                    feedbackElement.statementResponse.apply {
                                        // Stamps the shared statement itself before it goes out as
                                        // the follow-up message.
                                        timestamp = System.currentTimeMillis()
                                    }
                                ){
                                    // This callback sends the feedback user_action only once the
                                    // message event has been handled.
                                    controller.handleEvent("user_action",
                                        feedbackEvent
                                    )
                                }

                            controller.handleEvent("message", feedbackMessageEvent)

                        }
                    } ?: run{
                        // Reached when there is no feedbackInfo or it asks to skip the message.
                        controller?.handleEvent("user_action", feedbackEvent)
                    }

                dismiss()
            } ?: run {
                Log.e("feedback", "onFeedback: feedbackOption is null" )
            }
        }
    }

    companion object {
        @JvmStatic
        fun create() : ArticleFragment{
            return ArticleFragment()
        }

        /**
         * Holds the same table CSS that updateArticleDisplay writes inline before the body.
         */
        const val STYLE_TO_HANDLE_TABLES = "<style>table{table-layout: fixed;max-width: none;width: auto;min-width: 100%;border: solid thin;}td {border: solid thin}tbody {border: solid thin;}</style>"

    }
}
