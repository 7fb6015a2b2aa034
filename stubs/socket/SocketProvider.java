// Adapter: stands in for the renamed io.socket.client.IO (socket.io-client); create is IO.socket and hands on to it.
package socket;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public final class SocketProvider {
    private SocketProvider() {}

    public static Socket create(String uri, IO.Options options) throws URISyntaxException {
        return IO.socket(uri, options);
    }
}
