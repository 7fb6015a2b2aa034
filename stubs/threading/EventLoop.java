// Adapter: stands in for the renamed io.socket.thread.EventThread (engine.io-client); execute is exec and hands on to it.
package threading;

import io.socket.thread.EventThread;

public final class EventLoop {
    private EventLoop() {}

    public static void execute(Runnable task) {
        EventThread.exec(task);
    }
}
