// Stand-in for the Adobe Experience SDK's event hub (not served by the registry): the hub's record of
// one extension. No events flow through the stand-in hub, so a listener registered here hears none.
package com.adobe.marketing.mobile.internal.eventhub;

import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.ExtensionEventListener;

import java.util.Map;

public class ExtensionContainer extends ExtensionApi {
    public final Class<? extends Extension> extensionClass;
    public Extension extension;
    public String name;
    public String friendlyName;
    public String version;
    public Map<String, String> metadata;
    public Map<SharedStateType, SharedStateManager> sharedStates;

    public ExtensionContainer(Class<? extends Extension> extensionClass) {
        this.extensionClass = extensionClass;
    }

    public String logTag() {
        return "ExtensionContainer[" + name + "]";
    }

    public void registerEventListener(String eventType, String eventSource, ExtensionEventListener listener) {
    }
}
