/*
 * Hosts an autocomplete text input backed by a bot conversation and keeps the input's text and
 * dropdown state in a shared view model rather than in the view. When the activity is created, it
 * either starts a conversation and waits for the listener to report the new id, or reuses an
 * existing conversation; both paths end in onConversationReady, which attaches the autocomplete
 * provider. Pause, resume and view restoration save to and read from botViewModel.savedState.
 * Article selections are forwarded with getArticle as the fetcher, so receivers can load the
 * answer later.
 */
package com.welrolix.convesationui.views.autocomplete

import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.providers.AutocompleteBot
import com.welrolix.convesationui.structure.providers.AutocompleteProvider
import com.welrolix.convesationui.structure.providers.SpannedArticle
import com.welrolix.sdkcore.utils.ChatError
import base.model.data.common.network.listeners.HttpResponseListener
import com.welrolix.sdkcore.utils.network.HttpResponse
import com.welrolix.nanoengine.bot.BotChat
import com.welrolix.nanoengine.bot.BotAccount
import com.welrolix.nanoengine.conversation.ConversationListener
import com.welrolix.convesationui.fragments.Article
import com.welrolix.nanoengine.model.ArticleFetchResult
import com.welrolix.nanoengine.model.deserializers.StatementResponseAdapter
import com.welrolix.nanoengine.model.session.AccountInfo
import com.welrolix.nanoengine.model.conversation.statement.StatementResponse
import java.lang.reflect.Type
import kotlinx.android.synthetic.main.bot_complete_view.view.*

private const val TAG = "BotAutocompleteFragment"

class BotAutocompleteFragment: Fragment() {

    /**
     * Resolved lazily on first use; activity!! means it must not be touched before the fragment is
     * attached.
     */
    private val botViewModel : BotCompletionViewModel by lazy {
        x.n.a.p(activity!!).a(BotCompletionViewModel::class.java)
    }

    private var isPortraitMode: Boolean = true

    /**
     * Installed on the chat only when a new conversation must be created; its onResponse callbacks
     * are intentionally empty.
     */
    private val internalListener: ConversationListener by lazy {
        object: ConversationListener {
            override fun getTypeAdapter(): Any? = StatementResponseAdapter()

            override fun getType(): Type {
                return StatementResponse::class.java
            }

            override fun conversationIdUpdated(conversationId: String) {
                // The account must carry the new id before onConversationReady builds an
                // AutocompleteBot from it.
                botChat.account.info = AccountInfo(conversationId)
                Log.d(TAG, "conversationIdUpdated: new conversation was created $conversationId")
                runMain {
                    onConversationReady(botChat.account)
                }
            }

            override fun onResponse(response: StatementResponse) {}

            override fun onResponse(response: HttpResponse<StatementResponse>) {}

            override fun onError(error: ChatError) {
                Log.e(TAG, "createConversation: Failed to create conversation, $error")
                botViewModel.dispatchError(error)
            }
        }
    }

    private fun createConversation(chat: BotChat) {
        chat.conversationListener = internalListener
        chat.updateConversation()
    }

    /**
     * Registered in onViewCreated and removed in onDestroy; a null config is ignored.
     */
    private val configObserver = object : Observer<AutocompleteViewUIConfig> {
        override fun onChanged(config: AutocompleteViewUIConfig?) {
            config?.let{
                view!!.completion_input.setUiConfig(it)
            }
        }
    }

    private val botChat: BotChat
        get() = botViewModel.botChat

    private fun onConversationReady(account: BotAccount) {
        Log.v(TAG, "onConversationReady: ${Thread.currentThread().name}")

        // Autocomplete is attached only once a conversation exists, so suggestions never query a
        // chat without an id.
        view!!.completion_input.setAutocomplete(AutocompleteProvider(botProvider = AutocompleteBot(account)))

        // With no saved state, this is the first show, so the opening query seeds the input;
        // otherwise onViewStateRestored supplies the text.
        if (botViewModel.savedState == null) {
            view!!.completion_input.getFocused()
            view!!.completion_input.setText (botViewModel.openingQuery)
        }
    }

