// Adapter: the app's renamed name of ShortcutBadger's ShortcutBadgeException (me.leolin:ShortcutBadger, in the pom).
package badges;

public class BadgeException extends me.leolin.shortcutbadger.ShortcutBadgeException {
    public BadgeException(String message, Exception cause) {
        super(message, cause);
    }
}
