// Stand-in for the Adobe Experience SDK (not served by the registry): base of the SDK's extensions.
package com.adobe.marketing.mobile;

import java.util.Map;

public abstract class Extension {
    private final ExtensionApi api;

    protected Extension(ExtensionApi api) {
        this.api = api;
    }

    public ExtensionApi getApi() {
        return api;
    }

    public abstract String getName();

    public String getFriendlyName() {
        return null;
    }

    public String getVersion() {
        return null;
    }

    public Map<String, String> getMetadata() {
        return null;
    }

    public void onRegistered() {
    }
}
