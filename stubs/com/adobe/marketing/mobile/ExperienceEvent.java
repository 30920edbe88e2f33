// Stand-in for the Adobe Experience SDK's Edge extension (not served by the registry): an XDM event.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {
    private Map<String, Object> xdmSchema;
    private String datastreamIdOverride;

    private ExperienceEvent() {
    }

    public static final class Builder {
        private final ExperienceEvent event = new ExperienceEvent();

        public Builder setXdmSchema(Map<String, Object> xdm) {
            event.xdmSchema = xdm;
            return this;
        }

        public Builder setDatastreamIdOverride(String datastreamId) {
            event.datastreamIdOverride = datastreamId;
            return this;
        }

        public ExperienceEvent build() {
            return event;
        }
    }
}
