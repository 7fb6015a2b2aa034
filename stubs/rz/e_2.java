// Stand-in for socket.io-client's connect-timeout task under its renamed name: the timeout (d), the
// pending open's handle (e) and the engine.io socket (f).
package rz;

import io.socket.client.On;

public final class e_2 {
    public final long d;
    public final On.Handle e;
    public final tz.k_2 f;

    public e_2(long timeout, On.Handle openHandle, tz.k_2 socket) {
        this.d = timeout;
        this.e = openHandle;
        this.f = socket;
    }
}
