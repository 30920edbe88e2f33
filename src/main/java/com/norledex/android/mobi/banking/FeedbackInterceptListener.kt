package com.norledex.android.mobi.banking

/**
Interface that contains the callback methods to be invoked when for a Feedback Intercept
 */
public interface FeedbackInterceptListener {

    /**
     * Called when the feedback intercept is invoked and displayed
     *
     * @param surveyId - id of the intercept
     * @param surveyType - the type of intercept being displayed
     */
    public fun onFeedbackInterceptDisplayed(surveyId: String?, surveyType: Int)

    /**
     * Called when the feedback intercept accepted button is clicked
     *
     * @param surveyId - id of the intercept
     * @param surveyType - the type of intercept being accepted
     */
    public fun onFeedbackInterceptAccepted(surveyId: String?, surveyType: Int)

    /**
     * Called when the feedback intercept closed button is clicked
     */
    public fun onFeedbackInterceptClosed()
}
