// Stand-in for socket.io-client's reconnect timer task under its renamed name: the manager (e).
package o40;

public final class i {
    public final Object e;

    public i(Object manager) {
        this.e = manager;
    }
}
