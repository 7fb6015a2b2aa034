/*
 * Manages a single Socket.IO socket shared by all callers. initSocket creates the socket, first
 * refreshing the access token under a lock when needed, and puts the token and language in the
 * query. connectChannels then attaches the connect, error and disconnect listeners and starts
 * connecting through EventLoop; once connected, SubscribeOnConnect registers the channel listeners
 * and sends the subscription requests. disconnectSocket removes the channel listeners and
 * disconnects. connectChannels does nothing until initSocket has set the socket, and
 * refreshAttempts is shared with SocketEventListener.
 */
package app.jackpot;

import app.dispatch.SuspendTaskContinuation;

import async.CoroutineBuilders;
import async.CoroutineLauncher;

import android.app.Application;
import android.util.Log;

import app.account.Analytics;

import be.evvaria.meridianbet.auth.AuthenticationManager;
import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.MeridianConfig;

import com.bumptech.glide.d_2;

import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import io.socket.emitter.Emitter.Listener;

import socket.FlagHolder;
import socket.SocketAction;
import io.socket.client.Socket;
import io.socket.client.IO;
import socket.SocketProvider;

import threading.EventLoop;

/**
 * Manages the Socket.IO connection and its channels (casino promotion progress,
 * account balance updates and player mission rank updates).
 */
public final class SocketManager {
    /**
     * These are the three channel names that listenerFor and SubscribeOnConnect recognise; any
     * other name falls back to default handling in both.
     */
    public static final List defaultChannels;
    public static final List emptyChannels;
    /**
     * This is defaultChannels followed by emptyChannels, so it holds the same three names in the
     * same order; unregisterChannelListeners walks this list.
     */
    public static final List allChannels;

    public final Application application;

    public final Analytics repository;

    public final FlagHolder socketFactory;

    /**
     * Stays null until initSocket creates a socket, and every method checks for null before using
     * it.
     */
    public Socket socket;

    /**
     * Set to 0 on every connect. initSocket refreshes the token only while it is below 3, and a
     * connect error is reported only when it is 0.
     */
    public int refreshAttempts;

    /**
     * Each listener is created once per manager so that the same instance given to on() can later
     * be removed by off(channel, listener).
     */
    public final SocketEventListener socketHandler = new SocketEventListener(this, 0);
    public final SocketEventListener balanceHandler = new SocketEventListener(this, 1);
    public final SocketEventListener missionRankHandler = new SocketEventListener(this, 2);

    public SocketManager(Application application, Analytics repository, FlagHolder socketFactory) {
        this.application = application;
        this.repository = repository;
        this.socketFactory = socketFactory;
    }

    /**
     * Attaches connection listeners and starts connecting only when there is no socket yet or it
     * is not connected. With useAll false the subscribe listener gets no channels. Each call while
     * disconnected replaces the connection listeners added by earlier calls.
     */
    public final void connectChannels(boolean useAll) {
        List channelsToUse = useAll ? allChannels : emptyChannels;

        Log.d("SOCKET_", "connectSocketToChannels");
        Socket currentSocket = socket;
        if (currentSocket == null || !currentSocket.connected()) {
            Socket s = socket;
            if (s != null) {
                s.off("connect");
                s.off("connect_error");
                s.off("disconnect");
                SocketAction connectRunnable = new SocketAction(s, 0);
                EventLoop.execute(connectRunnable);
            }
            Emitter s2 = socket;
            if (s2 != null) {
                // The subscribe listener is added before the connect-state listener, and both fire
                // on every "connect", including reconnects of the same socket.
                SubscribeOnConnect subscribeListener = new SubscribeOnConnect(channelsToUse, this);
                s2.on("connect", subscribeListener);
            }
            Emitter s3 = socket;
            if (s3 != null) {
                SocketEventListener connectListener = new SocketEventListener(this, 3);
                s3.on("connect", connectListener);
            }
            Emitter s4 = socket;
            if (s4 != null) {
                SocketEventListener errorListener = new SocketEventListener(this, 4);
                s4.on("connect_error", errorListener);
            }
            Emitter s5 = socket;
            if (s5 != null) {
                // Id 5 falls into the default branch of SocketEventListener, which handles
                // disconnect.
                SocketEventListener disconnectListener = new SocketEventListener(this, 5);
                s5.on("disconnect", disconnectListener);
            }
        }
    }

    public final void unregisterChannelListeners() {
        // Only the channel listeners are removed here; the connect, connect_error and disconnect
        // listeners stay on the socket.
        for (String channel : (List<String>) allChannels) {
            Emitter s = socket;
            if (s != null) {
                Listener listener = listenerFor(channel);
                s.off(channel, listener);
            }
        }
    }

