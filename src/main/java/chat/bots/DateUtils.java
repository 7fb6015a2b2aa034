package chat.bots;

/** Holds the chat SDK's current session. */
public final class DateUtils {
    public static ChatSessionHolder currentSession;
}
