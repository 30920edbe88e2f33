// Stand-in for the Adobe Experience SDK's Edge Identity extension (not served by the registry): one
// identifier of a namespace.
package com.adobe.marketing.mobile.edge.identity;

public final class IdentityItem {
    private final String id;
    private final AuthenticatedState authenticatedState;
    private final boolean primary;

    public IdentityItem(String id, AuthenticatedState authenticatedState, boolean primary) {
        this.id = id;
        this.authenticatedState = authenticatedState;
        this.primary = primary;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdentityItem && ((IdentityItem) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
