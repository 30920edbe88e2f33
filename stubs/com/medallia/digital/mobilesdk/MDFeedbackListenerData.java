// Stand-in for Medallia's digital feedback SDK (not served by the registry): a submitted feedback.
package com.medallia.digital.mobilesdk;

public class MDFeedbackListenerData {
    private final String feedbackClientCorrelationId;

    public MDFeedbackListenerData(String feedbackClientCorrelationId) {
        this.feedbackClientCorrelationId = feedbackClientCorrelationId;
    }

    public String getFeedbackClientCorrelationId() {
        return feedbackClientCorrelationId;
    }
}
