package socket;

import io.socket.client.Socket;

/** Runs on the socket's event thread (SocketManager): kind 0 connects the socket, any other kind disconnects it. */
public final class SocketAction implements Runnable {
    public final Socket socket;
    public final int kind;

    public SocketAction(Socket socket, int kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            socket.connect();
        } else {
            socket.disconnect();
        }
    }
}
