// Stand-in for the Adobe Experience SDK's event hub (not served by the registry). No extension is ever
// registered with it, so it holds no containers and an event it is handed reaches no one.
package com.adobe.marketing.mobile.internal.eventhub;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;

public class EventHub {
    public static final EventHub shared = new EventHub();

    public Object k;

    public void start() {
    }

    public void b(Event event) {
    }

    public ExtensionContainer getExtensionContainer$core_phoneRelease(Class<? extends Extension> extensionClass) {
        return null;
    }

    public static void _access$executeCompletionHandler(EventHub hub, Runnable handler) {
        handler.run();
    }

    public static void _access$extensionPostRegistration(EventHub hub, Class<?> extensionClass, EventHubError error) {
    }
}
