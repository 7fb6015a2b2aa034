/*
 * Three connection outcomes in declaration order: connected, disconnected and failed.
 */
package chat.bots;

public enum ConnectionState {
    CONNECTED,
    DISCONNECTED,
    FAILED;
}
