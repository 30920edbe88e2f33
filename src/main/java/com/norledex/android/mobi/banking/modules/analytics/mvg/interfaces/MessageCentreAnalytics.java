/*
 * Declares void tracking calls for the message list and its load-more and refresh gestures,
 * message details, the must-read message, and the single and multiple delete prompts.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface MessageCentreAnalytics {
    void trackMessageCentreState();

    void trackLoadMoreMessagesAction();

    void trackPullDownToRefreshAction();

    /**
     * The only call here that carries data: the id of the message whose details are shown.
     */
    void trackMessageDetailsState(String messageId);

    void trackMustReadMessageAction();

    void trackDeleteMultipleMessageVerificationYesAction();

    void trackDeleteMultipleMessageVerificationNoAction();

    void trackMessageCentreEmptyListAction();

    void trackMessageCentreCloseInjection();

    void trackDeleteSingleMessageVerificationYesAction();

    void trackDeleteSingleMessageVerificationNoAction();
}
