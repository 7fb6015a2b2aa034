package repository;

/** Settings object provided by the network module. */
public class SettingsFragment {
    public SettingsFragment() {
    }
}
