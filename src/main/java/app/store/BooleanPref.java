package app.store;

import android.content.SharedPreferences;

import common.Checks;

/** A wrapper around a SharedPreferences value. */
public final class BooleanPref {

  public final PreferenceStore prefs;

  public final String key;

  public final boolean defaultValue;

  public boolean value;

  public boolean loaded;

  /**
   * @param prefs The store holding the SharedPreferences
   * @param key The pref key to be stored under
   * @param defaultValue The default value to be used if no existing value is found.
   */
  public BooleanPref(PreferenceStore prefs, String key, boolean defaultValue){
    // Preferences are not read here; the first getValue call loads them.
    this.prefs = prefs;
    // An empty key is rejected before any field that depends on it is set.
    Checks.requireNotEmpty(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  /**
   * Reads storage once; later external changes to the same key are not seen.
   */
  public boolean getValue() {
    if (!loaded) {
      loaded = true;
      value = prefs.getPreferences().getBoolean(key, defaultValue);
    }
    return value;
  }

  /**
   * apply writes asynchronously; the cached value updates at once and marks nothing as loaded, so
   * a later first read still goes to storage.
   */
  public void setValue(boolean value) {
    final SharedPreferences.Editor editor = prefs.getPreferences().edit();
    editor.putBoolean(key, value);
    editor.apply();
    this.value = value;
  }
}
