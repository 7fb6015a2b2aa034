/*
 * Registered as a "connect" listener by SocketManager.connectChannels. For each channel name it
 * registers the channel's listener and then emits a "subscriptions" event with a SUBSCRIBE JSON
 * body for that channel. It reads manager.socket again for each channel, so it acts on whatever
 * socket the manager holds when connect fires. With the empty channel list (useAll false) it does
 * nothing.
 */
package app.jackpot;

import io.socket.emitter.Emitter;

import java.util.List;

import io.socket.emitter.Emitter.Listener;

import io.socket.client.Socket;

/**
 * On connect, registers the listener of every channel and sends its subscription request.
 */
public final class SubscribeOnConnect implements Listener {
    public final List channels;
    public final SocketManager manager;

    public SubscribeOnConnect(List channels, SocketManager manager) {
        this.channels = channels;
        this.manager = manager;
    }

    @Override
    public final void call(Object[] args) {
        // The order of the list sets the order in which listeners are registered and subscription
        // events are sent.
        for (String str : (List<String>) channels) {
            SocketManager manager = this.manager;
            Emitter socket = manager.socket;
            if (socket != null) {
                Listener listener = manager.listenerFor(str);
                // A reconnect of the same socket connects again, so the listener is taken off
                // before it is added and stays there once.
                socket.off(str, listener);
                socket.on(str, listener);
            }
            Socket socket2 = manager.socket;
            if (socket2 != null) {
                // An unrecognised channel keeps this empty payload, is still sent below, and gets
                // socketHandler as its listener.
                String payload = "";
                switch (str.hashCode()) {
                    case -821000441:
                        if (str.equals("account-casino-promotion-progress-update")) {
                            payload = "{\"subscriptionType\":\"ACCOUNT_CASINO_PROMOTION_PROGRESS_UPDATE\",\"action\":\"SUBSCRIBE\",\"selectedGroupIndices\":[0,0,0]}";
                        }
                        break;

                    case -31987590:
                        if (str.equals("account-balance-update")) {
                            payload = "{\"subscriptionType\":\"ACCOUNT_BALANCE_UPDATE\",\"action\":\"SUBSCRIBE\",\"selectedGroupIndices\":[0,0,0]}";
                        }
                        break;

                    case 56638941:
                        if (str.equals("player-mission-rank-update")) {
                            payload = "{\"subscriptionType\":\"PLAYER_MISSION_RANK_UPDATE\",\"action\":\"SUBSCRIBE\",\"selectedGroupIndices\":[0,0,0]}";
                        }
                        break;

                    default:
                        break;
                }
                // The emit happens on every connect, so each reconnect sends the subscription
                // requests again.
                socket2.emit("subscriptions", payload);
            }
        }
    }
}
