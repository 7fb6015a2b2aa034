// Stand-in for engine.io-client's transport-upgrade state under its renamed name: cancelled (a),
// the probed transport (c), the socket (d) and the clean-up (e), each in a one-slot array.
package tz;

public final class h_2 {
    public final boolean[] a = new boolean[1];
    public final n_2[] c = new n_2[1];
    public final k_2 d;
    public final Runnable[] e = new Runnable[1];

    public h_2(k_2 socket) {
        this.d = socket;
    }
}
