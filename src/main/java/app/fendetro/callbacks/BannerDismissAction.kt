@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.fendetro.callbacks

import android.content.Intent
import android.graphics.Rect
import android.location.GnssMeasurementsEvent
import android.location.GnssStatus
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.CookieManager
import android.widget.ListView
import android.widget.TextView
import androidx.core.location.GnssStatusCompat
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.FragmentTransitionImpl
import androidx.fragment.app.SpecialEffectsController
import androidx.room.QueryInterceptorDatabase
import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture
import app.dispatch2.GnssMeasurementsForwarder
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventHistoryRequest
import com.adobe.marketing.mobile.EventHistoryResultHandler
import com.adobe.marketing.mobile.internal.eventhub.history.AndroidEventHistory
import com.adobe.marketing.mobile.internal.eventhub.history.getAdjustedToDate
import com.adobe.marketing.mobile.internal.util.convertMapToFnv1aHash
import com.adobe.marketing.mobile.services.Log
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser
import com.norledex.biometric.BiometricHelper
import com.norledex.ebanking.api.ApiProfile
import com.norledex.framework.fragments.webview.BaseWebChromeClient
import com.norledex.otvc.R
import com.norledex.otvc.fragment.OtvcForgotPasswordValidationFragment
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.welcome.BiometricDecryptCallback
import com.norledex.welcome.WelcomeActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.metadata.EventMetadata
import com.google.firebase.messaging.EnhancedIntentService
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * One Runnable multiplexing unrelated actions; dispatchId picks the branch and fixes how target,
 * arg and extra are cast, so a mismatched combination fails with ClassCastException at run time,
 * not at construction.
 */
