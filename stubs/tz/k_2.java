// Stand-in for engine.io-client's Socket under its renamed name, with the members
// app.inappmessage.DispatchTask's merged branches use: its logger (E), ready state (D, 4 = closed),
// upgrading flag (i), events (E0, emitted through engine.io's Emitter), close (k1), transport
// switch (h1) and flush (j1).
package tz;

import java.util.logging.Logger;

import io.socket.emitter.Emitter;

public abstract class k_2 extends Emitter {
    public static final Logger E = Logger.getLogger("io.socket.engineio.client.Socket");

    public int D;
    public boolean i;

    public void E0(String event, Object... args) {
        emit(event, args);
    }

    public abstract void k1(String reason, Exception cause);

    protected abstract void setTransport(n_2 transport);

    public abstract void j1();

    public static void h1(k_2 socket, n_2 transport) {
        socket.setTransport(transport);
    }
}
