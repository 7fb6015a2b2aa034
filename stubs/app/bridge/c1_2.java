// Stand-in for the R8-merged runnable class under its renamed name, as app.inappmessage.DispatchTask's
// socket.io/engine.io branches post it: kind 15 opens the manager with the callback, kind 21 sends
// the packets on the transport.
package app.bridge;

public final class c1_2 implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;

    public c1_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((rz.i) target).open(argument);
        } else {
            ((tz.n_2) target).send((vz.b_2[]) argument);
        }
    }
}
