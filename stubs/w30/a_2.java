// Stand-in for OkHttp's task under its renamed name: its name (a), its queue (c) and its run (a()),
// which returns the delay until the next run.
package w30;

public abstract class a_2 {
    public final String a;
    public c_2 c;

    protected a_2(String name) {
        this.a = name;
    }

    public abstract long a();
}
