/*
 * Holds a ConfigStore and a SettingsStore in final fields so both travel together as one
 * dependency.
 */
package app.data.flows;

import api.SettingsStore;
import data.ConfigStore;

public final class ConfigHolder {
   public final ConfigStore configStore;
   public final SettingsStore settingsStore;

   public ConfigHolder(ConfigStore configStore, SettingsStore settingsStore) {
      this.configStore = configStore;
      this.settingsStore = settingsStore;
   }
}
