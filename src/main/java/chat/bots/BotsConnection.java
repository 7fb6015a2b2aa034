/*
 * Connects Android service binding callbacks to one of two targets, chosen by the constructor
 * used. For kind 0, connecting stores the bound BotsService on a BotsServiceConnector, sets its
 * state to 2 and starts the service with the connector's settings, listener and session holder;
 * disconnecting sets state 3. For kind 1, connecting resolves the install referrer interface from
 * the binder and queues a ReferrerTask on the connector's scope, while failures and disconnects
 * are only logged. The untyped target field is cast in each callback according to kind.
 */
package chat.bots;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import app.store.EventLogger;
import app.store.ReferrerConnector;
import app.store.ServiceScope;
import app.store.TaskScheduler;

import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.d0_2;

import config.BotsSettings;

import connector.BotsServiceConnector;

import http.ClientBuilder;
import http.HttpClient;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import network.NetworkManager;

import oracle.cloud.bots.mobile.core.internals.BotsService;

import referrer.ReferrerTask;

// kind 0 connects to the bots service, kind 1 to the install referrer service
public final class BotsConnection implements ServiceConnection {
    /**
     * Takes the class's simple name as the log tag, so debug output from the bots branches is
     * tagged BotsConnection.
     */
    public BotsConnection(BotsServiceConnector connector) {
        kind = 0;
        this.target = connector;
        logTag = BotsConnection.class.getSimpleName();
    }

    
    @Override 
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Any kind other than 0 skips the case and takes the referrer path below.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                BotsServiceConnector connector = (BotsServiceConnector) target;
                // Set before the binder is unpacked; onServiceDisconnected later replaces this 2
                // with 3.
                connector.state = 2;
                String logTag = this.logTag;
                if (Log.isLoggable(logTag, 3)) {
                    Log.d(logTag, "Connection to service is successful!");
                }
                // The cast expects the binder to be a ServiceBinder from this process; any other
                // binder throws ClassCastException here.
                ServiceBinder binder = (ServiceBinder) service;
                BotsService botsService = binder.service;
                connector.service = botsService;
                // The connector keeps config, listener and session holder untyped, so they are
                // cast here to the types the service's start-up call takes.
                BotsSettings settings = (BotsSettings) connector.config;
                NetworkManager onConnectListener = (NetworkManager) connector.listener;
                ChatSessionHolder chatSessionHolder = (ChatSessionHolder) connector.sessionHolder;
                if (Log.isLoggable("BotsService", 3)) {
                    Log.d("BotsService", "Initializing service");
                }
                ClientBuilder builder = new ClientBuilder();
                // The connect timeout comes from the settings, in milliseconds; the read timeout
                // is fixed at 30000 ms, which is 30 seconds.
                long connectTimeout = settings.clientConfig.connectTimeout;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                builder.connectTimeout(connectTimeout, timeUnit);
                builder.readTimeout(30000L, timeUnit);
                new HttpClient(builder);
                botsService.f = null;
                botsService.a(settings, onConnectListener, chatSessionHolder);
                return;
        }
        // Reached only for kind 1, so the target must be a ReferrerConnector or this cast throws.
        ServiceScope scope = ((ReferrerConnector) target).scope;
        if (service != null) {
            try {
                String iInstallReferrerService = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
                int i = c0_2.a;
                // Uses a local implementation of the interface when the binder offers one, and
                // otherwise wraps the remote binder under the same descriptor, the usual AIDL
                // asInterface pattern.
                IInterface queryLocalInterface = service.queryLocalInterface(iInstallReferrerService);
                d0_2 installReferrerService = queryLocalInterface instanceof d0_2 ? (d0_2) queryLocalInterface : new b0_2(service, iInstallReferrerService, 0);
                EventLogger logger = scope.logger;
                // In this class, every use of the scope's logger or scheduler comes right after a
                // checkInitialized call on that same object.
                ServiceScope.checkInitialized(logger);
                logger.info.log("Install Referrer Service connected");
                TaskScheduler scheduler = scope.scheduler;
                ServiceScope.checkInitialized(scheduler);
                // Hands this connection and the resolved interface to a ReferrerTask on the
                // scheduler instead of calling the referrer API inside the callback.
                scheduler.enqueue(new ReferrerTask(this, installReferrerService, this));
            } catch (RuntimeException e) {
                EventLogger logger = scope.logger;
                ServiceScope.checkInitialized(logger);
                logger.error.logWithValue(e, "Exception occurred while calling Install Referrer API");
            }
        } else {
            EventLogger logger = scope.logger;
            ServiceScope.checkInitialized(logger);
            logger.error.log("Install Referrer connection returned with null binder");
        }
    }

    @Override 
    public final void onServiceDisconnected(ComponentName name) {
        // Kind 0 records state 3 on the connector; both returns in that branch end the callback
        // the same way, whether or not debug logging is enabled.
        switch (this.kind) {
            case 0:
                ((BotsServiceConnector) this.target).state = 3;
                String str = this.logTag;
                if (Log.isLoggable(str, 3)) {
                    Log.d(str, "Service disconnected unexpectedly!");
                    return;
                }
                return;
            // Any non-zero kind is treated as the referrer connection, which only logs the
            // disconnect at info level.
            default:
                ServiceScope scope = ((ReferrerConnector) this.target).scope;
                EventLogger logger = scope.logger;
                ServiceScope.checkInitialized(logger);
                logger.info.log("Install Referrer Service disconnected");
                return;
        }
    }

    /**
     * The kind 1 constructor. requireNonNull makes a null connector fail here instead of in a
     * later callback. The given log tag is read only by the kind 0 branches.
     */
    public BotsConnection(ReferrerConnector referrerConnector, String logTag) {
        kind = 1;
        Objects.requireNonNull(referrerConnector);
        this.target = referrerConnector;
        this.logTag = logTag;
    }

    /**
     * Picks the branch in both callbacks: 0 for the bots connector and 1 for the referrer
     * connector.
     */
    public final int kind;
    /**
     * Holds a BotsServiceConnector or a ReferrerConnector, matching kind.
     */
    public final Object target;
    public final String logTag;
}
