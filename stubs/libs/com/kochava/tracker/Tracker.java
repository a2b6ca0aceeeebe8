// Stand-in for Kochava's com.kochava.tracker.Tracker (the Kochava attribution SDK, which no registry
// here serves): records that the tracker was started and with which app GUID; nothing is sent.
package com.kochava.tracker;

import android.content.Context;
import android.util.Log;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void startWithAppGuid(Context context, String appGuid) {
        Log.i("KVA/Tracker", "started with app GUID " + appGuid);
    }
}
