/*
 * Wraps the Medallia Digital SDK in a process-wide singleton whose initialized flag controls
 * whether feedback calls reach the SDK. init stores the application and starts the SDK. Its
 * success callback turns the flag on only when the rules report the Feedback feature, and then
 * applies the locale. Most public calls check the flag first, so they do nothing before init
 * succeeds or after stopSdk clears it. When a form is displayed, its engagement id and survey type
 * are stored so the feedback listener can report them on submission and then clear them.
 */
package com.norledex.android.mobi.banking

import android.annotation.SuppressLint
import android.app.Application
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.tools.basic.LocaleUtils
import com.medallia.digital.mobilesdk.FormTriggerType
import com.medallia.digital.mobilesdk.MDCallback
import com.medallia.digital.mobilesdk.MDExternalError
import com.medallia.digital.mobilesdk.MDFeedbackListener
import com.medallia.digital.mobilesdk.MDFeedbackListenerData
import com.medallia.digital.mobilesdk.MDFormListener
import com.medallia.digital.mobilesdk.MDFormListenerData
import com.medallia.digital.mobilesdk.MDInterceptListener
import com.medallia.digital.mobilesdk.MDInterceptListenerData
import com.medallia.digital.mobilesdk.MDResultCallback
import com.medallia.digital.mobilesdk.MedalliaDigital
import java.lang.ref.WeakReference

object MEDALLIA {

    /**
     * This flag is set by the init callbacks and startFeedbackSdk, and cleared by stopSdk.
     */
    private var initialized = false
    @SuppressLint("StaticFieldLeak")
    private lateinit var application: Application
    /**
     * This value and surveyType are filled in onFormDisplayed and reset in onFeedbackSubmitted, so
     * a submission with no display before it reports nulls.
     */
    private var engagementId: String? = null
    private var surveyType: Int? = null
    private var sdkStopped = false

    /**
     * A mobileInvitation trigger maps to the intercept string id. A null trigger or any other
     * trigger maps to the always-on id.
     */
    private fun getFeedbackSurveyType(type: FormTriggerType?): Int {
        return when {
            type != null && FormTriggerType.mobileInvitation == type -> R.string.medallia_feedback_survey_type_intercept
            else -> R.string.medallia_feedback_survey_type_alwayson
        }
    }

    fun getInitialized() = initialized

    fun disableIntercept() {
        if (initialized) MedalliaDigital.disableIntercept()
    }

    fun enableIntercept() {
        if (initialized) MedalliaDigital.enableIntercept()
    }

    fun init(
            applicationWeakReference: WeakReference<Application>,
            medalliaApiToken: String,
            listener: FeedbackSdkInitializationListener?) {
        // If the weak reference is already cleared, init returns without starting the SDK, which
        // leaves initialized false and application unset.
        val application = applicationWeakReference.get() ?: return
        this.application = application
        MedalliaDigital.init(application, medalliaApiToken,
                object : MDResultCallback {
                    override fun onSuccess() {
                        // A successful SDK start still leaves the flag false unless the rules
                        // contain "Feedback".
                        initialized = BANKING.getRules().hasFeature("Feedback")
                        setLocale()
                        if (initialized) {
                            MedalliaDigital.setCustomParameter("IsLive", "true")
                        }
                    }

                    override fun onError(mdExternalError: MDExternalError) {
                        // Error code 10035 reverts a stop, clears sdkStopped and reports failure
                        // to the listener. Code 10030 sets initialized to true even on this error
                        // path. Any other code is ignored.
                        if (mdExternalError.errorCode == 10035) {
                            revertSdkStop()
                            sdkStopped = false
                            listener?.onFeedbackInitializationFailed()
                        } else if (mdExternalError.errorCode == 10030) {
                            initialized = true
                        }
                    }
                }
        )
    }

    fun isSdkStopped() = sdkStopped

    fun revertSdkStop() {
        // Unlike most calls here, this one is not gated by initialized.
        MedalliaDigital.revertStopSDK()
    }

    fun setCvPage() {
        if (initialized) {
            MedalliaDigital.setCustomParameter("PageName", "CV")
        }
    }