    public final void disconnectSocket() {
        Log.d("SOCKET_", "disconnectSocket " + socket);
        unregisterChannelListeners();
        Socket s = socket;
        if (s != null) {
            // The socket field is not cleared. A later initSocket therefore keeps this socket, and
            // connectChannels can connect it again.
            SocketAction disconnectRunnable = new SocketAction(s, 1);
            EventLoop.execute(disconnectRunnable);
        }
    }

    public final Listener listenerFor(String channel) {
        // Matching on hashCode first and then on equals gives the same result as a switch on the
        // string. Any unknown name, for example "foo", falls through to socketHandler.
        switch (channel.hashCode()) {
            case -821000441:
                if (channel.equals("account-casino-promotion-progress-update")) {
                    return socketHandler;
                }
                break;
            case -31987590:
                if (channel.equals("account-balance-update")) {
                    return balanceHandler;
                }
                break;
            case 56638941:
                if (channel.equals("player-mission-rank-update")) {
                    return missionRankHandler;
                }
                break;
        }
        return socketHandler;
    }

    /**
     * Creates the socket if there is none yet, refreshing the access token first when needed.
     */
    public final void initSocket() {
        Log.d("SOCKET_", "initSocket " + socket);
        // An existing socket is kept as it is, including its query built from the token that was
        // current when it was created.
        if (socket == null) {

            // The outer check avoids the lock when no refresh is needed. The check inside
            // synchronized skips the refresh if another thread already did it while this one
            // waited. Refreshing stops once refreshAttempts reaches 3.
            if (AuthenticationManager.INSTANCE.shouldRefreshToken(application) && refreshAttempts < 3) {
                TokenRefreshLock obj = TokenRefreshLock.instance;
                Application application = this.application;
                AuthenticationManager authenticationManager = AuthenticationManager.INSTANCE;
                if (authenticationManager.shouldRefreshToken(application)) {
                    synchronized (obj) {
                        if (authenticationManager.shouldRefreshToken(application)) {
                            authenticationManager.refreshTokenSync(application);
                        }
                    }
                }
            }

            IO.Options options = new IO.Options();
            options.forceNew = true;
            options.path = "/betshop-online/";
            AuthenticationManager authenticationManager1 = AuthenticationManager.INSTANCE;
            SocketManager socketManager = this;
            Application application = socketManager.application;
            String accessToken = authenticationManager1.getAccessToken(application);
            if (accessToken == null) {
                accessToken = "";
            }
            LanguageUtil languageUtil = LanguageUtil.INSTANCE;
            String selectedLanguage = languageUtil.selectedLanguage();
            String accessString = "access_token=";
            String lang = "&language=";
            // With token "abc" and language "en" the query becomes "access_token=abc&language=en";
            // both values go in as they are, without URL encoding.
            String message = accessString + accessToken + lang + selectedLanguage ;
            options.query = message;
            // Only the websocket transport is allowed, so there is no polling fallback. Because
            // forceNew is assigned again below, only its last value (false) takes effect.
            options.transports = new String[]{"websocket"};
            options.forceNew = false;
            // Reconnection attempts start after a 1000 ms delay.
            options.reconnectionDelay = 1000L;
            try {
                MeridianConfig config = d_2.k;
                if (config != null) {
                    String url = config.getSocketUrl();
                    if (url == null) {
                        url = "";
                    }
                    if (url.length() == 0) {
                        // An empty socket URL leaves socket null and skips the final log, so a
                        // later connectChannels does nothing.
                        return;
                    }
                    MeridianConfig config2 = d_2.k;
                    if (config2 != null) {
                        String url2 = config2.getSocketUrl();
                        if (url2 == null) {
                            url2 = "";
                        }
                        Socket socket = SocketProvider.create(url2, options);
                        this.socket = socket;
                    } else {
                        // These RuntimeExceptions are not caught by the URISyntaxException handler
                        // and propagate to the caller of initSocket.
                        throw new RuntimeException("Configuration fail!");
                    }
                } else {
                    throw new RuntimeException("Configuration fail!");
                }
            } catch (URISyntaxException e) {
                Log.d("SOCKET_", "error thrown");
                SuspendTaskContinuation retryTask = new SuspendTaskContinuation(4, this, null);
                CoroutineBuilders.launch(CoroutineLauncher.scope, null, null, retryTask, 3);
            }
            Log.d("SOCKET_", "initialized socket " + socket);
        }
    }

    static {
        // defaultChannels must be assigned before allChannels, because allChannels is built from
        // it.
        defaultChannels = CollectionsKt.listOf(
                "account-casino-promotion-progress-update", "account-balance-update",
                "player-mission-rank-update");
        emptyChannels = CollectionsKt.emptyList();
        allChannels = CollectionsKt.plus((Collection) defaultChannels, (Iterable) emptyChannels);
    }
}
