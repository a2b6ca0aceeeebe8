// Stand-in for Urban Airship's com.urbanairship.push.PushManager: keeps whether the user's
// notifications are enabled.
package com.urbanairship.push;

import android.util.Log;

public class PushManager {
    private volatile boolean userNotificationsEnabled;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
        Log.i("UAirship", "user notifications enabled: " + enabled);
    }
}
