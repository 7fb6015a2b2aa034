// Stand-in for the Oracle Digital Assistant chat SDK: the bot connection controller.
package botclient;

public final class BotController {
    public Connection connection;
    public boolean waiting;

    /** The controller's socket connection and its response handler. */
    public static final class Connection {
        public Object handler;
    }
}
