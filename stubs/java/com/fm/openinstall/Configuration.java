// Stand-in for the OpenInstall SDK (com.fm.openinstall), not served: only the members the app calls. No attribution server.
package com.fm.openinstall;

/** Start-up options of the SDK. */
public class Configuration {
    private final boolean adEnabled;

    private Configuration(Builder builder) {
        this.adEnabled = builder.adEnabled;
    }

    public static class Builder {
        private boolean adEnabled;

        public Builder adEnabled(boolean enabled) {
            this.adEnabled = enabled;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
