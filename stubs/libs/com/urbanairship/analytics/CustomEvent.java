// Stand-in for Urban Airship's com.urbanairship.analytics.CustomEvent: a named event with
// properties; track() hands it to UAirship's Analytics, which records it.
package com.urbanairship.analytics;

import com.urbanairship.UAirship;
import com.urbanairship.json.JsonValue;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an event whose properties are copied, in insertion order, into a read-only map when
 * build() runs. Properties are stored as raw values, and neither the name nor the properties are
 * limited or checked before track() hands the event to the shared Analytics.
 */
public class CustomEvent {
    private final String eventName;
    private final Map<String, Object> properties;

    private CustomEvent(Builder builder) {
        eventName = builder.eventName;
        properties = Collections.unmodifiableMap(new LinkedHashMap<>(builder.properties));
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public CustomEvent track() {
        UAirship.shared().getAnalytics().addEvent(this);
        return this;
    }

    @Override
    public String toString() {
        return eventName + " " + properties;
    }

    public static class Builder {
        private final String eventName;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder addProperty(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public Builder addProperty(String name, int value) {
            properties.put(name, value);
            return this;
        }

        public Builder addProperty(String name, long value) {
            properties.put(name, value);
            return this;
        }

        public Builder addProperty(String name, JsonValue value) {
            properties.put(name, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
