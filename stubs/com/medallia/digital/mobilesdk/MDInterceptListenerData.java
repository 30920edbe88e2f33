// Stand-in for Medallia's digital feedback SDK (not served by the registry): an intercept event.
package com.medallia.digital.mobilesdk;

public class MDInterceptListenerData {
    private final String engagementId;

    public MDInterceptListenerData(String engagementId) {
        this.engagementId = engagementId;
    }

    public String getEngagementId() {
        return engagementId;
    }
}
