// Stand-in for the Adobe Experience SDK's Optimize extension (not served by the registry). No decision
// service is reached: a request for propositions brings none, so the update listener never hears of
// any.
package com.adobe.marketing.mobile.optimize;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionApi;

import java.util.List;
import java.util.Map;

public final class Optimize {
    public static final Class<? extends Extension> EXTENSION = OptimizeExtension.class;

    private Optimize() {
    }

    public static void updatePropositions(List<DecisionScope> decisionScopes, Map<String, Object> xdm, Map<String, Object> data) {
    }

    public static void onPropositionsUpdate(AdobeCallback<Map<DecisionScope, OptimizeProposition>> callback) {
    }

    static final class OptimizeExtension extends Extension {
        OptimizeExtension(ExtensionApi api) {
            super(api);
        }

        @Override
        public String getName() {
            return "Optimize";
        }
    }
}
