// Stand-in for the Adobe Experience SDK's Lifecycle extension (not served by the registry).
package com.adobe.marketing.mobile;

public final class Lifecycle {
    public static final Class<? extends Extension> EXTENSION = LifecycleExtension.class;

    private Lifecycle() {
    }

    static final class LifecycleExtension extends Extension {
        LifecycleExtension(ExtensionApi api) {
            super(api);
        }

        @Override
        public String getName() {
            return "Lifecycle";
        }
    }
}
