// Stand-in for the Adobe Experience SDK's Edge extension (not served by the registry): no Edge
// network is reached, so a sent event records nothing and no response comes back.
package com.adobe.marketing.mobile;

public final class Edge {
    public static final Class<? extends Extension> EXTENSION = EdgeExtension.class;

    private Edge() {
    }

    public static String extensionVersion() {
        return "stand-in";
    }

    public static void sendEvent(ExperienceEvent experienceEvent, AdobeCallback<Object> callback) {
    }

    static final class EdgeExtension extends Extension {
        EdgeExtension(ExtensionApi api) {
            super(api);
        }

        @Override
        public String getName() {
            return "Edge";
        }
    }
}
