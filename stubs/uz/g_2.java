// Stand-in for engine.io-client's WebSocket transport under its renamed name: its ready state (o,
// 3 = closed) and its events (E0, emitted through engine.io's Emitter).
package uz;

import io.socket.emitter.Emitter;

public class g_2 extends Emitter {
    public int o;

    public void E0(String event, Object... args) {
        emit(event, args);
    }
}
