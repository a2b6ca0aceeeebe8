/*
 * Supplies Airship's startup configuration and turns on user notifications once the SDK is ready.
 * Airship calls createAirshipConfigOptions during takeoff and onAirshipReady after it, so these
 * settings apply from launch.
 */
package com.app.barsys.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.app.barsys.R
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship

class NotificationAutopilot : Autopilot() {

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        val airshipConfigOption: AirshipConfigOptions.Builder = AirshipConfigOptions.newBuilder()
        // The same key and secret resources fill both the general and the production fields, so
        // one Airship app is used whatever the build mode. The enabled-features value is passed
        // through as given.
        airshipConfigOption.setAppKey(context.resources.getString(R.string.airship_app_production_key))
            .setAppSecret(context.resources.getString(R.string.airship_secret_production_key))
            .setProductionAppSecret(context.resources.getString(R.string.airship_secret_production_key))
            .setProductionAppKey(context.resources.getString(R.string.airship_app_production_key))
            .setChannelCaptureEnabled(true)
            .setEnabledFeatures(119)
        airshipConfigOption.setSite(AirshipConfigOptions.SITE_US)
        // The accent color, small icon and channel id decide how Airship's pushes look and where
        // they are filed on the device.
        airshipConfigOption.setNotificationAccentColor(ContextCompat.getColor(context, R.color.black))
            .setNotificationIcon(R.drawable.icon_black)
            .setNotificationChannel("com.urbanairship.default")
        return airshipConfigOption.build()
    }

    override fun onAirshipReady(airship: UAirship) {
        // This runs on every takeoff, so user notifications are set back to enabled on each
        // launch.
        airship.getPushManager()
            .setUserNotificationsEnabled(true)
    }
}
