// Stand-in for ShortcutBadger's ShortcutBadgeException.
package badges;

public class BadgeException extends Exception {
    public BadgeException(String message) {
        super(message);
    }
}
