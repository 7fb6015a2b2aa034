package network;

/** Network state monitor. */
public class NetworkMonitor {
    public NetworkMonitor() {
    }
}
