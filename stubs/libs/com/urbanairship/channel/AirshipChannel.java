// Stand-in for Urban Airship's com.urbanairship.channel.AirshipChannel: the device channel's tag
// groups, which the tag group editor keeps on apply().
package com.urbanairship.channel;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AirshipChannel {
    private final Map<String, Set<String>> tagGroups = new HashMap<>();

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor();
    }

    public class TagGroupsEditor {
        private final Map<String, Set<String>> added = new HashMap<>();

        /** A null tag adds nothing. */
        public TagGroupsEditor addTag(String group, String tag) {
            if (tag != null) {
                added.computeIfAbsent(group, g -> new HashSet<>()).add(tag);
            }
            return this;
        }

        public void apply() {
            synchronized (AirshipChannel.this) {
                added.forEach((group, tags) -> tagGroups.computeIfAbsent(group, g -> new HashSet<>()).addAll(tags));
            }
            Log.i("UAirship", "channel tags added: " + added);
        }
    }
}