    fun setFeedbackListener(listener: FeedbackFormListener) {
        MedalliaDigital.setFeedbackListener(
                object : MDFeedbackListener() {
                    override fun onFeedbackSubmitted(data: MDFeedbackListenerData) {
                        // The stored values are reported and then cleared, so a later submission
                        // cannot reuse an old engagement.
                        listener.onFeedbackFormSubmitted(
                                engagementId, surveyType, data.feedbackClientCorrelationId)
                        engagementId = null
                        surveyType = null
                    }
                })
    }

    fun setFormListener(listener: FeedbackFormListener) {
        MedalliaDigital.setFormListener(
                object : MDFormListener() {
                    // Closed, dismissed and submitted forms all map to the same dismissed
                    // callback.
                    override fun onFormClosed(data: MDFormListenerData) {
                        listener.onFeedbackFormDismissed()
                    }

                    override fun onFormDismissed(data: MDFormListenerData) {
                        listener.onFeedbackFormDismissed()
                    }

                    override fun onFormSubmitted(data: MDFormListenerData) {
                        listener.onFeedbackFormDismissed()
                    }

                    override fun onFormDisplayed(data: MDFormListenerData) {
                        // The values are stored before the listener is notified so the feedback
                        // listener can report them on submission.
                        engagementId = data.engagementId
                        surveyType = getFeedbackSurveyType(data.formTriggerType)
                        listener.onFeedbackFormDisplayed(
                                data.engagementId, getFeedbackSurveyType(data.formTriggerType))
                    }
                })
    }

    fun setInterceptListener(listener: FeedbackInterceptListener) {
        MedalliaDigital.setInterceptListener(
                object : MDInterceptListener() {

                    override fun onInterceptDisplayed(data: MDInterceptListenerData) {
                        // Intercept events always report the intercept survey type, whatever the
                        // trigger.
                        listener.onFeedbackInterceptDisplayed(
                                data.engagementId, R.string.medallia_feedback_survey_type_intercept)
                    }

                    override fun onInterceptAccepted(data: MDInterceptListenerData) {
                        listener.onFeedbackInterceptAccepted(
                                data.engagementId,
                                R.string.medallia_feedback_survey_type_intercept
                        )
                    }

                    override fun onInterceptDeclined(data: MDInterceptListenerData) {
                        // Declined and deferred intercepts both map to the single closed callback.
                        listener.onFeedbackInterceptClosed()
                    }

                    override fun onInterceptDeferred(data: MDInterceptListenerData) {
                        listener.onFeedbackInterceptClosed()
                    }
                })
    }

    fun setLocale() {
        // The Locale parameter is set only when this resource flag is true and the SDK is
        // initialized: EN for English, FR for any other locale.
        if (application.resources.getBoolean(R.bool.medallia_feedback_form_should_set_locale)) {
            if (LocaleUtils.isEnglishLocale()) {
                if (initialized) {
                    MedalliaDigital.setCustomParameter("Locale", "EN")
                }
            } else {
                if (initialized) {
                    MedalliaDigital.setCustomParameter("Locale", "FR")
                }
            }
        }
        // updateCustomLocale runs whether or not the SDK is initialized, and both of its results
        // are ignored.
        MedalliaDigital.updateCustomLocale(
                if (LocaleUtils.isEnglishLocale()) "EN" else "FR",
                object : MDCallback {
                    override fun onSuccess(result: String) {}
                    override fun onError(error: MDExternalError) {}
                })
    }

    fun setTransactionComplete() {
        if (initialized) {
            MedalliaDigital.setCustomParameter("Action", "CompletedTransaction")
        }
    }

    fun showForm(formId: String, listener: FeedbackFormErrorListener) {
        // When the SDK is not initialized, no form is requested and the error listener is never
        // called.
        if (initialized) {
            MedalliaDigital.showForm(
                    formId,
                    object : MDResultCallback {
                        override fun onSuccess() {}
                        // SDK errors are reported with the always-on survey type, whatever kind of
                        // form was asked for.
                        override fun onError(error: MDExternalError) {
                            listener.onFeedbackFormShowFormError(
                                    formId, R.string.medallia_feedback_survey_type_alwayson)
                        }
                    })
        }
    }

    fun startFeedbackSdk() {
        // This acts only after stopSdk. It sets initialized directly, without checking the
        // Feedback feature again as init does.
        if (sdkStopped) {
            revertSdkStop()
            initialized = true
            sdkStopped = false
        }
    }

    fun stopSdk() {
        // disable intercept
        disableIntercept()
        MedalliaDigital.stopSDK(true)
        sdkStopped = true
        initialized = false
    }
}
