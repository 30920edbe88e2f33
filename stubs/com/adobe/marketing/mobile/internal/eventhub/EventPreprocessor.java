// Stand-in for the Adobe Experience SDK's event hub (not served by the registry): rewrites an event
// before it is dispatched.
package com.adobe.marketing.mobile.internal.eventhub;

import com.adobe.marketing.mobile.Event;

public interface EventPreprocessor {
    Event process(Event e);
}
