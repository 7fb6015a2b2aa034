// Stand-in for an engine.io socket callback holder under its renamed name: the task it hands on (b).
package tz;

public final class g_2 {
    public final Object b;

    public g_2(Object b) {
        this.b = b;
    }
}
