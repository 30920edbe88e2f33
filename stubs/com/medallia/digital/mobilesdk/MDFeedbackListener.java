// Stand-in for Medallia's digital feedback SDK (not served by the registry): hears submitted feedback.
package com.medallia.digital.mobilesdk;

public abstract class MDFeedbackListener {
    public void onFeedbackSubmitted(MDFeedbackListenerData data) {
    }
}
