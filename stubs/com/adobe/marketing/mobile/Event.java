// Stand-in for the Adobe Experience SDK (not served by the registry): an event of the SDK's event hub.
package com.adobe.marketing.mobile;

import java.util.Map;
import java.util.UUID;

public class Event {
    private final String name;
    private final String type;
    private final String source;
    private final String uniqueIdentifier = UUID.randomUUID().toString();
    private final long timestamp = System.currentTimeMillis();
    private Map<String, Object> eventData;
    private String[] mask;

    private Event(String name, String type, String source) {
        this.name = name;
        this.type = type;
        this.source = source;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    /**
     * No builder method sets the mask in this stub, so this always returns null; the SDK's
     * Event.Builder has setMask to give an event one.
     */
    public String[] getMask() {
        return mask;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static class Builder {
        private final Event event;

        public Builder(String name, String type, String source) {
            event = new Event(name, type, source);
        }

        public Builder setEventData(Map<String, Object> data) {
            event.eventData = data;
            return this;
        }

        public Event build() {
            return event;
        }
    }
}
