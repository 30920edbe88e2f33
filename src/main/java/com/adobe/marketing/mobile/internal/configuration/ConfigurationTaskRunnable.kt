package com.adobe.marketing.mobile.internal.configuration

import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.strictmode.FragmentStrictMode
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
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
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
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity
import com.norledex.rallaren.settings.RallarenSettingsActivity
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.framework.controllers.featurediscovery.CircleShapeHelper
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.tools.system.AccessibilityUtils
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.base.Supplier
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.common.collect.ImmutableCollection
import com.google.common.util.concurrent.AggregateFuture
import com.google.common.util.concurrent.Callables
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.ImageDownload
import inject.AlertTopBarContentLambda
import inject.BannerDismissAction
import concurrent.SemaphoreRunnable
import concurrent.SettableFuture
import concurrent.ThreadPriorityTask
import kotlinx.coroutines.selects.SelectInstance
import java.util.concurrent.Callable
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref

/**
 * One Runnable that branches on task. weakRef and arg hold a different typed payload for each task
 * code and each branch casts them, so a wrong pair throws ClassCastException when run, not when
 * built.
 */
internal class ConfigurationTaskRunnable(val task: Int, val weakRef: Any?, val arg: Any?) :
    Runnable {

    /**
     * The Violation goes into weakRef and the name into arg, the reverse of the parameter order,
     * which is the layout task 21 expects.
     */
    constructor(name: String, violation: Violation) : this(21, violation, name)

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
                // Every listener gets the same event, read from the shared ObjectRef when this
                // runs rather than when it was built.
                val ref = (weakRef as Collection<ResponseListenerContainer>)
                val ar = (arg as Ref.ObjectRef<*>)
                ref.forEach {
                    it.notify(ar.element as Event)
                }
            }
            3 -> {
                val ref = weakRef as ExtensionContainer
                val onComplete = arg as (EventHubError) -> Unit
                // A null from initWith reports an initialization failure and leaves the
                // container's fields unset.
                val extension = ref.extensionClass.initWith(ref) ?: return onComplete(EventHubError.ExtensionInitializationFailure)
                val name = extension.getExtensionName() ?: ""
                // A null or blank name is rejected before anything is stored on the container.
                if (name.isBlank()) {
                    return onComplete(EventHubError.InvalidExtensionName)
                }

                ref.extension = extension
                ref.name = name
                ref.friendlyName = extension.getExtensionFriendlyName()
                ref.version = extension.getExtensionVersion()
                ref.metadata = extension.getExtensionMetadata()
                // Each shared-state type gets its own manager, keyed by the extension name.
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
                // The caller hears of success before onExtensionRegistered runs, so that callback
                // comes after registration is complete.
                onComplete(EventHubError.None)

                // callback after registered, initialization success
                extension.onExtensionRegistered()
            }
            4 -> {
                `DefaultInAppMessageViewWrapper$open$2`.addToParent(weakRef as DefaultInAppMessageViewWrapper, arg as ViewGroup)
            }
            5 -> {
                EmberWebKitFragment.loadUrl(weakRef as EmberWebKitFragment, arg as String)
            }
            6 -> {
                (weakRef as WebView).evaluateJavascript(arg as String,null)
            }
            7 -> {
                val activity = weakRef as AccountDetailsCreditCardActivity
                // Nothing is shown while the details fragment has no view.
                val view = activity.detailsFragment.view ?: return
                if (activity.account.shouldShowCashbackHighlight()) {
                    val target = view.findViewById<View>(R.id.redeem_points)
                    // A missing or hidden target skips the tooltip.
                    if (target?.visibility == View.VISIBLE) {
                        activity.showAdvancedRichTooltipOverlay(target,arg as FeatureHighlight,ScrollOrFinishAction(activity, 0))
                    }
                }
            }
            8 -> {
                (weakRef as AccountDetailsDepositActivity).navigateLauncherAction(
                    "com.norledex.mobi.android.WEB_ACTIVITY",
                    arg as Bundle,
                    0,
                )
            }
            9 -> {
                (weakRef as RecyclerView.LayoutManager).startSmoothScroll((arg as TopSnapScroller))
            }
            10 -> {
                val activity = (weakRef as UserSettingsActivity)
                // Nothing is shown if the view is absent, not currently shown, or there is no cash
                // back card.
                val target = activity.findViewById<View>(R.id.manage_alerts) ?: return
                if (target.isShown && hasCashBackCard()) {
                    activity.showAdvancedRichTooltipOverlay(target,arg as FeatureHighlight,IndexedDebitCardAction(1))
                }
            }
            11 -> {
                val fragment = (weakRef as ChatBotWebViewFragment)
                val webView = fragment.binding.webView
                val jsFunctions = fragment.jsFunctions
                val  event = (arg as ChatBotEvent.ChatBotSuccess)
                val uri = jsFunctions.chatBotJs(event.chatParams, event.reInitChat)

                webView.evaluateJavascript(uri, WebViewValueCallback(3))
            }
            12 ->{
                val fragment = weakRef as RallarenRecipientsBottomSheetFragment
                fragment.contentBinding.oneTimeRecipient.requestFocus()
                (arg as FragmentActivity).launchFeatureHighlight(fragment.contentBinding.oneTimeRecipient)
            }
            13 ->{
                // A null bundle or a missing header key does nothing. The header value must be an
                // Int string resource id.
                val arguments = weakRef as Bundle? ?: return
                val header = arguments.get("header") ?: return
                val activity = arg as RallarenFulfillMoneyRequestActivity
                val headerString = activity.resources.getString(header as Int)
                AccessibilityUtils.makeAccessibilityAnnouncement(activity.applicationContext, headerString)
            }
            14 -> {
                val activity = weakRef as RallarenSettingsActivity
                val navController = activity.navController

                // On the registration screen the header depends on registration state, and a null
                // LiveData value counts as not registered. Elsewhere it comes from arg, and a
                // missing or non-Int value means no announcement.
                var header: Int?
                if (navController.currentDestination?.id == com.norledex.rallaren.R.id.rallarenSettingsRegistrationFragment) {
                    header = if (activity.rallarenSettingsViewModel.isRegisteredForRallaren.value == true) {
                        com.norledex.rallaren.R.string.rallaren_settings_masthead_title_content_description
                    } else {
                        com.norledex.rallaren.R.string.rallaren_registration_masthead_title_content_description
                    }
                }
                else {
                    header = (arg as Bundle?)?.get("header") as? Int
                }

                if (header != null) {
                    val headerString = activity.getString(header)
                    AccessibilityUtils.makeAccessibilityAnnouncement(activity.applicationContext, headerString)
                }
            }
            15 -> {
                val target = weakRef as View
                val behavior =
                    ((target.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>

                // Measuring
                val fragment = arg as BaseBottomSheetDialogFragment


                // With no attached activity the peek height stays as it was, but layout is still
                // requested.
                val displayMetrics = fragment.activity?.resources?.displayMetrics
                if (displayMetrics != null) {
                    // Peek height is the smaller of the scaled screen height and the sheet's own
                    // height. For example, 2000 px at scale 0.5 gives 1000, capped to 800 for an
                    // 800 px tall sheet.
                    val peekHeightFull = (displayMetrics.heightPixels * fragment.scale).toInt()


                    if (peekHeightFull > target.height) {
                        behavior.peekHeight = target.height
                    } else {
                        behavior.peekHeight = peekHeightFull
                    }
                }
                target.requestLayout()
            }
            16 -> {
                (weakRef as RemovalListener<Any?, Any?>).onRemoval(arg as RemovalNotification<Any?, Any?>)
            }
            17 -> {
                (weakRef as AggregateFuture<Any?, Any?>).decrementCountAndMaybeComplete(arg as ImmutableCollection<Future<Any?>>?)
            }
            18 -> {
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                // The old thread name is restored in finally, so it comes back even if the
                // runnable throws. It is restored only when the rename succeeded.
                val result = Callables.trySetName((weakRef as Supplier<String>).get(), currentThread)
                try {
                    (arg as Runnable).run()
                } finally {
                    if (result) Callables.trySetName(oldName, currentThread)
                }
            }
            19 -> {
                val completionSource = arg as TaskCompletionSource<Any>
                val imageDownload = weakRef as ImageDownload
                try {
                    // Any exception from the download fails the task instead of escaping the
                    // runnable.
                    completionSource.setResult(imageDownload.blockingDownload())
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            20 -> {
                val onViolation = weakRef as FragmentStrictMode.Policy
                onViolation.listener.onViolation(arg as Violation)
            }
            21 -> {
                // The violation is logged and then rethrown, so the thread running this dies.
                android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${arg as String}", weakRef as Violation)
                throw weakRef
            }
            22 ->{
                val fragment = weakRef as GlobalSearchFragment
                // Focus and the drop-down are skipped once the fragment is no longer visible.
                if (fragment.isVisible) {
                    (arg as AutoCompleteTextView).apply {
                        requestFocus()
                        showDropDown()
                    }
                }
            }
            23 -> {
                val aObject = weakRef as AlertTopBarContentLambda
                val provider = arg as Provider<Any?>
                // Only the initial uiState placeholder may be replaced, so a second call throws.
                if (aObject.value != AlertTopBarContentLambda.uiState) {
                   throw IllegalStateException("provide() can be called only once.")
                }
                val handler: Deferred.DeferredHandler<Any?>?
                synchronized(aObject) {
                    handler = aObject.handler
                    aObject.handler = null
                    aObject.value = provider
                }
                handler!!.handle(provider)
            }
            24 -> {
                val aObject = weakRef as BannerDismissAction
                val provider = arg as Provider<*>
                // Providers that arrive before value is set are queued in pending. After that,
                // each provider's result is added directly.
                synchronized(aObject) {
                    if (aObject.value == null) {
                        aObject.pending.add(provider)
                    } else {
                        aObject.value!!.add(provider.get())
                    }
                }
            }
            25 -> {
                val aObject = weakRef as Map.Entry<*, *>
                (aObject.key as EventHandler<Any>).handle(arg as com.google.firebase.events.Event<Any>)
            }
            26 -> {
                val threadPriorityTask = weakRef as ThreadPriorityTask
                // Priority and thread policy are applied before the runnable so it runs under
                // them. Neither is reset afterwards.
                android.os.Process.setThreadPriority(threadPriorityTask.priority)
                // Applies the policy if it is non-null.
                if (threadPriorityTask.threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPriorityTask.threadPolicy!!)
                }
                (arg as Runnable).run()
            }
            27-> {
                val callable = weakRef as Callable<*>
                val settableFuture = (arg as CircleShapeHelper).future as SettableFuture<Any?>
                try {
                    // An exception from the callable completes the future exceptionally instead of
                    // propagating.
                    settableFuture.set(callable.call())
                } catch (e: Exception) {
                    settableFuture.setException(e)
                }
            }
            28 -> {
                val semaphoreRunnable = weakRef as SemaphoreRunnable
                val semaphore = semaphoreRunnable.semaphore
                try {
                    (arg as Runnable).run()
                } finally {
                    // The permit is released in finally, so a failing runnable cannot hold it.
                    // onDone runs after the release.
                    semaphore.release()
                    semaphoreRunnable.onDone()
                }
            }
            else -> {
                val select = (weakRef as SelectInstance<*>)
                // Any task code not matched above, including unlisted ones, is treated as
                // completing this select clause.
                select.trySelect(arg as Any, Unit)
            }
        }
    }
}
