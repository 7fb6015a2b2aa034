// Adapter: the app's renamed name of ShortcutBadger (me.leolin:ShortcutBadger, in the pom), the launcher icon badge.
package badges;

import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

public final class BadgeHelper {
    public static void apply(int count, Context context) throws BadgeException {
        try {
            ShortcutBadger.applyCountOrThrow(context, count);
        } catch (ShortcutBadgeException e) {
            throw new BadgeException(e.getMessage(), e);
        }
    }
}
