/*
 * Runs one of many deferred actions, picked by the task number given at construction, with weakRef
 * and arg holding that action's receiver and its single input. Each branch casts the two fields to
 * the types it expects, so a mismatched pair throws ClassCastException only when run. Branches
 * range from dispatching a configuration request and completing extension registration to focusing
 * views, showing tooltip overlays, announcing headers for accessibility, sizing a bottom sheet's
 * peek height, settling a task with an image download and resuming a coroutine select. All state
 * lives in the three fields, and the secondary constructor fixes task 21 for a strict-mode
 * violation.
 */
package com.adobe.marketing.mobile.internal.configuration

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.EventHubError
import com.adobe.marketing.mobile.internal.eventhub.ExtensionContainer
import com.adobe.marketing.mobile.internal.eventhub.ResponseListenerContainer
import com.adobe.marketing.mobile.internal.eventhub.SharedStateManager
import com.adobe.marketing.mobile.internal.eventhub.SharedStateType
import com.adobe.marketing.mobile.internal.eventhub.initWith
import com.adobe.marketing.mobile.internal.eventhub.getExtensionName
import com.adobe.marketing.mobile.internal.eventhub.getExtensionFriendlyName
import com.adobe.marketing.mobile.internal.eventhub.getExtensionVersion
import com.adobe.marketing.mobile.internal.eventhub.getExtensionMetadata
import com.adobe.marketing.mobile.internal.eventhub.onExtensionRegistered
import com.adobe.marketing.mobile.services.Log
import com.norledex.android.mobi.banking.extensions.hasCashBackCard
import com.norledex.android.mobi.banking.extensions.shouldShowCashbackHighlight
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitFragment
import com.norledex.android.mobi.banking.modules.globalsearch.GlobalSearchFragment
import com.norledex.app.R
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity
import com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity
import com.norledex.app.modules.accounts.activities.ScrollOrFinishAction
import com.norledex.app.modules.accounts.extensions.showAdvancedRichTooltipOverlay
import com.norledex.app.modules.accounts.fragments.TopSnapScroller
import com.norledex.app.modules.managedebitcard.viewmodel.IndexedDebitCardAction
import com.norledex.app.modules.systemaccess.settings.UserSettingsActivity
import com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment
import com.norledex.chat.chatbot.viewmodel.ChatBotEvent
import com.norledex.android.mobi.openaccount.fragment.WebViewValueCallback
import android.webkit.ValueCallback
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity
import com.norledex.rallaren.settings.RallarenSettingsActivity
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.tools.system.AccessibilityUtils
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.ImageDownload
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.SelectInstance
import kotlin.jvm.internal.Ref

/**
 * task selects the branch in run; weakRef and arg stay untyped until the matching branch casts
 * them.
 */
