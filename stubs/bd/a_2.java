// Stand-in for engine.io-client's WebSocket listener under its renamed name: the transport it
// reports to (e).
package bd;

public final class a_2 {
    public final Object e;

    public a_2(Object transport) {
        this.e = transport;
    }
}
