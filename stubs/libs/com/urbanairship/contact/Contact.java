// Stand-in for Urban Airship's com.urbanairship.contact.Contact: the contact's named user (none
// until one is identified) and its attributes, which the attribute editor keeps on apply().
package com.urbanairship.contact;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Contact {
    private String namedUserId;
    private final Map<String, String> attributes = new HashMap<>();

    public synchronized String getNamedUserId() {
        return namedUserId;
    }

    public AttributeEditor editAttributes() {
        return new AttributeEditor();
    }

    public class AttributeEditor {
        private final Map<String, String> pending = new HashMap<>();

        public AttributeEditor setAttribute(String key, String value) {
            pending.put(key, value);
            return this;
        }

        public void apply() {
            synchronized (Contact.this) {
                attributes.putAll(pending);
            }
            Log.i("UAirship", "contact attributes: " + pending);
        }
    }
}
