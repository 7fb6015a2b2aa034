/*
 * Contract that returns a map of preferences for an int flags argument.
 */
package app.inappmessage;

import java.util.HashMap;

public interface PreferenceReader {
    HashMap getPreferences(int flags);
}
