/*
 * Implements one Function1 whose behaviour is chosen by branch, with five untyped captured values
 * cast by position to whatever that branch expects. Branch 0 fills a LazyListScope with the GIC
 * detail rows and certificate items and can navigate once to an error dialog; branches 1 and 2
 * each create and configure a full-size WebView from a Context; branch 3 builds an
 * EdesManagerViewModel; any other value fills a LazyListScope with a saved-cards header and items.
 * Callers must place each capture where its branch casts it, since a mismatch fails with a
 * ClassCastException when invoke runs.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.accountstiers.ui.landing.MiraTorSavedCardsHeaderContent
import com.norledex.accountstiers.ui.landing.ClickDispatchLambda
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebViewClientImp
import com.norledex.android.mobi.banking.modules.web.callbackScheduler.CallBackSchedulerCallBackJs
import com.norledex.android.mobi.banking.modules.web.callbackScheduler.CallBackSchedulerFragment
import com.norledex.android.mobi.banking.modules.web.kyc.ui.WebJsCallback
import com.norledex.app.R
import com.norledex.composeui.utils.findActivity
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.edesmanager.EdesManagerViewModel
import com.norledex.threeds.ui.components.savedcards.SavedCardsItemContent
import com.norledex.threeds.ui.components.savedcards.SavedCardsItemType
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Function whose body is chosen by [branch]; each branch reads the captured values it needs.
 */
class GicFragmentLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val branch: Int,
) : Function1<Any?, Any?> {

    /**
     * Returns Unit for the list-building branches, the configured WebView for branches 1 and 2,
     * and the new view model for branch 3.
     */
    override fun invoke(input: Any?): Any? {
        return when (branch) {
            0 -> {
                // Here input must be the LazyListScope, and the captures are read by position:
                // firstCapture is the UI state, secondCapture the view model, thirdCapture the
                // Context, fourthCapture the NavController and fifthCapture the analytics.
                val scope = input as LazyListScope
                val uiState = firstCapture as AccountDetailsGicViewModel.UiState
                val analytics = fifthCapture as GicAnalyticsTracking
                val navController = fourthCapture as NavController
                // The detail rows form a single item placed before every certificate item.
                scope.item { GicDetailRowsContent(uiState, analytics, navController).Content() }
                val viewModel = secondCapture as AccountDetailsGicViewModel
                val context = thirdCapture as Context
                // Without certificates, a balance that differs from the market value shows the error dialog once
                if (uiState.gicCertificateList.isNullOrEmpty() && !viewModel.errorShown.value) {
                    val accountBalance = uiState.accountDetails?.accountBalance
                    val currentMarketValue = uiState.accountDetails?.depositInvestment?.currentMarketValue
                    // When the two values are equal, including both being null, no dialog is
                    // shown.
                    if (accountBalance != currentMarketValue) {
                        val bundle = Bundle()
                        bundle.putString("gicInfoTitle", context.getString(R.string.account_details_gic_error_title))
                        bundle.putString("gicInfoSubtitle", context.getString(R.string.account_details_gic_error_subtitle))
                        navController.navigate(R.id.action_accountDetailsGicFragment_to_infoDescriptionDialog, bundle)
                        viewModel.updateErrorShown()
                    }
                }
                // The ascending maturity-date order, reversed, lists the latest maturity first.
                val list = uiState.gicCertificateList.sortedWith(GicCertificateComparator()).reversed()
                // The same sorted list feeds both the content-type function and the item content,
                // so each index refers to the same certificate in both.
                scope.items(
                    list.size,
                    null,
                    GicCertificateTypeOf(GicCertificateIndexType, list),
                    GicCertificateItemContent(list, uiState, analytics, viewModel, navController, context)
                )
                Unit
            }
            1 -> {
                val context = input as Context
                // Builds a WebView with JavaScript enabled and exposes a
                // CallBackSchedulerCallBackJs to page scripts under the name
                // CallBackWebviewJSInterface.
                val view = WebView(context)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                view.settings.javaScriptEnabled = true
                view.webViewClient = WebViewClientImp(view, null, null, true)
                val manager = SessionManager(view)
                val ref = firstCapture as Ref.ObjectRef<SessionManager>
                // The new SessionManager is stored in the shared ObjectRef before the interface is
                // created, so the callback object, which receives the same ref, can reach it.
                ref.element = manager
                val fragment = thirdCapture as CallBackSchedulerFragment
                val callback = fourthCapture as (Any?) -> Any?
                val sessionInfo = fifthCapture as SessionInfo
                view.addJavascriptInterface(
                    CallBackSchedulerCallBackJs(fragment, callback, ref, sessionInfo),
                    "CallBackWebviewJSInterface"
                )
                (secondCapture as (Any?) -> Any?).invoke(view)
                view
            }
            2 -> {
                val context = input as Context
                val parityActivity = context.findActivity() as ParityActivity
                val window = parityActivity.window
                val decorView = parityActivity.window.decorView
                // Every invocation of this branch switches the host activity's status bar to the
                // light appearance before the view is built.
                WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true)
                val view = WebView(context)
                val manager = SessionManager(view)
                val deeplinkUrlBase = view.resources.getString(com.norledex.android.mobi.banking.R.string.deeplink_url_base)
                val clickAction = secondCapture as () -> Unit
                val clickDispatch = ClickDispatchLambda(clickAction, 6)
                val callback = fourthCapture as (String) -> Boolean
                val action = fifthCapture as () -> Unit
                val sessionInfo = thirdCapture as SessionInfo
                // This SessionManager is created locally and reaches only the JavaScript callback,
                // unlike branch 1, which shares it through a ref.
                val jsCallback = WebJsCallback(sessionInfo, parityActivity, callback, action, manager, deeplinkUrlBase, clickDispatch)
                val url = firstCapture as String?
                val urlOrEmpty = url ?: ""
                BaseWebView(urlOrEmpty, view, null, jsCallback, true, parityActivity).setupWebView()
                // Layout params are applied after setupWebView, and the returned view fills its
                // parent.
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                view
            }
            3 -> {
                val firstText = firstCapture as String
                val authenticationManager = secondCapture as AuthenticationManager
                val secondText = thirdCapture as String
                val callback = fourthCapture as suspend (String) -> Boolean
                val action = fifthCapture as () -> Locale
                // A new view model is constructed on every call; nothing here caches or reuses it.
                EdesManagerViewModel(firstText, authenticationManager, secondText, callback, action)
            }
            else -> {
                val scope = input as LazyListScope
                val action = secondCapture as () -> Unit
                val state = thirdCapture as MutableState<*>
                // The saved-cards header, pinned at the top of the list.
                MiraTorSavedCardsHeaderContent(action, state as MutableState<Boolean>)(scope)
                val list = firstCapture as List<*>
                val size = list.size
                val contentType = SavedCardsItemType(list)
                val firstCallback = fourthCapture as (Any?) -> Any?
                val secondCallback = fifthCapture as (Any?) -> Any?
                scope.items(size, null, contentType, SavedCardsItemContent(list, firstCallback, secondCallback, list, state))
                Unit
            }
        }
    }
}
