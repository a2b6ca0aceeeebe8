// Stand-in for Urban Airship's com.urbanairship.json.JsonValue: wraps a value (here lists of
// strings) as a JSON value for an event property.
package com.urbanairship.json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;

public class JsonValue {
    private final Object value;

    private JsonValue(Object value) {
        this.value = value;
    }

    public static JsonValue wrapOpt(Object value) {
        return new JsonValue(value);
    }

    @Override
    public String toString() {
        if (value instanceof Collection) {
            return new JSONArray((Collection<?>) value).toString();
        }
        return String.valueOf(JSONObject.wrap(value));
    }
}
