/*
 * Routes many unrelated UI callbacks through one Function1 class. The constructor's kind picks a
 * branch, receiver and extra carry the values that branch captured, and invoke's argument is the
 * value supplied at call time. The branches cover view clicks, back presses that walk WebView
 * history before leaving, Compose text-click and semantics handlers, state updates, a
 * Deferred-to-CompletableFuture bridge, a WebView factory and a lazy list builder. Each branch
 * casts its inputs to fixed types, so pairing a kind with the wrong receiver or extra throws
 * ClassCastException. Most branches return Unit; kind 20 returns a dispose result and kind 26
 * returns the WebView it built, and the file-level Suppress lets the default branch call Compose's
 * internal composableLambdaInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.actions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import com.norledex.accountstiers.ui.landing.AccountsTiersLandingActivity
import com.norledex.accountstiers.ui.landing.AccountsTiersLandingSlotContent
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.edes.EdesFragment
import com.norledex.android.mobi.banking.modules.edes.EmptyDisposeEffectResult
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.android.mobi.banking.modules.web.callbackScheduler.CallBackSchedulerFragment
import com.norledex.android.mobi.banking.modules.web.ignite.IgniteFragment
import com.norledex.android.mobi.banking.modules.web.marketingpreference.MarketingPreferencesFragment
import com.norledex.android.mobi.banking.modules.web.payProOffer.PayProWebFragment
import com.norledex.android.mobi.banking.modules.web.referAFriend.ReferAFriendFragment
import com.norledex.android.mobi.banking.modules.web.register.RegisterFragment
import com.norledex.android.mobi.banking.modules.web.requestCentre.RequestCentreFragment
import com.norledex.android.mobi.banking.modules.web.supportHub.SupportHubFragment
import com.norledex.android.mobi.banking.tools.viewmanager.models.ViewType
import com.norledex.app.home.EConsentLandingCallback
import com.norledex.app.home.LandingActivity
import com.norledex.app.modules.accounts.viewmodels.EConsentViewModel
import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.buildSuccessDialogText
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeActionCallback
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsTitleViewHolder
import com.norledex.rallaren.bottomsheet.RallarenDataDisplayBottomSheetRowViewHolder
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetRowViewHolder
import com.norledex.rallaren.bottomsheet.recipients.add.phonenumber.RallarenAddContactPhoneNumberBottomSheetFragment
import com.norledex.rallaren.transactionhistory.RallarenMoneyStatusFlowGenerator
import com.norledex.faq.analytics.FaqAnalyticsTracking
import com.norledex.network.model.AlertContactType
import com.norledex.network.model.Category
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.tools.basic.Utils
import app.compose.screens.AlertStateInitializer
import java.util.Calendar
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext

// Shared one-argument callback; `kind` selects the behaviour, `receiver` and `extra` are the captured values.
class BackPressedCallback(
    val kind: Int,
    val receiver: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(
        value: Any?
    ): Any? {
        // p1 is the call-time argument and p0 the captured receiver; branches cast p1 even when
        // they ignore it, so a value of the wrong type still throws.
        val p1 = value
        val p0 = receiver
        when (kind) {
            // Kinds 0, 1 and 3 are click listeners: the clicked view passed in is ignored and the
            // captured view in extra is what the holder's onClick receives.
            0 -> {
                p1 as View
                (p0 as BottomSheetOptionsTitleViewHolder).onClick(extra as View)
                return Unit
            }
            1 -> {
                p1 as View
                (p0 as RallarenDataDisplayBottomSheetRowViewHolder).onClick(extra as View)
                return Unit
            }
            // On back press the captured WebView is handed to the fragment's sendCallbackResponse
            // rather than navigating history.
            2 -> {
                (p1 as OnBackPressedCallback)
                (p0 as MarketingPreferencesFragment).sendCallbackResponse(extra as WebView)
                return Unit
            }
            3 -> {
                p1 as View
                (p0 as RallarenAccountsBottomSheetRowViewHolder).onClick(extra as View)
                return Unit
            }
            4 -> {
                val view = p1 as View
                val captured = extra
                val ref = p0
                // The phone number is read from the shared ObjectRef when the click happens, so a
                // value stored after this callback was built is still picked up.
                val selectedPhoneNumberFromContacts = (ref as Ref.ObjectRef<*>).element as String?
                val fragmentInstance = captured as RallarenAddContactPhoneNumberBottomSheetFragment
                // A null number leaves the view model untouched, but the keyboard is still hidden
                // and the sheet still dismissed.
                if (selectedPhoneNumberFromContacts != null) {
                    fragmentInstance.addContactViewModel2.getDeviceContactPhoneNumber().setValue(selectedPhoneNumberFromContacts)
                }
                Utils.hideKeyboard(view)
                fragmentInstance.dismiss()
                return Unit
            }
            5 -> {
                (p1 as OnBackPressedCallback)
                // Kinds 5, 6, 7, 8, 22 and 23 follow one back-press rule: step back through
                // WebView history while any exists, and leave the screen only once the first page
                // is reached; they differ only in where they leave to.
                val payProWebView = p0 as WebView
                val fragment = extra as PayProWebFragment
                if (payProWebView.canGoBack()) {
                    payProWebView.goBack()
                } else {
                    fragment.requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                }
                return Unit
            }
            6 -> {
                (p1 as OnBackPressedCallback)
                val wv = p0 as WebView
                val fragment = extra as ReferAFriendFragment
                if (wv.canGoBack()) {
                    wv.goBack()
                } else {
                    fragment.returnToLauncher()
                }
                return Unit
            }
            7 -> {
                (p1 as OnBackPressedCallback)
                val wv = p0 as WebView
                val fragment = extra as RegisterFragment
                if (wv.canGoBack()) {
                    wv.goBack()
                } else {
                    fragment.returnToLauncher()
                }
                return Unit
            }
            8 -> {
                val callback = p1 as OnBackPressedCallback
                val companion = RequestCentreFragment.Companion
                val requestCenterWV = p0 as WebView
                val fragment = extra as RequestCentreFragment
                if (requestCenterWV.canGoBack()) {
                    requestCenterWV.goBack()
                } else {
                    fragment.exitToLauncher()
                }
                return Unit
            }
            9 -> {
                // Drops the pending runnable from the handler once the continuation is cancelled.
                (p1 as Throwable?)
                (p0 as HandlerContext).handler.removeCallbacks(extra as LocationDeliveryRunnable)
                return Unit
            }
            10 -> {
                p1 as View
                val onClickCallback = p0 as Function0<*>
                // The default no-op callback cancels the flow.
                if (onClickCallback is AlertStateInitializer) {
                    val addAmountFragmentListener = (extra as RallarenMoneyStatusFlowGenerator)
                        .listener
                    // With no listener set, the cancel press has no effect.
                    if (addAmountFragmentListener != null) {
                        addAmountFragmentListener.onCancelFlow()
                    }
                } else {
                    onClickCallback.invoke()
                }
                return Unit
            }
            11 -> {
                // Runs as the Deferred's completion handler, so getCompleted either returns the
                // result, which completes the future normally, or throws the failure, which is
                // passed on through completeExceptionally.
                val r = p0 as CompletableFuture<Any?>
                val inst = extra as Deferred<Any?>
                (p1 as Throwable?)
                try {
                    r.complete(inst.getCompleted())
                } catch (t: Throwable) {
                    r.completeExceptionally(t)
                }
                return Unit
            }
            12 -> {
                val item = p1 as SemanticsPropertyReceiver
                // The description is the average balance, a space, then the extra text, e.g.
                // "1,250.00" and "Chequing" give "1,250.00 Chequing"; a null extra becomes the
                // text null.
                item.contentDescription = "" +
                    (p0 as MiraTorContentPresenter).getSummaryAverageBalance() +
                    " " +
                    (extra as CharSequence?).toString()
                return Unit
            }
            13 -> {
                // Finds CLICKABLE annotations whose range covers the clicked offset; for offset 7
                // and an annotation over 5 to 12 the first match's item goes to the callback,
                // while a click outside any annotation does nothing.
                val annotations = (p0 as AnnotatedString)
                    .getStringAnnotations("CLICKABLE", p1 as Int, p1).firstOrNull()
                if (annotations != null) {
                    (extra as Function1<Any?, Any?>).invoke(annotations.item)
                }
                return Unit
            }
            14 -> {
                (extra as MutableIntState)
                    .intValue = p1 as Int
                (p0 as Function1<Any?, Any?>).invoke(p1)
                return Unit
            }
            15 -> {
                (p0 as FaqAnalyticsTracking).paymentCategory(
                    p1 as String,
                    extra as String,
                )
                return Unit
            }
            16 -> {
                (p0 as Function2<Any?, Any?, Any?>).invoke(
                    extra as Category,
                    p1 as Boolean,
                )
                return Unit
            }
            17 -> {
                p1 as String
                val listener = p0
                // The UI state is read when the link is clicked, so the URL comes from the latest
                // content; the clicked string itself is ignored.
                val miraTorUiState = (extra as State<*>).value as MiraTorUiState
                (listener as AccountsTiersLandingActivity).downloadPdf(miraTorUiState.content.getTermsClickableUrl())
                return Unit
            }
            18 -> {
                val clickedIndex = p1 as Int
                val activity = p0
                val showBottomSheet = extra as MutableState<Boolean>
                // The sheet is hidden before the view model receives the clicked index.
                showBottomSheet.value = false
                (activity as AccountsTiersLandingActivity).landingViewModel.onBottomSheetItemClicked(
                    clickedIndex,
                )
                return Unit
            }
            19 -> {
                val type = p1 as AlertContactType
                (p0 as AlertsViewModel).updateUserProfileFlag(true)
                (extra as Function1<Any?, Any?>).invoke(type)
                return Unit
            }
            20 -> {
                (p1 as DisposableEffectScope)
                // Runs as a DisposableEffect body: the function held in the state is read once, at
                // effect time, and registered as the silent restart callback.
                val fragment = p0 as EdesFragment
                fragment.viewModel.setSilentRestartCallback(
                    (extra as MutableState<Function0<*>>).value,
                )
                return EmptyDisposeEffectResult()
            }
            21 -> {
                // Back press asks the fragment to confirm closing, giving it the captured state.
                p1 as OnBackPressedCallback
                (p0 as CallBackSchedulerFragment).closeConfirmation(
                    extra as MutableState<*>,
                )
                return Unit
            }
            22 -> {
                p1 as OnBackPressedCallback
                val igniteWV = p0 as WebView
                val fragment = extra as IgniteFragment
                if (igniteWV.canGoBack()) {
                    igniteWV.goBack()
                } else {
                    fragment.navigateToLandingPage()
                }
                return Unit
            }
            23 -> {
                val callback = p1 as OnBackPressedCallback
                val companion = SupportHubFragment.Companion
                val supportHubWV = p0 as WebView
                val fragment = extra as SupportHubFragment
                if (supportHubWV.canGoBack()) {
                    supportHubWV.goBack()
                } else {
                    fragment.exitToHome()
                }
                return Unit
            }
            24 -> {
                // Only a true flag shows the e-consent popup, built with a callback bound to the
                // view model and the same activity; false does nothing.
                if (p1 as Boolean) {
                    val type = ViewType.ConsolidatedAccountsViewType.EConsentViewType(
                        EConsentLandingCallback(
                            extra as EConsentViewModel,
                            p0 as LandingActivity,
                        ),
                    )
                    ((p0 as LandingActivity).popupManager).show(type)
                } else {
                    val companion = LandingActivity.Companion
                }
                return Unit
            }
            25 -> {
                val clickedIndex = p1 as Int
                val context = p0 as Context
                val spannable = extra
                // The dialog text is rebuilt on every click so the PHONE annotation at the clicked
                // offset can be looked up; the first match's item goes to the callback, and a
                // click outside any annotation is ignored.
                val allPhoneNumbers = buildSuccessDialogText(
                    context, context.getString(com.norledex.app.R.string.manage_debit_post_lock_dialog),
                )
                val annotations = allPhoneNumbers.getStringAnnotations("PHONE", clickedIndex, clickedIndex)
                val clickedPhoneNumber = annotations.firstOrNull()
                if (clickedPhoneNumber != null) {
                    (spannable as Function1<Any?, Any?>).invoke(clickedPhoneNumber.item)
                }
                return Unit
            }
            26 -> {
                val context = p1 as Context
                // Builds a full-size WebView; the context passed in must be a ParityActivity,
                // because it is cast to one for the bridge.
                val webView = WebView(context)
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                webView.webViewClient = WebViewClient()
                val sessionManager = SessionManager(webView)
                val info = p0 as SessionInfo
                val parityActivity = context as ParityActivity
                val bridge = WebCallbacksImp(
                    AddPayeeActionCallback(
                        15,
                    ),
                    sessionManager,
                    info,
                    null,
                    null,
                    parityActivity,
                    false,
                    null,
                )
                // JavaScript and the NativeWebviewInterface bridge are set up before loadUrl,
                // since an added interface is only visible to pages loaded after it.
                webView.settings.javaScriptEnabled = true
                webView.addJavascriptInterface(bridge, "NativeWebviewInterface")
                webView.loadUrl(extra as String)
                return webView
            }
            27 -> {
                p1 as String
                (p0 as Function1<Any?, Any?>).invoke(
                    (extra as Ref.ObjectRef<*>).element,
                )
                return Unit
            }
            28 -> {
                (p1 as String)
                val captured = extra
                val onDateSelected = p0
                (onDateSelected as Function1<Any?, Any?>).invoke(
                    (captured as Calendar).time,
                )
                return Unit
            }
            else -> {
                // Adds one lazy list item per entry of the captured PersistentList, each rendered
                // by slot content built from extra and the list; a list of 3 entries leads to a
                // single items(3, …) call.
                val items = p0
                val selectedProgramKey = p1 as LazyListScope
                items as PersistentList<*>
                selectedProgramKey.items(
                    items.size,
                    itemContent = composableLambdaInstance(
                        -535448808,
                        true,
                        AccountsTiersLandingSlotContent(
                            2,
                            extra as kotlin.jvm.functions.Function3<*, *, *, *>,
                            items,
                        ),
                    ),
                )
                return Unit
            }
        }
    }
}
