// Stand-in for OkHttp's task queue under its renamed name (named in log lines).
package w30;

public class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
