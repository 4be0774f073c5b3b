// Stand-in for the Ticketmaster Presence SDK (not served): the experience settings PresenceSDK keeps.
package com.ticketmaster.presencesdk;

public class ExperienceConfiguration {
    private final String subDomain, appId, appName, appSource;
    private String apiKey, ssoSigningKey, apiVersion;

    private ExperienceConfiguration(String subDomain, String appId, String appName, String appSource) {
        this.subDomain = subDomain;
        this.appId = appId;
        this.appName = appName;
        this.appSource = appSource;
    }

    public static class Builder {
        private final ExperienceConfiguration configuration;

        public Builder(String subDomain, String appId, String appName, String appSource) {
            configuration = new ExperienceConfiguration(subDomain, appId, appName, appSource);
        }

        public Builder setApiKey(String apiKey) {
            configuration.apiKey = apiKey;
            return this;
        }

        public Builder setSsoSigningKey(String ssoSigningKey) {
            configuration.ssoSigningKey = ssoSigningKey;
            return this;
        }

        public Builder setApiVersion(String apiVersion) {
            configuration.apiVersion = apiVersion;
            return this;
        }

        public ExperienceConfiguration build() {
            return configuration;
        }
    }
}
