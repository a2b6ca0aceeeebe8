// Stand-in for Urban Airship's com.urbanairship.Autopilot: the class the manifest names under
// "com.urbanairship.autopilot"; UAirship.takeOff asks it for the configuration and tells it when
// Airship is ready.
package com.urbanairship;

import android.content.Context;

public class Autopilot {
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    public void onAirshipReady(UAirship airship) {
    }
}
