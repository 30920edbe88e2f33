// Stand-in for the Adobe Experience SDK's Edge Identity extension (not served by the registry).
package com.adobe.marketing.mobile.edge.identity;

public enum AuthenticatedState {
    AUTHENTICATED
}
