// Stand-in for an engine.io socket task under its renamed name: the socket it serves (e) and its
// kind; running it hands the socket's close to the socket.
package tz;

public final class d_2 implements Runnable {
    public final k_2 e;
    public final int kind;

    public d_2(k_2 socket, int kind) {
        this.e = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        e.k1("transport error", null);
    }
}
