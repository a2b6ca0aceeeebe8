// Stand-in for Urban Airship's com.urbanairship.analytics.Analytics: records the screens and the
// custom events the app reports (written to the log; nothing is uploaded).
package com.urbanairship.analytics;

import android.util.Log;

public class Analytics {
    private static final String TAG = "UAirship";

    private String currentScreen;

    public synchronized void trackScreen(String screen) {
        currentScreen = screen;
        Log.i(TAG, "screen: " + screen);
    }

    void addEvent(CustomEvent event) {
        Log.i(TAG, "event: " + event);
    }
}
