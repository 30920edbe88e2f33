// Stand-in for the Adobe Experience SDK's Edge Consent extension (not served by the registry).
package com.adobe.marketing.mobile.edge.consent;

import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionApi;

public final class Consent {
    public static final Class<? extends Extension> EXTENSION = ConsentExtension.class;

    private Consent() {
    }

    static final class ConsentExtension extends Extension {
        ConsentExtension(ExtensionApi api) {
            super(api);
        }

        @Override
        public String getName() {
            return "Consent";
        }
    }
}