class BannerDismissAction(
    val target: Any?,
    val dispatchId: Int,
    val arg: Any?,
    val extra: Any?,
) : Runnable {

    /**
     * Convenience form for the offer teaser branch: always dispatchId 18, with arg the URL to load
     * and extra the cookie manager that receives the offer query.
     */
    constructor(target: OfferTeaser, extra: CookieManager, arg: String) : this(
        target,
        18,
        arg,
        extra,
    )

    // Runs the action selected by dispatchId.
    override fun run() {
        when (dispatchId) {
            0 -> {
                val fragment = target as OtvcForgotPasswordValidationFragment
                AccessibilityUtils.interrupt(fragment.context)
                AccessibilityUtils.makeAccessibilityAnnouncement(
                    fragment.context,
                    fragment.getString(
                        R.string.otvc_autofill_accessibility_announcement,
                        AccessibilityUtils.toCharactersReadIndividually(arg as String),
                    ),
                    extra as TextView,
                )
            }
            1 -> {
                val forwarder = target as GnssMeasurementsForwarder
                val executor = arg as Executor
                val event = extra as GnssMeasurementsEvent
                // Only deliver if the executor has not been replaced meanwhile.
                if (forwarder.executor === executor) {
                    forwarder.callback.onGnssMeasurementsReceived(event)
                }
            }
            2 -> {
                val transport = target as androidx.core.location.c
                val executor = arg as Executor
                val status = extra as GnssStatus
                // Same guard as branch 1: a status delivered after the executor on the transport
                // was swapped is dropped rather than sent to the old callback.
                if (transport.b === executor) {
                    transport.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(status))
                }
            }
            3 -> {
                val event = target as Event
                val androidEventHistory = arg as AndroidEventHistory
                val maskedHash = convertMapToFnv1aHash(
                    event.getEventData(),
                    event.getMask(),
                )
                Log.debug(
                    LOG_TAG,
                    LOG_SOURCE,
                    "%s hash($maskedHash) for Event(${event.getUniqueIdentifier()})",
                    if (maskedHash == 0L) {
                        "Not Recording"
                    } else {
                        "Recording"
                    },
                )
                // A hash of zero means nothing is recorded, so insert is skipped and the handler
                // receives false; the log line above reports the same decision.
                val canInsert = if (maskedHash == 0L) {
                    false
                } else {
                    androidEventHistory.a_2.insert(
                        maskedHash,
                        event.getTimestamp(),
                    )
                }
                AndroidEventHistory.a(
                    extra as EventHistoryResultHandler<Boolean>,
                    canInsert,
                )
            }
            4 -> {
                val requests = target as Array<EventHistoryRequest>
                val androidEventHistory = arg as AndroidEventHistory
                var deletedCount = 0
                // Deleted counts from every request are summed into one result; an empty array
                // reports 0 to the handler.
                for (r in requests) {
                    val hash = r.getMaskAsDecimalHash()
                    val from = r.getFromDate()
                    val adjustedTo = r.getAdjustedToDate()
                    deletedCount += androidEventHistory.a_2.delete(hash, from, adjustedTo)
                }
                AndroidEventHistory.a(
                    extra as EventHistoryResultHandler<Int>,
                    deletedCount,
                )
            }
            5 -> {
                val effect = extra as androidx.fragment.app.d_2
                (target as ViewGroup).endViewTransition(arg as View)
                effect.c.getOperation().completeEffect(effect)
            }
            6 -> {
                val effect = extra as androidx.fragment.app.h_2
                val operation = target as SpecialEffectsController.Operation
                val operation2 = arg as SpecialEffectsController.Operation
                FragmentTransition.callSharedElementStartEnd(
                    operation.getFragment(),
                    operation2.getFragment(),
                    effect.o,
                    effect.n,
                    false,
                )
            }
            7 -> {
                (target as FragmentTransitionImpl).getBoundsOnScreen(
                    arg as View,
                    extra as Rect,
                )
            }
            8 -> {
                (target as QueryInterceptorDatabase).c.onQuery(
                    arg as String,
                    (extra as Array<Any?>).toList(),
                )
            }
            9 -> {
                (target as QueryInterceptorDatabase).c.onQuery(
                    arg as String,
                    extra as ArrayList<Any?>,
                )
            }
            10 -> {
                val processor = target as Processor
                val future = arg as ListenableFuture<*>
                val wrapper = extra as WorkerWrapper
                // Both interrupted and failed futures are treated as needing rescheduling, so work
                // is never silently dropped when its outcome is unknown.
                var isReschedulingNeeded = false
                try {
                    isReschedulingNeeded = future.get() as Boolean
                } catch (exception: InterruptedException) {
                    isReschedulingNeeded = true
                } catch (exception: ExecutionException) {
                    isReschedulingNeeded = true
                }
                // Removal, logging and listener notification all happen under the processor lock,
                // so listeners see a consistent state of the registered wrappers.
                synchronized(processor.k) {
                    val generationalId = wrapper.getWorkGenerationalId()
                    val workSpecId = generationalId.getWorkSpecId()
                    // Only remove the wrapper if it is still the one registered for this id.
                    if (processor.b(workSpecId) === wrapper) {
                        processor.a(workSpecId)
                    }
                    Logger.get().debug(
                        Processor.l,
                        processor.javaClass.simpleName +
                            " $workSpecId executed; reschedule = $isReschedulingNeeded",
                    )
                    for (listener in processor.j as ArrayList<ExecutionListener>) {
                        listener.onExecuted(generationalId, isReschedulingNeeded)
                    }
                }
            }
            11 -> {
                val workManagerImpl = arg as WorkManagerImpl
                val workRequest = extra as WorkRequest
                val future = target as SettableFuture<Any?>
                // A cancelled future is left alone; otherwise any exception from the update is
                // routed into the future instead of escaping this runnable.
                if (!future.isCancelled()) {
                    try {
                        future.set(
                            WorkerUpdater.a(
                                workManagerImpl.getProcessor(),
                                workManagerImpl.getWorkDatabase(),
                                workManagerImpl.getConfiguration(),
                                workManagerImpl.getSchedulers(),
                                workRequest.getWorkSpec(),
                                workRequest.getTags(),
                            ),
                        )
                    } catch (exception: Throwable) {
                        future.setException(exception)
                    }
                }
            }
            12 -> {
                val callback = arg as EmojiCompat.MetadataRepoLoaderCallback
                val pc =
                    extra as ThreadPoolExecutor
                val generator = target as androidx.emoji2.text.g_2
                try {
                    val config = DefaultEmojiCompatConfig.create(generator.a)
                    // A null config means no font provider exists; throwing routes it to the same
                    // failure path as load errors.
                    if (config == null) {
                        throw RuntimeException(
                            "EmojiCompat font provider not available" + " on this device.",
                        )
                    }
                    config.setLoadingExecutor(pc)
                    config.getMetadataRepoLoader().load(
                        androidx.emoji2.text.f_2(callback, pc),
                    )
                } catch (t: Throwable) {
                    callback.onFailed(t)
                    // On failure the loading executor is shut down here, since no loader will ever
                    // use it.
                    pc.shutdown()
                }
            }
            13 -> BrazeFeedFragment.i(
                extra as ListView,
                arg as FeedUpdatedEvent,
                target as BrazeFeedFragment,
            )
            14 -> BrazeXamarinFormsFeedFragment.e(
                extra as ListView,
                arg as FeedUpdatedEvent,
                target as BrazeXamarinFormsFeedFragment,
            )
            15 -> InAppMessageImmersiveBaseView.a(
                target as View,
                arg as InAppMessageImmersiveBaseView,
                extra as ViewParent,
            )
            16 -> {
                val activity = target as WelcomeActivity
                val biometricHelper = BiometricHelper.newInstance(activity)
                val cardProfile = extra as CardProfile
                val decryptObject = BiometricHelper.DecryptObject(
                    cardProfile.getHashedAlias(),
                    cardProfile.getHashedIV(),
                    cardProfile.getHashedValue(),
                )
                val callback = BiometricDecryptCallback(
                    activity,
                    cardProfile,
                )
                biometricHelper.decrypt(
                    activity,
                    arg as BiometricHelper.BiometricPromptContent,
                    decryptObject,
                    callback,
                )
            }
            17 -> {
                val intent = arg as Intent
                val taskCompletionSource = extra as TaskCompletionSource<Void?>
                val service = target as EnhancedIntentService
                // The completion source is resolved in finally, so callers waiting on the task are
                // released even if handling the intent throws.
                try {
                    service.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }
            18 -> {
                (target as OfferTeaser).apply {
                    val domain = ApiProfile.getInstance().onlineBankingBaseUrl
                    val offerQueryValue = interactor.getOfferQuery(offer)
                    // The cookie string is written verbatim as "offerQuery =" followed by the
                    // query value; it is set before the web view loads so the page request can
                    // carry it.
                    val offerQuery = "offerQuery =$offerQueryValue"
                    (extra as CookieManager).setCookie(
                        domain,
                        offerQuery,
                    )
                    com.norledex.ebanking.api.CookieManager.setupWebViewCookies()
                    webView.setWebChromeClient(BaseWebChromeClient())
                    webView.loadUrl(arg as String)
                }
            }
            19 -> {
                val crashlyticsCore = target as CrashlyticsCore
                val eventHandler = crashlyticsCore.h
                val currentThread = Thread.currentThread()
                val time = System.currentTimeMillis()
                val currentSession = eventHandler.n
                val isSessionActiveAndReportable =
                    (currentSession != null) && currentSession.isHandlingException.get()
                // Nothing is written while the current session is already handling an exception,
                // and nothing without an open session id.
                if (!isSessionActiveAndReportable) {
                    // Metadata holds whole seconds, so 1700000000999 ms becomes 1700000000.
                    val timeSeconds = time / 1000L
                    val sessionId = eventHandler.f()
                    if (sessionId == null) {
                        com.google.firebase.crashlytics.internal.Logger.getLogger()
                            .w("Tried to write a non-fatal exception while no session was open.")
                    } else {
                        val eventMetadata = EventMetadata(
                            sessionId,
                            timeSeconds,
                            extra as Map<String, String>,
                        )
                        eventHandler.m.persistNonFatalEvent(
                            arg as Throwable,
                            currentThread,
                            eventMetadata,
                        )
                    }
                }
            }
            20 -> {
                val call = (target as com.google.gson.internal.a).c as retrofit2.f_2<Any?>
                val isCanceled = call.b.isCanceled()
                val callback = arg as Callback<Any?>
                // A cancelled call reports an IOException("Canceled") even when a response
                // arrived, so callers never get a response after cancelling.
                if (isCanceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, extra as Response<Any?>)
                }
            }
            else -> {
                // Every dispatchId not listed above lands here and reports extra as the failure of
                // the call.
                val call = (target as com.google.gson.internal.a).c as retrofit2.f_2<Any?>
                (arg as Callback<Any?>).onFailure(call, extra as Throwable)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "MobileCore"
        private const val LOG_SOURCE = "AndroidEventHistory"
    }
}
