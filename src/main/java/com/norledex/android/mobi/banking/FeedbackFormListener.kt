package com.norledex.android.mobi.banking

/**
Interface that contains the callback methods to be invoked when interacting with a Feedback form
 */
public interface FeedbackFormListener {

    /**
     * Called when the shown feedback form from FeedbackFormPlugin is dismissed
     */
    public fun onFeedbackFormDismissed()

    /**
     * Called when the feedback form from FeedbackFormPlugin is displayed
     *
     * @param surveyId - the id of the survey
     * @param surveyType - the survey type
     */
    public fun onFeedbackFormDisplayed(surveyId: String?, surveyType: Int)

    /**
     * Called when the feedback form from FeedbackFormPlugin is submitted
     *
     * @param surveyId - the id of the survey
     * @param surveyType - the survey type
     * @param feedbackUUID - the feedbackUUID associated with the submitted survey
     */
    public fun onFeedbackFormSubmitted(surveyId: String?, surveyType: Int?, feedbackUUID: String?)
}
