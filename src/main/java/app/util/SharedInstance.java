/*
 * Exposes one eagerly created SettingsStore instance through the static INSTANCE field.
 */
package app.util;

public final class SharedInstance extends SettingsStore {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
