/*
 * Broadcast receiver that logs the incoming intent, reads the connection state once from the
 * shared monitor, and passes that same value to each registered connectivity listener.
 */
package app.inappmessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import pushlog.Logger2;

public final class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger2.log(2, "PIOCR oR Dumping Intent...");
        DateUtils.dumpIntent(intent);
        ConnectivityMonitor monitor = ConnectivityMonitor.instance;
        boolean connected = monitor.isConnected();
        // A null list means nothing is called. The copy-on-write iterator walks a snapshot, so
        // listeners added or removed during the loop do not disturb it.
        CopyOnWriteArrayList listeners = monitor.listeners;
        if (listeners != null) {
            Iterator<ConnectivityListener> it = ((CopyOnWriteArrayList<ConnectivityListener>) listeners).iterator();
            while (it.hasNext()) {
                it.next().onConnectivityChanged(connected);
            }
        }
    }
}
