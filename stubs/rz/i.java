// Stand-in for socket.io-client's Manager under its renamed name: its logger (v), as
// app.inappmessage.DispatchTask's connect-timeout branch logs through it.
package rz;

import java.util.logging.Logger;

public final class i {
    public static final Logger v = Logger.getLogger("io.socket.client.Manager");

    private i() {
    }
}
