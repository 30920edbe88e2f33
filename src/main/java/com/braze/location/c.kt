/*
 * Bundles many unrelated listener and callback interfaces into one class, and binds each instance
 * to one target object and one numeric callbackId. Every override casts target to the one type its
 * path needs, so whoever creates an instance must pair each id with a target of the matching type
 * and register it only for that interface; a mismatch fails with ClassCastException when the
 * callback fires. Where several uses share one interface, callbackId picks the branch, and any
 * unlisted id falls to the else branch. Both fields are set once at construction, and no other
 * state is kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.braze.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.adobe.marketing.mobile.AdobeCallback
import com.braze.Braze
import com.braze.managers.IBrazeGeofenceLocationUpdateListener
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.norledex.analytics.consentmanagement.UserConsentManager
import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RdcAnalyticsTracking
import com.norledex.android.mobi.openaccount.fragment.WebViewValueCallback
import com.norledex.app.MainApplication
import com.norledex.app.modules.accounts.listeners.OnHighlightCompleteListener
import com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter
import com.norledex.app.modules.systemaccess.verifyme.CancelVerifyMeRegistrationActivity
import com.norledex.app.modules.systemaccess.verifyme.tools.VerifyMeUtil
import com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment
import com.norledex.talvolor.ui.TalvoLorChequeCaptureActivity
import com.norledex.talvolor.ui.fragment.CameraOverlayFragment
import com.norledex.talvolor.ui.fragment.TalvoLorReviewFragment
import com.norledex.otvc.verification.ui.fragment.VerificationFragmentCallback
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.A_2
import com.google.firebase.messaging.C_2
import com.google.firebase.messaging.n_2
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import l.b_2
import otvc.activity.OtvcActivityCallback

/**
 * target is the object every callback acts on. callbackId only matters in overrides that switch on
 * it. Methods that ignore it, such as apply, call and onFailure, behave the same for any id.
 */
