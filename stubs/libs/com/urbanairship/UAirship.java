// Stand-in for Urban Airship's com.urbanairship.UAirship (the Airship push/analytics SDK, which no
// registry here serves). takeOff builds the configuration through the Autopilot the manifest names
// (meta-data "com.urbanairship.autopilot"), makes the shared instance and tells the Autopilot it is
// ready, as the SDK does; nothing is sent to Airship's servers.
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contact.Contact;
import com.urbanairship.push.PushManager;

/**
 * Starts the shared instance: takeOff keeps the application, reads the Autopilot class named in
 * the manifest, gets options from it (null when there is none or it fails to load), builds the
 * instance and then calls onAirshipReady on the caller's thread. A second takeOff replaces the
 * instance, whereas the SDK takes off only once.
 */
public class UAirship {
    static final String TAG = "UAirship";
    private static final String AUTOPILOT_KEY = "com.urbanairship.autopilot";

    private static Application application;
    private static volatile UAirship sharedAirship;

    private final AirshipConfigOptions configOptions;
    private final Analytics analytics = new Analytics();
    private final Contact contact = new Contact();
    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager();

    private UAirship(AirshipConfigOptions configOptions) {
        this.configOptions = configOptions;
    }

    public static void takeOff(Application app) {
        application = app;
        Autopilot autopilot = loadAutopilot(app);
        AirshipConfigOptions options = autopilot != null ? autopilot.createAirshipConfigOptions(app) : null;
        sharedAirship = new UAirship(options);
        Log.i(TAG, "takeOff: " + (options != null ? options : "no Autopilot, default configuration"));
        if (autopilot != null) {
            autopilot.onAirshipReady(sharedAirship);
        }
    }

    private static Autopilot loadAutopilot(Application app) {
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            String className = info.metaData != null ? info.metaData.getString(AUTOPILOT_KEY) : null;
            if (className == null) {
                return null;
            }
            return (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e(TAG, "Unable to load the Autopilot", e);
            return null;
        }
    }

    public static UAirship shared() {
        if (sharedAirship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sharedAirship;
    }

    public static Context getApplicationContext() {
        if (application == null) {
            throw new IllegalStateException("TakeOff must be called first.");
        }
        return application.getApplicationContext();
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public Contact getContact() {
        return contact;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
