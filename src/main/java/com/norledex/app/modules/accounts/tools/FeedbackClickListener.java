package com.norledex.app.modules.accounts.tools;

/**
 * Callback that launches the feedback flow.
 */
public interface FeedbackClickListener {
    void launchFeedback();
}
