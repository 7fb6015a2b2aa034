package app.config;

import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI;

import l20.o0_2;

public abstract class AppConstants {
    /**
     * Shared default configuration, built once when the class loads.
     */
    public static final o0_2 defaultConfig = new o0_2(29, false);

    static {
        // Constructed at class load and discarded, so only its constructor side effects matter.
        new OracleChatUserDataUI(null, null, null, null, 15, null);
    }
}
