// Stand-in for the Oracle Digital Assistant chat SDK: formatting helpers of the chat views.
package chatviews;

import java.util.Locale;

public final class MapPresenter {
    private MapPresenter() {}

    /** "m:ss" of the given position in milliseconds. */
    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
