// Stand-in for the Adobe Experience SDK's event hub (not served by the registry): the shared states of
// one extension.
package com.adobe.marketing.mobile.internal.eventhub;

public class SharedStateManager {
    private final String name;

    public SharedStateManager(String name) {
        this.name = name;
    }
}
