/*
 * Callback that receives a boolean connected state when a connectivity notification is delivered.
 */
package app.inappmessage;

public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
