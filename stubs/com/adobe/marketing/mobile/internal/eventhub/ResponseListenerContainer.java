// Stand-in for the Adobe Experience SDK's event hub (not served by the registry): a listener waiting
// for the response to one event.
package com.adobe.marketing.mobile.internal.eventhub;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;

public class ResponseListenerContainer {
    private final AdobeCallback<Event> listener;

    public ResponseListenerContainer(AdobeCallback<Event> listener) {
        this.listener = listener;
    }

    public void notify(Event event) {
        listener.call(event);
    }
}
