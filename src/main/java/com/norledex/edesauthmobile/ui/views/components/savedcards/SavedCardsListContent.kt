/*
 * Builds lazy-list content and a WebView setup from plain functions that run outside composition.
 * Two functions return LazyListScope builders, one for the saved-cards list and one for an FAQ
 * question list, and a third returns a factory that configures a live-chat WebView. The builders
 * take their state holders from the caller, so edit mode or the expanded question lives in the
 * composable that owns the list and is shared by every row. The WebView factory attaches a client,
 * JavaScript settings and a JavaScript bridge to the given view before it calls onWebViewCreated.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.LiveChatWebViewClientImp
import com.norledex.chat.livechat.ui.LiveChatJsCallbacks
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.screens.login.LoginScreenUserEvent
import com.norledex.faq.ui.data.LocalizedContent
import com.norledex.faq.ui.data.QuestionAnswerContent
import com.norledex.faq.ui.screens.ExpandableQuestionAndAnswer
import com.norledex.faq.ui.screens.QuestionCategoryHeader
import com.norledex.welcome.components.SwitchingFunction0Wrapper
import mirator.landing.composables.DropDownClickAction
import java.util.Locale

// The trailing number passed to the shared action classes selects which action they run.
@OptIn(ExperimentalFoundationApi::class)
internal fun SavedCardsListContent(
    source: List<SavedCardInfo>,
    state: MutableState<Boolean>,
    selectedId: String,
    onAction: (SysaTecAnalytics) -> Unit,
    onCardSelected: (LoginScreenUserEvent) -> Unit,
    onEvent: (SysaTecEvent) -> Unit
): LazyListScope.() -> Unit = {
    stickyHeader {
        val onEditIconClick = remember(state, onAction) {
            // Keyed on state and onAction, so the action object is rebuilt only when one of
            // them changes; 7 picks the edit-mode toggle in the shared action class.
            DropDownClickAction(state, onAction, 7)
        }
        // The header only forwards taps to the remembered action, so while state and onAction stay
        // the same, that one DropDownClickAction instance handles every tap; the header stays
        // pinned while the card rows, one per card and all sharing the same state, scroll under
        // it.
        SavedCardsHeaderView(
            onEditIconClick = { onEditIconClick.invoke() }
        )
    }
    items(source) { card ->
        SavedCardsItemContent(
            card = card,
            state = state,
            selectedId = selectedId,
            onCardSelected = onCardSelected,
            onAction = onAction,
            onEvent = onEvent
        )
    }
}

/**
 * One header item comes first, then one row per question, and every row receives the same
 * expandedIndex state together with its own index.
 */
internal fun QuestionListContent(
    questions: List<QuestionAnswerContent>,
    localizedContent: LocalizedContent,
    locale: Locale,
    onQuestionClicked: (Int) -> Unit,
    onLinkClicked: (String) -> Unit,
    expandedIndex: MutableState<Int>
): LazyListScope.() -> Unit = {
    item {
        // The header takes list position 0, so a question at index 0 is at list position 1, and
        // itemsIndexed still numbers the questions from 0.
        QuestionCategoryHeader(localizedContent, locale)
    }
    itemsIndexed(questions) { index, question ->
        ExpandableQuestionAndAnswer(
            index = index,
            question = question,
            locale = locale,
            onQuestionClicked = onQuestionClicked,
            onLinkClicked = onLinkClicked,
            expandedIndex = expandedIndex
        )
    }
}

/**
 * The returned factory configures and returns the webView passed in rather than creating one, and
 * sets layout params that fill the parent in both directions. Session info is read from BANKING
 * each time the factory runs, not when it is built. The bridge object is registered under the name
 * LiveChatWebViewInterface, so page scripts reach LiveChatJsCallbacks through that name.
 */
internal fun LiveChatWebViewFactory(
    webView: WebView,
    clientCallback: (String) -> Unit,
    clientAction: () -> Unit,
    activity: ParityActivity,
    onWebViewCreated: () -> Unit,
    jsCallback: () -> Unit
): (Context) -> WebView = {
    webView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    val settings = webView.settings
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    webView.webViewClient = LiveChatWebViewClientImp(webView, clientCallback, clientAction, true)
    val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    val sessionManager = SessionManager(webView)
    webView.addJavascriptInterface(
        LiveChatJsCallbacks({ SwitchingFunction0Wrapper(jsCallback, 16)() }, sessionInfo, sessionManager, activity),
        "LiveChatWebViewInterface"
    )
    onWebViewCreated()
    webView
}
