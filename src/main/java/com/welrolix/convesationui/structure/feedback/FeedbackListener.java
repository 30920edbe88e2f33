/*
 * Callback that receives the feedback option a user picked, which may be null.
 */
package com.welrolix.convesationui.structure.feedback;

import org.jetbrains.annotations.Nullable;

public interface FeedbackListener {
    void onFeedback(@Nullable FeedbackOption feedbackOption);
}
