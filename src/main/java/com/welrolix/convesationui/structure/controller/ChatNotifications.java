/*
 * Source-only annotation holding the string keys for notifications that carry unavailability-form
 * and post-chat-form submission results.
 */
package com.welrolix.convesationui.structure.controller;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ChatNotifications {
    String UnavailabilityFormSubmissionResults = "unavailability_submission_results";
    String PostChatFormSubmissionResults = "postchat_submission_results";
}
