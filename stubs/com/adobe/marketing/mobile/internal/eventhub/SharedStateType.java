// Stand-in for the Adobe Experience SDK's event hub (not served by the registry): kinds of shared state.
package com.adobe.marketing.mobile.internal.eventhub;

public enum SharedStateType {
    XDM,
    STANDARD
}