class c(
    @JvmField val target: Any,
    @JvmField val callbackId: Int,
) : AdobeCallback<Any>,
    OnHighlightCompleteListener,
    OnFailureListener,
    OnCompleteListener<Any>,
    CallbackToFutureAdapter.Resolver<Any>, Continuation<Any, Any>, OnSuccessListener<Any>,
    Deferred.DeferredHandler<Any>, Transformer<Any, Any>,
    ICardListener, ActivityResultCallback<Any>, FragmentResultListener,
    NavigationBarView.OnItemSelectedListener {
    /**
     * Casts the input to SessionEvent, so null or any other type throws. It encodes the event to a
     * string, logs the event type, and returns that string's UTF-8 bytes.
     */
    override fun apply(data: Any?): Any? {
        val event = data as SessionEvent
        // The apply block only logs and passes the encoded string through unchanged, so the
        // returned bytes are exactly the encoded text.
        return SessionEvents.SESSION_EVENT_ENCODER.encode(event).apply {
            Log.d("FirebaseSessions", "Session Event Type: ${event.eventType.name}")
        }.toByteArray(Charsets.UTF_8)
    }

    /**
     * Branches on target's c field. With 0, the completer is added to e. With 1, the completer is
     * completed at once with d. With 2 or 3, or any other value, the call throws. The returned
     * string is only the debug label that the Resolver contract asks for.
     */
    override fun attachCompleter(p0: CallbackToFutureAdapter.Completer<Any>): Any {
        return (target as b_2).run {
            when (c) {
                0 -> e.add(p0)
                // Completer.set returns a non-null Boolean, so the throw happens only when d is
                // null.
                1 -> d?.let(p0::set) ?: throw IllegalStateException("ConnectionHolder state is incorrect.")
                2 -> throw IllegalStateException("Service has been disconnected.")
                // Rethrows whatever Throwable target holds in f.
                3 -> throw f
                else -> throw IllegalStateException("Connection state is invalid")
            }

            "ConnectionHolder, state = $c"
        }
    }

    /**
     * Works as a Task continuation, with callbackId choosing the branch. Ids 9, 20, 21 and 22 are
     * handled below. Any other id passes a successful result to a SuccessContinuation target. A
     * failed task becomes a failed task with the same exception, and a task without an exception
     * becomes a canceled task.
     */
    override fun then(p0: Task<Any>): Any? = when (callbackId) {
        9 -> p0.run {
            target as n_2
            // getResult(IOException::class.java) rethrows an IOException failure as it is. A null
            // bundle becomes SERVICE_NOT_AVAILABLE. The code returns the first of registration_id
            // and unregistered that is present; if neither is, it maps error: "RST" gives
            // INSTANCE_ID_RESET, "X" gives IOException("X"), and a missing error logs and gives
            // SERVICE_NOT_AVAILABLE.
            val bundle = getResult(IOException::class.java) as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
            bundle.getString("registration_id")?.run {
                this
            } ?: run {
                bundle.getString("unregistered")?.run {
                    this
                } ?: run {
                    when (val error = bundle.getString("error")) {
                        "RST" -> throw IOException("INSTANCE_ID_RESET")
                        null -> {
                            Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                            throw IOException("SERVICE_NOT_AVAILABLE")
                        }

                        else -> throw IOException(error)
                    }
                }
            }
        }

        20 -> p0.let {
            target as SessionReportingCoordinator
            // Returns true when the report was enqueued and false otherwise. On failure the task's
            // exception is logged and no file is deleted.
            if (p0.isSuccessful) {
                val report = p0.result as CrashlyticsReportWithSessionId
                Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
                val reportFile: File = report.getReportFile()
                // A failed delete is only logged, and the branch still returns true because the
                // enqueue itself succeeded.
                if (reportFile.delete()) {
                    Logger.getLogger().d("Deleted report file: " + reportFile.getPath())
                } else {
                    Logger.getLogger().w("Crashlytics could not delete report file: " + reportFile.getPath())
                }
                true
            } else {
                Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", p0.exception)
                false
            }
        }

        // Releases the latch whatever the task's outcome was, and returns null as the continuation
        // result.
        21 -> {
            (target as CountDownLatch).countDown()
            null
        }

        // Runs the Runnable, then returns an already-completed task with a null result, so a
        // chained continueWithTask resumes at once.
        22 -> {
            (target as Runnable).run()
            Tasks.forResult(null)
        }

        else -> p0.let { p0 ->
            if (p0.isSuccessful) p0.result.let { (target as SuccessContinuation<Any?, Any?>).then(it) } else p0.exception?.let { Tasks.forException<Any?>(it) } ?: Tasks.forCanceled<Any?>()
        }
    }

    /**
     * Stores the callback value as the consent manager's ecid. A null value fails the non-null
     * String cast.
     */
    override fun call(p0: Any?) {
        (target as UserConsentManager).ecid = p0 as String
    }

    override fun handle(p0: Provider<Any>) {
        when (callbackId) {
            // With id 16, the component the provider supplies is stored into the proxy's b field,
            // after the log line.
            16 -> p0.also { (target as CrashlyticsNativeComponentDeferredProxy).run {
                Logger.getLogger().d("Crashlytics native component now available.")
                b.set(it.get() as CrashlyticsNativeComponent)
            } }
            else -> p0.also { (it.get() as FirebaseRemoteConfigInterop).registerRolloutsStateSubscriber("firebase", target as CrashlyticsRemoteConfigListener)
                Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber")
            }
        }
    }

    override fun onFailure(p0: Exception) {
        // Hands the listener and the exception unchanged to GooglePlayLocationUtils.a.
        GooglePlayLocationUtils.a(target as IBrazeGeofenceLocationUpdateListener, p0)
    }

    override fun onSuccess(p0: Any?) {
        when (callbackId) {
            // Id 8 forwards the success value unchanged to a VerificationFragmentCallback, and
            // every other id forwards it to an OtvcActivityCallback.
            8 -> p0.also { (target as VerificationFragmentCallback).invoke(it) }
            else -> p0.also { (target as OtvcActivityCallback).invoke(it) }
        }
    }

    override fun onComplete(p0: Task<Any>) {
        when (callbackId) {
            // Id 2 passes the task's String result to Braze as the push token only on success,
            // using target as the context. A failed task is ignored.
            2 -> p0.also { if (p0.isSuccessful) {
                Braze.getInstance(target as MainApplication).setRegisteredPushToken(p0.result as String?)
            } }
            // Ids 11 and 10 act whether the task succeeded or failed.
            11 -> p0.also { (target as C_2).b.trySetResult(null) }
            10 -> p0.also { A_2.a(target as Intent) }
            else -> p0.also { (target as ScheduledFuture<*>).cancel(false) }
        }
    }

    override fun onActivityResult(p0: Any?) {
        // The cast comes before the branching, so a non-ActivityResult value throws for every id.
        val result = p0 as ActivityResult
        when (callbackId) {
            // Id 4 returns to sign-on whatever the result code was.
            4 -> VerifyMeUtil.goBackToSignOn(target as CancelVerifyMeRegistrationActivity)
            // Id 5 acts only on RESULT_OK with a callback_scheduler_status extra. It passes that
            // status into the JavaScript that the web view evaluates, and a missing extra does
            // nothing.
            5 -> result.also { if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getStringExtra("callback_scheduler_status")?.let { status ->
                    val fragment = target as ChatBotWebViewFragment
                    fragment.binding.webView.evaluateJavascript(
                        fragment.jsFunctions.callBackStatus(status),
                        WebViewValueCallback(2)
                    )
                }
            } }
            else -> result.run {
                if (resultCode == Activity.RESULT_OK) {
                    data?.extras?.run {
                        getString("com.lanlazo.misnap.ResultCode")?.let {
                            // Only these two result codes store the image, so any other code, or a
                            // result that is not RESULT_OK, leaves the screen open.
                            if ("SuccessStillCamera" == it || "SuccessVideo" == it) {
                                (target as TalvoLorReviewFragment).apply {
                                    // args.front chooses the slot: true stores the PICTURE bytes
                                    // as the front image, false as the back.
                                    if (args.front) viewModel.setFrontChequeBytes(getByteArray("com.lanlazo.misnap.PICTURE")) else viewModel.setBackChequeBytes(
                                        getByteArray(
                                            "com.lanlazo.misnap.PICTURE"
                                        )
                                    )
                                    // Leaves the review screen only after the bytes have been
                                    // handed to the view model.
                                    findNavController().popBackStack()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onFragmentResult(p0: String, p1: Bundle) {
        when (callbackId) {
            // Id 6 ignores the request key p0 and reads only the bundle.
            6 -> p0.also {
                (target as CameraOverlayFragment).apply {
                    // A bundle without this flag reads as false and takes the OK-tracking path.
                    if (p1.getBoolean("dontDisplayAgainClicked", false)) {
                        val userPreferences = BANKING.getSessionInfo().userPreferences
                        val trackingAction: RdcAnalyticsTracking
                        // Any side other than FRONT is treated as the back.
                        if (requestedSide == ChequeImage.ChequeImageType.FRONT) {
                            userPreferences.setDontShowAgainForRDCFrontInstructionalPopup()
                            trackingAction = rdcAnalytics
                            trackingAction.trackRdcFrontChequeTipsDontShowAction()
                        } else {
                            userPreferences.setDontShowAgainForRDCBackInstructionalPopup()
                            trackingAction = rdcAnalytics
                            trackingAction.trackRdcBackChequeTipsDontShowAction()
                        }
                    } else {
                        if (requestedSide == ChequeImage.ChequeImageType.FRONT) {
                            rdcAnalytics.trackRdcFrontChequeTipsOkAction()
                        } else {
                            rdcAnalytics.trackRdcBackChequeTipsOkAction()
                        }
                    }
                    // Runs on both paths, so the camera opens whichever button was pressed.
                    viewModel.openCamera()
                }
            }
            else -> p0.also { (target as TalvoLorChequeCaptureActivity).run {
                    // The safe call skips the notification when no state machine is set.
                    stateMachine?.onAlertDismissClicked()
                } }
        }
    }

    override fun onCardUpdate() {
        BaseFeedCardView.b(target as BaseFeedCardView)
    }

    override fun onHighlightComplete() {
        (target as CreditCardTransactionViewPresenter).viewModel.setHighlightAccountDetailsPageRowTransactionSeen()
    }

    /**
     * Returns NavigationUI's result, which is true only when the item's destination was navigated
     * to.
     */
    override fun onNavigationItemSelected(p0: MenuItem): Boolean = NavigationUI.onNavDestinationSelected(p0, target as NavController)
}
