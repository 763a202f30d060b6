// Stand-in for FlutterBoost (com.idlefish.flutterboost), not served: only the members the app calls. Runs no Flutter engine.
package com.idlefish.flutterboost;

import java.util.ArrayList;
import java.util.List;

/** Start-up options: the arguments handed to the Dart entrypoint. */
public class FlutterBoostSetupOptions {
    private final List<String> dartEntrypointArgs;

    private FlutterBoostSetupOptions(Builder builder) {
        this.dartEntrypointArgs = builder.dartEntrypointArgs;
    }

    public List<String> dartEntrypointArgs() {
        return dartEntrypointArgs;
    }

    public static class Builder {
        private List<String> dartEntrypointArgs = new ArrayList<>();

        public Builder dartEntrypointArgs(List<String> args) {
            this.dartEntrypointArgs = args;
            return this;
        }

        public FlutterBoostSetupOptions build() {
            return new FlutterBoostSetupOptions(this);
        }
    }
}
