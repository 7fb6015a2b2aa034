// Stand-in for the R8-merged callback class under its renamed name, as the socket.io reconnect
// branch of app.inappmessage.DispatchTask builds it: the open callback of a reconnect attempt,
// holding the task that asked (target) and its kind.
package p2;

public final class c_2 {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
