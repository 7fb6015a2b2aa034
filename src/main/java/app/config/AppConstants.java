/*
 * Holds one shared LocalePreferences default, built when the class loads, and the static block
 * also constructs an OracleChatUserDataUI without keeping a reference to it.
 */
package app.config;

import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI;

import app.data.LocalePreferences;

public abstract class AppConstants {
    public static final LocalePreferences defaultConfig = new LocalePreferences(29, false);

    static {
        new OracleChatUserDataUI(null, null, null, null, 15, null);
    }
}
