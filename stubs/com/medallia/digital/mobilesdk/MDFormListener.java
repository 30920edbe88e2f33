// Stand-in for Medallia's digital feedback SDK (not served by the registry): hears a form's life.
package com.medallia.digital.mobilesdk;

public abstract class MDFormListener {
    public void onFormDisplayed(MDFormListenerData data) {
    }

    public void onFormSubmitted(MDFormListenerData data) {
    }

    public void onFormDismissed(MDFormListenerData data) {
    }

    public void onFormClosed(MDFormListenerData data) {
    }
}
