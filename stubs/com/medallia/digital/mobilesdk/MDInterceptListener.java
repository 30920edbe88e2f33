// Stand-in for Medallia's digital feedback SDK (not served by the registry): hears an intercept's life.
package com.medallia.digital.mobilesdk;

public abstract class MDInterceptListener {
    public void onInterceptDisplayed(MDInterceptListenerData data) {
    }

    public void onInterceptAccepted(MDInterceptListenerData data) {
    }

    public void onInterceptDeclined(MDInterceptListenerData data) {
    }

    public void onInterceptDeferred(MDInterceptListenerData data) {
    }
}
