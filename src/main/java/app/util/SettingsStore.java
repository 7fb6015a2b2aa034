package app.util;

/** Base of the shared store {@link SharedInstance} (it adds nothing to it). */
public class SettingsStore {
}