    /**
     * Non-numeric ids fall back to 0, so "123" fetches 123 while "abc" fetches 0. Both callbacks
     * report through ArticleFetchResult, and a successful response with null data is turned into
     * an "Empty response" error.
     */
    fun getArticle(articleId: String, onReady: ((ArticleFetchResult)->Unit)? = null){
        // check if articleId is numeric:
        val articleIntId = articleId.toLongOrNull() ?: 0L
        botChat.fetchFaqAnswer(
            articleIntId,
            object : HttpResponseListener<Article>() {
                override fun onError(error: ChatError) {
                    onReady?.invoke(ArticleFetchResult(null, error))
                }

                override fun onResponse(response: HttpResponse<Article>) {
                    val article = response.data
                    onReady?.invoke(
                        ArticleFetchResult(article,
                            if (article == null) ChatError(
                                type = "Empty response",
                                localizedMsg = "failed fetching article: $articleId"
                            ) else null
                        )
                    )
                }

            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // takeIf yields null when a conversation already exists, which sends control to the elvis
        // branch that calls onConversationReady directly instead of waiting for
        // conversationIdUpdated.
        botChat.takeIf { !it.hasConversation() }?.run {
            Log.i(TAG, "onActivityCreated: need to create conversation")
            createConversation(this)
        } ?: botChat.run {
            Log.i(TAG, "onActivityCreated: conversation already ready")
            onConversationReady(account)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        Log.d("autocomplete", "frag onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bot_complete_view, container, false)
    }

    override fun onDestroy() {
        botViewModel.getAutocompleteUIConfig().removeObserver(configObserver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        view!!.completion_input.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        Log.v("autocomplete", "frag onPause: ")
        // State is written to the view model here, not just at system save time, so onResume can
        // restore it even without a saved Bundle.
        onSaveInstanceState(Bundle())
        super.onPause()
        view!!.completion_input.dismissDropdown()
    }

    override fun onResume() {
        super.onResume()
        // Passing null makes restoration rely entirely on botViewModel.savedState.
        onViewStateRestored(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {

        // The same bundle is reused across saves, so keys written earlier persist until
        // overwritten.
        if (botViewModel.savedState == null) {
            botViewModel.savedState = Bundle()
        }

        // takeUnless skips the write once the fragment's state has already been saved by the
        // framework.
        botViewModel.savedState?.takeUnless { isStateSaved }?.run {
            Log.d("autocomplete",
                "frag onSaveInstanceState: saving state: popup showing? ${
                    view!!.completion_input.isPopupShowing()
                }, isPortraitMode = $isPortraitMode")

            putCharSequence("textState", view!!.completion_input.text.toString())

            // dropdownState is only recorded in portrait, because autocomplete is disabled
            // otherwise.
            if (isPortraitMode) {
                putBoolean("dropdownState", view!!.completion_input.isPopupShowing())
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.v(TAG, "onViewCreated:")
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        this.view!!.completion_input?.run{
            setListener(object : AutocompleteListener {
                override fun onError(error: ChatError) {
                    botViewModel.dispatchError(error)
                }

                override fun onSelection(selected: Spannable) {
                    if (selected is SpannedArticle) {
                        botViewModel.dispatchSelection(Selection(
                            query = selected.articleId,
                            answerFetcher = ::getArticle,
                            displayText = selected))
                    }
                }
            })

            // Disabling the view's own state saving leaves the view model bundle as the single
            // source of restored text.
            setSaveEnabled(false)
            setAutocompleteEnabled(isPortrait(context))

            botViewModel.getAutocompleteUIConfig().observe(this@BotAutocompleteFragment, configObserver)
        }

        // Restoration runs here only for a real saved Bundle; onResume covers the other cases.
        savedInstanceState?.let(::onViewStateRestored)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Orientation is re-read on every restore, since a configuration change may have flipped
        // it.
        isPortraitMode = isPortrait(context)
        Log.d("autocomplete", "frag onViewStateRestored: isPortraitMode = $isPortraitMode")

        // call super implementation
        super.onViewStateRestored(savedInstanceState)

        val autoCompleteEnabledByApiLevel = isPortrait(context)
        view!!.completion_input.setAutocompleteEnabled(autoCompleteEnabledByApiLevel)

        botViewModel.savedState?.let {
            // A missing key defaults to true: state saved only in landscape has no dropdownState,
            // so after rotating to portrait the text is set with focus, which lets the dropdown
            // reappear.
            val showDropdown = if (it.containsKey("dropdownState")) {
                it.getBoolean("dropdownState")
            } else {
                true
            }
            Log.v("autocomplete", "frag onViewStateRestored: showDropdown = $showDropdown")

            val textToShow: CharSequence = it.getCharSequence("textState") ?: ""
            // setTextOnly is used when autocomplete is off or the dropdown was closed, so
            // restoring text does not reopen suggestions.
            if (autoCompleteEnabledByApiLevel && showDropdown) {
                view!!.completion_input.getFocused()
                view!!.completion_input.setText(textToShow)
            } else {
                view!!.completion_input.setTextOnly(textToShow)
            }
        }
    }

}
