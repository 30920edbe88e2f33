/*
 * Connects the feedback singleton to one activity. Launching registers this object for form and
 * submission events, then asks the singleton to show the form whose id comes from resources. The
 * callbacks send display, error and submission events to the analytics tracker, with the survey
 * type resolved from its string resource id. A show error also opens an alert on the fragment
 * manager saved at launch. A dismissal notifies the popup manager.
 */
package com.norledex.android.mobi.banking

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsTrackingManager
import com.norledex.android.mobi.banking.tools.viewmanager.PopupManager
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class MedalliaManager @Inject constructor(
    @param:ActivityContext val context: Context,
    private val analyticsManager: AnalyticsTrackingManager
) : FeedbackFormListener, FeedbackFormErrorListener {

    /**
     * This is set only by launchMedalliaFeedbackSurvey, so a show error reported before a launch
     * would throw on access.
     */
    lateinit var fragmentManager: FragmentManager
    val popUpManager = PopupManager()

    fun launchMedalliaFeedbackSurvey(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        // Warning: Setup the listener first
        MEDALLIA.setFormListener(this)
        MEDALLIA.setFeedbackListener(this)
        // showForm does nothing unless the singleton is initialized, so in that case no callback
        // follows.
        MEDALLIA.showForm(context.getString(R.string.medallia_feedback_form_id), this)
    }

    /*FeedbackFormListener*/

    override fun onFeedbackFormDismissed() {
        popUpManager.onViewDismissed()
    }

    override fun onFeedbackFormDisplayed(surveyId: String?, surveyType: Int) {
        // The survey id must be non-null here, since !! throws otherwise; surveyType is a string
        // resource id passed to getString.
        analyticsManager.consolidatedAccountsFeedbackAnalyticsTracking
            .trackConsolidatedAccountsFeedbackSurveyDisplayedAction(surveyId!!, context.getString(surveyType))
    }

    override fun onFeedbackFormShowFormError(surveyId: String?, surveyType: Int?) {
        // Both the id and the type must be non-null, or !! throws before the alert is built.
        analyticsManager.consolidatedAccountsFeedbackAnalyticsTracking
            .trackConsolidatedAccountsFeedbackSurveyErrorAction(surveyId!!, context.getString(surveyType!!))
        val fragment = AlertFragmentFactory.Builder()
            .addTitle(R.string.feedback_form_showform_error_alert_title)
            .addMessage(R.string.feedback_form_showform_error_alert_message)
            .addButton(R.id.positive, R.string.feedback_form_showform_error_alert_button, 0)
            .setLayoutId(R.layout.fragment_verification)
            .create()

        // The positive button only closes the alert.
        fragment.setClickListener(R.id.positive) {
            fragment.dismiss()
        }
        fragment.showsDialog = true
        fragment.show(fragmentManager)
    }

    override fun onFeedbackFormSubmitted(surveyId: String?, surveyType: Int?, feedbackUUID: String?) {
        // All three values must be non-null, or !! throws and nothing is tracked.
        analyticsManager.consolidatedAccountsFeedbackAnalyticsTracking
            .trackConsolidatedAccountsFeedbackSurveySubmittedAction(
                surveyId!!,
                context.getString(surveyType!!),
                feedbackUUID!!
            )
    }
}
