// Stand-in for engine.io-client's Socket under its renamed name, with the members
// app.inappmessage.DispatchTask's merged branches use: its ready state (D, 4 = closed), its events
// (E0, emitted through engine.io's Emitter) and its close (k1).
package tz;

import io.socket.emitter.Emitter;

public abstract class k_2 extends Emitter {
    public int D;

    public void E0(String event, Object... args) {
        emit(event, args);
    }

    public abstract void k1(String reason, Exception cause);
}
