// Stand-in for the Adobe Experience SDK's Signal extension (not served by the registry).
package com.adobe.marketing.mobile;

public final class Signal {
    public static final Class<? extends Extension> EXTENSION = SignalExtension.class;

    private Signal() {
    }

    static final class SignalExtension extends Extension {
        SignalExtension(ExtensionApi api) {
            super(api);
        }

        @Override
        public String getName() {
            return "Signal";
        }
    }
}
