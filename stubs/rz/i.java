// Stand-in for socket.io-client's Manager under its renamed name, with the members
// app.inappmessage.DispatchTask's merged branches use: its logger (v), the skip-reconnect flag (g),
// the back-off's attempt count (k.b), its events (E0, through engine.io's Emitter) and its open.
package rz;

import java.util.logging.Logger;

import io.socket.emitter.Emitter;

public abstract class i extends Emitter {
    public static final Logger v = Logger.getLogger("io.socket.client.Manager");

    public boolean g;
    public final Backoff k = new Backoff();

    public void E0(String event, Object... args) {
        emit(event, args);
    }

    /** Opens the connection; the callback hears how the attempt ended. */
    public abstract void open(Object callback);

    /** The reconnect back-off; b is the attempt count. */
    public static final class Backoff {
        public int b;
    }
}
