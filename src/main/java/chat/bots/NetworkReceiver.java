/*
 * Tracks a chat websocket connection and reopens it when connectivity returns or a reconnect is
 * requested. Each such trigger moves state to 1 and starts a thread running a SocketTask, which
 * builds the socket URL from config and stores the new socket here. disconnect closes the socket
 * with code 1000 only while state is 2. Every state change goes through setState, which notifies
 * the chat bridge and can run a one-time release step on reaching 3. reconnect stops after
 * config.maxReconnectAttempts and then marks the owner's session inactive.
 */
package chat.bots;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import app.data.LocalePreferences;
import app.inappmessage.DispatchTask;

import bridge.ChatBridge;

import config.SelectionListConverter;

import http.HttpClient;

import network.NetworkManager;

import oracle.cloud.bots.mobile.core.internals.BotsService;

import session.SessionStatus;

import socket.ChatSocket;

import util.StringFormatter;

public final class NetworkReceiver extends BroadcastReceiver {
    /**
     * Number of socket threads reconnect has started; a value of 0 with reconnecting false opens a
     * new reconnect window.
     */
    public int attempts;
    public final Handler handler;
    public boolean active;
    public NetworkManager ownerRef;
    /**
     * 1 while connecting and 3 when disconnected or offline; disconnect treats 2 as an open
     * socket.
     */
    public int state;
    public boolean closing;
    /**
     * When true, the next move to state 3 with a listener present runs the release step once and
     * clears this flag.
     */
    public boolean shouldRelease;
    public boolean forceClose;
    public HttpClient client;
    public BotsService service;
    public ChatSocket socket;
    public String url;
    public Uri.Builder urlBuilder;
    public LocalePreferences holder;
    public boolean reconnecting;
    public DispatchTask reconnectTask;
    public SelectionListConverter listener;
    public DataSource config;
    public static final NetworkReceiver INSTANCE;
    
    /**
     * The no-argument Handler binds to the current thread's Looper, so the thread that first loads
     * this class, and builds INSTANCE, must have a Looper.
     */
    public NetworkReceiver() {
        attempts = 0;
        handler = new Handler();
        active = true;
        shouldRelease = false;
    }
    
    /**
     * Makes at most one attempt per call. The first call, with attempts 0 and no window open,
     * opens the window and schedules a DispatchTask after config.reconnectTimeout. While attempts
     * is below config.maxReconnectAttempts, the call blocks for config.reconnectInterval, then
     * sets state 1 and starts a SocketTask with the flag true, so it checks connectivity first.
     * Example: with a limit of 3, the fourth call logs the limit, sets state 3 and marks the
     * session inactive. The same happens whenever reconnecting is false.
     */
    public final void reconnect() {
        if (attempts == 0 && !reconnecting) {
            reconnecting = true;
            reconnectTask = new DispatchTask(this, 4);
            handler.postDelayed(reconnectTask, config.reconnectTimeout);
        }
        if (attempts < config.maxReconnectAttempts && reconnecting) {
            try {
                Thread.sleep(config.reconnectInterval);
            }
            catch (InterruptedException e) {
                if (Log.isLoggable("l", 6)) {
                    Log.e("l", "Error while waiting to reconnect to chat server", e);
                }
            }
            // Checked again after the wait, so clearing reconnecting during the sleep cancels this
            // attempt.
            if (reconnecting) {
                if (Log.isLoggable("l", 3)) {
                    Log.d("l", "Reconnection attempt " + attempts);
                }
                setState(1);
                new Thread(new SocketTask(0, this, true, urlBuilder)).start();
                // Incremented after the thread starts, so the limit check above compares the count
                // from before this attempt.
                ++attempts;
            }
        }
        else {
            if (Log.isLoggable("l", 3)) {
                Log.d("l", "Reconnection attempts limit reached");
            }
            setState(3);
            
            NetworkManager owner = this.ownerRef;
            if (owner != null) {
                ((SessionStatus) owner.status).active = false;
            }
        }
    }
    
    /**
     * Does nothing when the state is unchanged, so repeated calls with the same value notify the
     * bridge only once.
     */
    public final void setState(final int state) {
        if (this.state != state){
            this.state = state;

            // holder.target must be a DateUtils; getClass throws NullPointerException here if it
            // is null, before the session holder is read.
            DateUtils utils = (DateUtils)holder.target;
            utils.getClass();
            ChatSessionHolder chatSessionHolder = utils.sessionHolder;

            if(chatSessionHolder != null)
            {
                ChatBridge bridge = chatSessionHolder.bridge;
                if(bridge != null){
                    bridge.onStateChanged(state);
                }
            }

            if(listener != null)
            {
                // The release step needs a listener, a move to 3 as judged by
                // StringFormatter.matches, and shouldRelease. The flag is cleared first, so the
                // step runs at most once each time the flag is set, and it proceeds only if the
                // shared INSTANCE is also in state 3.
                if(StringFormatter.matches(state, 3) && shouldRelease)
                {
                    shouldRelease = false;
                    listener.getClass();
                    NetworkReceiver receiver = NetworkReceiver.INSTANCE;
                    if(receiver.state == 3)
                    {
                        com.bumptech.glide.d_2.p();
                    }
                }
            }
        }
    }
    
    /**
     * Sets closing and forceClose even when nothing is open. Only in state 2 with a socket present
     * is it closed, with the normal-closure code 1000, and the state set to 3.
     */
    public final void disconnect(final boolean forceClose) {
        closing = true;
        this.forceClose = forceClose;
        if (state == 2 && socket != null) {
            socket.close(1000, "Close");
            setState(3);
        }
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // No active network, or one that is not connected, counts as offline.
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
        final boolean b = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        if (Log.isLoggable("l", 3)) {
            Log.d("l", "Network connectivity changed to :" + b);
        }
        // Reconnects only when back online and StringFormatter.matches(3, state) holds. The
        // SocketTask flag is false, so the task skips its own connectivity check because this
        // method has just made one.
        if (b && StringFormatter.matches(3, state)) {
            setState(1);
            new Thread(new SocketTask(0, this, false, this.urlBuilder)).start();
        }
        else if (!b) {
            setState(3);
        }
    }
    
    static {
        INSTANCE = new NetworkReceiver();
    }
}
