// Stand-in for the Adobe Experience SDK's event hub (not served by the registry): registration outcomes.
package com.adobe.marketing.mobile.internal.eventhub;

public enum EventHubError {
    None,
    ExtensionInitializationFailure,
    InvalidExtensionName
}
