// Stand-in for the Oracle Responsys (PushIO) SDK's connectivity manager: current state and listeners.
package app.inappmessage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectivityMonitor {
    public static final ConnectivityMonitor instance = new ConnectivityMonitor();

    public Context context;
    public CopyOnWriteArrayList<ConnectivityListener> listeners = new CopyOnWriteArrayList<>();

    public boolean isConnected() {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
