package com.norledex.android.mobi.banking

/**
 * Listener interface for when the show form from the Medallia Digital library is invoked but there is an error
 */
public interface FeedbackFormErrorListener {

    /**
     * Function to be invoked when Show Form is invoked but an error occurs
     *
     * @param surveyId - id of the survey
     * @param surveyType - type of survey
     */
    public fun onFeedbackFormShowFormError(surveyId : String?, surveyType : Int?)
}
