// Stand-in for engine.io-parser's Packet under its renamed name: its type and data.
package vz;

public final class b_2 {
    public final String type;
    public final Object data;

    public b_2(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
