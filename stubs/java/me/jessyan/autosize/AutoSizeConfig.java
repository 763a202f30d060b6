// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served: only the members the app calls.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

/** The app-wide screen-adaptation settings. */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager mUnitsManager = new UnitsManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }
}
