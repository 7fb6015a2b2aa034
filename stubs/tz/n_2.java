// Stand-in for engine.io-client's Transport under its renamed name: it sends packets.
package tz;

import io.socket.emitter.Emitter;

public abstract class n_2 extends Emitter {
    public abstract void send(vz.b_2[] packets);
}
