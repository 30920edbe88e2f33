// Stand-in for the Adobe Experience SDK's configuration extension (not served by the registry). No
// remote configuration is fetched and no identifiers are held, so a request for either is left
// unanswered.
package com.adobe.marketing.mobile.internal.configuration;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionApi;

public class ConfigurationExtension extends Extension {
    public ConfigurationExtension(ExtensionApi api) {
        super(api);
    }

    @Override
    public String getName() {
        return "Configuration";
    }

    public void handleConfigurationRequestEvent(Event event) {
    }

    public void retrieveSDKIdentifiers(Event event) {
    }
}
