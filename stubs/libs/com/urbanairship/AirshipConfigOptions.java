// Stand-in for Urban Airship's com.urbanairship.AirshipConfigOptions: the configuration the
// Autopilot builds (app key and secret, site, enabled features, notification look); it keeps what it
// is given.
package com.urbanairship;

/**
 * Holds the values set on its builder: build() copies them as given, with no checks, so unset
 * strings stay null and unset numbers stay 0. The site starts as "US", and the features are OR-ed
 * into one mask, for example 1 and 4 give 5.
 */
public class AirshipConfigOptions {
    public static final String SITE_US = "US";

    public final String appKey;
    public final String appSecret;
    public final String productionAppKey;
    public final String productionAppSecret;
    public final boolean channelCaptureEnabled;
    public final int enabledFeatures;
    public final String site;
    public final int notificationAccentColor;
    public final int notificationIcon;
    public final String notificationChannel;

    private AirshipConfigOptions(Builder builder) {
        appKey = builder.appKey;
        appSecret = builder.appSecret;
        productionAppKey = builder.productionAppKey;
        productionAppSecret = builder.productionAppSecret;
        channelCaptureEnabled = builder.channelCaptureEnabled;
        enabledFeatures = builder.enabledFeatures;
        site = builder.site;
        notificationAccentColor = builder.notificationAccentColor;
        notificationIcon = builder.notificationIcon;
        notificationChannel = builder.notificationChannel;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "AirshipConfigOptions{site=" + site + ", enabledFeatures=" + enabledFeatures
                + ", channelCaptureEnabled=" + channelCaptureEnabled
                + ", notificationChannel=" + notificationChannel + "}";
    }

    public static class Builder {
        private String appKey;
        private String appSecret;
        private String productionAppKey;
        private String productionAppSecret;
        private boolean channelCaptureEnabled;
        private int enabledFeatures;
        private String site = SITE_US;
        private int notificationAccentColor;
        private int notificationIcon;
        private String notificationChannel;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setProductionAppKey(String productionAppKey) {
            this.productionAppKey = productionAppKey;
            return this;
        }

        public Builder setProductionAppSecret(String productionAppSecret) {
            this.productionAppSecret = productionAppSecret;
            return this;
        }

        public Builder setChannelCaptureEnabled(boolean enabled) {
            this.channelCaptureEnabled = enabled;
            return this;
        }

        /** The features as one bit mask: the values given are OR-ed together. */
        public Builder setEnabledFeatures(int... features) {
            int mask = 0;
            for (int feature : features) {
                mask |= feature;
            }
            this.enabledFeatures = mask;
            return this;
        }

        public Builder setSite(String site) {
            this.site = site;
            return this;
        }

        public Builder setNotificationAccentColor(int color) {
            this.notificationAccentColor = color;
            return this;
        }

        public Builder setNotificationIcon(int icon) {
            this.notificationIcon = icon;
            return this;
        }

        public Builder setNotificationChannel(String channel) {
            this.notificationChannel = channel;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
