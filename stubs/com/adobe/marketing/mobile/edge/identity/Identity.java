// Stand-in for the Adobe Experience SDK's Edge Identity extension (not served by the registry). The
// identities that the app sets are kept on this device; no Experience Cloud ID is ever issued, since
// no Edge network is reached, so the ID comes back as null and the URL variables as empty.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionApi;

import java.util.List;
import java.util.Map;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private static final IdentityMap identities = new IdentityMap();

    private Identity() {
    }

    public static void getIdentities(AdobeCallback<IdentityMap> callback) {
        IdentityMap copy = new IdentityMap();
        synchronized (identities) {
            for (Map.Entry<String, List<IdentityItem>> entry : identities.items.entrySet()) {
                for (IdentityItem item : entry.getValue()) {
                    copy.addItem(item, entry.getKey());
                }
            }
        }
        callback.call(copy);
    }

    public static void updateIdentities(IdentityMap identityMap) {
        synchronized (identities) {
            identities.items.clear();
            for (Map.Entry<String, List<IdentityItem>> entry : identityMap.items.entrySet()) {
                for (IdentityItem item : entry.getValue()) {
                    identities.addItem(item, entry.getKey());
                }
            }
        }
    }

    public static void getUrlVariables(AdobeCallback<String> callback) {
        callback.call("");
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        callback.call(null);
    }

    static final class IdentityExtension extends Extension {
        IdentityExtension(ExtensionApi api) {
            super(api);
        }

        @Override
        public String getName() {
            return "EdgeIdentity";
        }
    }
}
