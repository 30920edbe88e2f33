// Stand-in for the Adobe Experience SDK's rules engine (not served by the registry): no rules are ever
// downloaded, so an event passes through unchanged.
package com.adobe.marketing.mobile.launch.rulesengine;

import com.adobe.marketing.mobile.Event;

public class LaunchRulesEngine {
    public Event processEvent(Event event) {
        return event;
    }
}
