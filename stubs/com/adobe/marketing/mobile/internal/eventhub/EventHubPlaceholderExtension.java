// Stand-in for the Adobe Experience SDK's event hub (not served by the registry): the extension under
// which the hub itself registers listeners.
package com.adobe.marketing.mobile.internal.eventhub;

import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionApi;

public class EventHubPlaceholderExtension extends Extension {
    public EventHubPlaceholderExtension(ExtensionApi api) {
        super(api);
    }

    @Override
    public String getName() {
        return "EventHub";
    }
}
