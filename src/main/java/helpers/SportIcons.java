package helpers;

import be.evvaria.meridianbet.common.R;

/** The icon shown for a sport in the sport lists, by sport id. */
public final class SportIcons {
    /** Id of the pseudo-sport that holds the user's favorites. */
    public static final long FAVORITES_ID = -2000L;

    private SportIcons() {
    }

    /** The drawable of the sport: a star for the favorites entry, the generic ball for every other sport. */
    public static int getIconResource(long sportId) {
        return sportId == FAVORITES_ID ? R.drawable.ic_favorite_on : R.drawable.ic_sport_default;
    }

    /** Whether the sport has its own period label; no list of such sports is in the tree, so none has. */
    public static boolean isSupported(long sportId) {
        return false;
    }
}
