package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * Error tracking: trackErrorState records a displayed error and trackErrorAction records a button
 * tap on it.
 */
public interface ErrorsAnalytics {

    /**
     * API trackErrorAction
     *
     * @param buttonTitle
     */
    void trackErrorAction(String buttonTitle);

    /**
     * @param errorCode
     * @param moduleName
     * @param failureMessage
     */
    void trackErrorState(String errorCode, String moduleName, String failureMessage);
}
