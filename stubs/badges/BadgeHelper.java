// Stand-in for the ShortcutBadger library (launcher icon badge, me.leolin.shortcutbadger.ShortcutBadger):
// no launcher here, so it keeps the last count applied.
package badges;

import android.content.Context;

public final class BadgeHelper {
    public static int count;

    public static void apply(int count, Context context) throws BadgeException {
        BadgeHelper.count = count;
    }
}
