// Stand-in for the Oracle ODA chat SDK's conversation controller shared by the chat screen's fragments:
// d = the chat host, e = the open conversation, status = the last connection state shown.
package controller;

import android.location.Location;
import android.os.Handler;

public final class FragmentComponent {
    public final ConversationBridge bridge;
    public Handler handler;
    public boolean enabled;
    public boolean active;
    public String options;
    public Object d;
    public Object e;
    public int status;
    public Location lastLocation;

    public FragmentComponent(ConversationBridge bridge) {
        this.bridge = bridge;
    }

    /** Records the connection state (1 connecting, 2 connected, 3 disconnected) and stores it. */
    public void updateStatus(int status) {
        this.status = status;
        if (bridge != null) {
            bridge.write("odaas_connection_status", Integer.toString(status));
        }
    }
}