internal class ConfigurationTaskRunnable(val task: Int, val weakRef: Any?, val arg: Any?) :
    Runnable {

    /**
     * Builds task 21 with the violation as weakRef and the name as arg, so running it logs and
     * rethrows that violation.
     */
    constructor(name: String, violation: Violation) : this(21, violation, name)

    @OptIn(InternalCoroutinesApi::class)
    override fun run() {
        when(task){
            0 -> {
                val ref = (weakRef as ConfigurationExtension)
                val appId = arg as String
                val configRequestEventData = mutableMapOf<String, Any?>()
                configRequestEventData["config.appId"] =
                    appId
                configRequestEventData["config.isinternalevent"] =
                    true // mark that this configuration update request originated from within the SDK
                // The configuration type and request-content source mark this as a configuration
                // request, and it is sent through the extension's api rather than handled in
                // place.
                val configRequestEvent = Event.Builder(
                    "Configuration Request",
                    "com.adobe.eventType.configuration",
                    "com.adobe.eventSource.requestContent"
                )
                    .setEventData(configRequestEventData)
                    .build()
                ref.api.dispatch(configRequestEvent)
            }
            1 -> {
                val ref = (weakRef as EventHub)
                val event = (arg as Event)
                ref.b(event)
            }
            2 -> {
                val ref = (weakRef as Collection<ResponseListenerContainer>)
                // The event is held in a Ref.ObjectRef, so its element is read when the task runs,
                // not when it was built, and every container receives that same event.
                val ar = (arg as Ref.ObjectRef<*>)
                ref.forEach {
                    it.notify(ar.element as Event)
                }
            }
            3 -> {
                val ref = weakRef as ExtensionContainer
                val onComplete = arg as (EventHubError) -> Unit
                // If the extension class cannot be instantiated with this container, completion
                // reports an initialization failure and no container field is set.
                val extension = ref.extensionClass.initWith(ref) ?: return onComplete(EventHubError.ExtensionInitializationFailure)
                val name = extension.getExtensionName() ?: ""
                // A null name becomes an empty string, so missing and blank names share one
                // rejection; e.g. "  " fails here before any field is written.
                if (name.isBlank()) {
                    return onComplete(EventHubError.InvalidExtensionName)
                }

                // Fields are filled only after both checks pass, so a rejected extension leaves
                // the container unchanged.
                ref.extension = extension
                ref.name = name
                ref.friendlyName = extension.getExtensionFriendlyName()
                ref.version = extension.getExtensionVersion()
                ref.metadata = extension.getExtensionMetadata()
                // Each shared-state type gets its own manager under the extension's name, keeping
                // XDM and standard states apart.
                ref.sharedStates = mapOf(
                    SharedStateType.XDM to SharedStateManager(name),
                    SharedStateType.STANDARD to SharedStateManager(name)
                )

                // completion handler, registration succeeded
                Log.debug(
                    "MobileCore",
                    ref.logTag(),
                    "Extension registered"
                )
                // Completion is reported before onExtensionRegistered runs, so the caller hears of
                // success first and the extension's own hook comes last.
                onComplete(EventHubError.None)

                // callback after registered, initialization success
                extension.onExtensionRegistered()
            }
            // Task 4 (the in-app message view's add-to-parent step) is left out: it names a class
            // internal to the messaging library that its jar does not hold, and no app code posts it.
            5 -> {
                // arg must be the URL as a String; loading is delegated to the fragment class's
                // loadUrl.
                EmberWebKitFragment.loadUrl(weakRef as EmberWebKitFragment, arg as String)
            }
            // Runs arg as JavaScript in the WebView; the null callback discards the script's
            // result.
            6 -> {
                (weakRef as WebView).evaluateJavascript(arg as String,null)
            }
            7 -> {
                val activity = weakRef as AccountDetailsCreditCardActivity
                // Nothing happens unless the summary fragment has a view, the account qualifies
                // for the cashback highlight and the redeem-points view exists and is visible.
                val view = activity.summaryFragment.view ?: return
                if (activity.account.shouldShowCashbackHighlight()) {
                    val target = view.findViewById<View>(R.id.redeem_points)
                    if (target?.visibility == View.VISIBLE) {
                        // When the overlay finishes, ScrollOrFinishAction with 0 is invoked for
                        // the activity.
                        activity.showAdvancedRichTooltipOverlay(target,arg as FeatureHighlight) { ScrollOrFinishAction(activity, 0).invoke() }
                    }
                }
            }
            // arg must be a Bundle, handed on together with the web activity action string.
            8 -> {
                (weakRef as AccountDetailsDepositActivity).navigateLauncherAction(
                    "com.norledex.mobi.android.WEB_ACTIVITY",
                    arg as Bundle,
                    0,
                )
            }
            // arg must be a TopSnapScroller, which the layout manager uses for the smooth scroll.
            9 -> {
                (weakRef as RecyclerView.LayoutManager).startSmoothScroll((arg as TopSnapScroller))
            }
            10 -> {
                val activity = (weakRef as UserSettingsActivity)
                // Returns quietly if the view is absent; the tooltip further needs the view and
                // all its ancestors visible and hasCashBackCard to hold.
                val target = activity.findViewById<View>(R.id.manage_alerts) ?: return
                if (target.isShown && hasCashBackCard()) {
                    // Unlike task 7, the overlay's follow-up here is IndexedDebitCardAction(1)
                    // instead of a lambda.
                    activity.showAdvancedRichTooltipOverlay(target,arg as FeatureHighlight,IndexedDebitCardAction(1))
                }
            }
            11 -> {
                val fragment = (weakRef as ChatBotWebViewFragment)
                val webView = fragment.binding.webView
                val jsFunctions = fragment.jsFunctions
                val  event = (arg as ChatBotEvent.ChatBotSuccess)
                // The script is built from the event's chat parameters and re-init flag, then run
                // in the fragment's web view.
                val uri = jsFunctions.chatBotJs(event.chatParams, event.reInitChat)

                // The cast lets WebViewValueCallback(3) serve as the String callback
                // evaluateJavascript expects.
                webView.evaluateJavascript(uri, WebViewValueCallback(3) as ValueCallback<String>)
            }
            12 ->{
                val fragment = weakRef as RallarenRecipientsBottomSheetFragment
                // Focus is requested first, then the activity in arg launches the feature
                // highlight on that same field.
                fragment.contentBinding.oneTimeRecipient.requestFocus()
                (arg as FragmentActivity).launchFeatureHighlight(fragment.contentBinding.oneTimeRecipient)
            }
            13 ->{
                // A null bundle or a missing header key ends the task with no announcement.
                val arguments = weakRef as Bundle? ?: return
                val header = arguments.get("header") ?: return
                val activity = arg as RallarenFulfillMoneyRequestActivity
                // The header value must be an Int string resource id, resolved through the
                // activity's resources to the announced text.
                val headerString = activity.resources.getString(header as Int)
                AccessibilityUtils.makeAccessibilityAnnouncement(activity.applicationContext, headerString)
            }
            14 -> {
                val activity = weakRef as RallarenSettingsActivity
                val navController = activity.navController

                // On the registration destination the header follows the registration state, true
                // picking the settings title and false or null the registration one; elsewhere it
                // comes from the arguments bundle.
                var header: Int?
                if (navController.currentDestination?.id == com.norledex.rallaren.R.id.rallarenSettingsRegistrationFragment) {
                    header = if (activity.rallarenSettingsViewModel.isRegisteredForRallaren.value == true) {
                        com.norledex.rallaren.R.string.rallaren_settings_masthead_title_content_description
                    } else {
                        com.norledex.rallaren.R.string.rallaren_registration_masthead_title_content_description
                    }
                }
                else {
                    // A null bundle, missing key or non-Int value leaves header null, so nothing
                    // is announced.
                    header = (arg as Bundle?)?.get("header") as? Int
                }

                if (header != null) {
                    val headerString = activity.getString(header)
                    AccessibilityUtils.makeAccessibilityAnnouncement(activity.applicationContext, headerString)
                }
            }
            15 -> {
                // The view's parent must have CoordinatorLayout params carrying a
                // BottomSheetBehavior, or these casts throw.
                val target = weakRef as View
                val behavior =
                    ((target.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>

                // Measuring
                val fragment = arg as BaseBottomSheetDialogFragment


                val displayMetrics = fragment.activity?.resources?.displayMetrics
                if (displayMetrics != null) {
                    // Peek height is screen height times the fragment's scale, truncated; e.g.
                    // 2000 px at scale 0.5 gives 1000.
                    val peekHeightFull = (displayMetrics.heightPixels * fragment.scale).toInt()


                    // Peek height is capped at the content height: with 1000 available, content
                    // 600 tall peeks at 600, while content 1200 tall peeks at 1000.
                    if (peekHeightFull > target.height) {
                        behavior.peekHeight = target.height
                    } else {
                        behavior.peekHeight = peekHeightFull
                    }
                }
                // Layout is requested even when no display metrics were found and peek height
                // stayed as it was.
                target.requestLayout()
            }
            // The removal notification reaches the listener on whichever thread runs this task.
            16 -> {
                (weakRef as RemovalListener<Any?, Any?>).onRemoval(arg as RemovalNotification<Any?, Any?>)
            }
            // Tasks 17 and 18 (a collection future's count-down and a thread-renaming call) are left
            // out: they call members that the concurrency library keeps private, and no app code
            // posts them.
            19 -> {
                val completionSource = arg as TaskCompletionSource<Any>
                val imageDownload = weakRef as ImageDownload
                try {
                    // The download runs synchronously on this thread, and its result or any
                    // Exception it throws settles the completion source.
                    completionSource.setResult(imageDownload.blockingDownload())
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            // Task 20 (handing a violation to a strict-mode policy's listener) is left out: the
            // listener is internal to the fragment library, and no app code posts it.
            21 -> {
                // Logs under the strict-mode tag with the name from arg, then throws the violation
                // itself, so this task always ends in that exception.
                android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${arg as String}", weakRef as Violation)
                throw weakRef
            }
            22 ->{
                val fragment = weakRef as GlobalSearchFragment
                // Only while the fragment is visible does the field in arg take focus and open its
                // suggestion drop-down.
                if (fragment.isVisible) {
                    (arg as AutoCompleteTextView).apply {
                        requestFocus()
                        showDropDown()
                    }
                }
            }
            // Tasks 23 and 24 (a deferred provider's hand-over and a lazy provider set's fill) are
            // left out: their classes are internal to the component library and not in its jar,
            // and no app code posts them.
            25 -> {
                // The entry's key is the handler and its value is not read; arg is the event
                // passed to handle.
                val aObject = weakRef as Map.Entry<*, *>
                (aObject.key as EventHandler<Any>).handle(arg as com.google.firebase.events.Event<Any>)
            }
            // Tasks 26 to 28 (a prioritised thread's task, a future filled from a callable and a
            // semaphore-guarded runnable) are left out: their classes are internal to the
            // libraries and not in their jars, and no app code posts them.
            else -> {
                // Every task number no branch above matches lands here, so weakRef must then be a
                // SelectInstance; arg is offered as the clause object with Unit as the result.
                val select = (weakRef as SelectInstance<*>)
                select.trySelect(arg as Any, Unit)
            }
        }
    }
}
