// Stand-in for the Adobe Experience SDK (not served by the registry): listener of hub events.
package com.adobe.marketing.mobile;

public interface ExtensionEventListener {
    void hear(Event event);
}
