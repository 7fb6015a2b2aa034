/*
 * SocketManager creates these listeners with fixed event ids and registers them on its socket. The
 * three channel events log the first argument and pass the whole args array to a
 * SocketUpdateHandler, which runs in a coroutine in CoroutineLauncher.scope. Connect resets
 * manager.refreshAttempts to 0. Connect error and disconnect both launch a SuspendTaskContinuation
 * with code 4 on the manager. Connect error also writes to the crash reporter, but only while
 * refreshAttempts is 0.
 */
package app.jackpot;

import app.dispatch.SuspendTaskContinuation;

import async.CoroutineBuilders;
import async.CoroutineLauncher;

import android.app.Application;
import android.util.Log;

import be.evvaria.meridianbet.auth.AuthenticationManager;

import crash.CrashReporter;

import java.util.Objects;

import io.socket.emitter.Emitter.Listener;

import reporting.LogTask;
import reporting.ReportingCore;

import io.socket.client.Socket;

import strings.StringHelper;

/**
 * Socket.IO event listener for {@link SocketManager}; the event id selects the handled event:
 * 0 promotion progress, 1 balance update, 2 mission rank update, 3 connect,
 * 4 connect error, anything else disconnect.
 */
public final class SocketEventListener implements Listener {
    public final int eventId;
    public final SocketManager manager;

    public SocketEventListener(SocketManager manager, int eventId) {
        this.eventId = eventId;
        this.manager = manager;
    }

    @Override
    public final void call(Object[] args) {
        // Every branch except case 3 reads args[0], so those events need at least one argument; an
        // empty array throws ArrayIndexOutOfBoundsException.
        switch (eventId) {
            case 0: {
                Socket socket = manager.socket;
                Object obj = args[0];
                Log.d("SOCKET_MESSAGE", "Received message for socket " + socket + "-> " + obj);
                // The last constructor argument is the handler's own kind code, and it does not
                // equal eventId: 1 here, 0 for balance and 2 for mission rank.
                SocketUpdateHandler aVar = new SocketUpdateHandler(manager, args, null,1);
                // The update is handled in a launched coroutine, so call returns without waiting
                // for it to finish.
                CoroutineBuilders.launch(CoroutineLauncher.scope, null, null, aVar, 3);
                break;
            }
            case 1: {
                Socket socket1 = manager.socket;
                Object obj2 = args[0];
                Log.d("SOCKET_MESSAGE", "Received message for balance account " + socket1 + "-> " + obj2);
                SocketUpdateHandler bVar = new SocketUpdateHandler(manager, args, null,0);
                CoroutineBuilders.launch(CoroutineLauncher.scope, null, null, bVar, 3);
                break;
            }
            case 2: {
                Socket socket2 = manager.socket;
                Object obj3 = args[0];
                Log.d("SOCKET_MESSAGE", "Received message for onPlayerMissionRankUpdate " + socket2 + "-> " + obj3);
                SocketUpdateHandler cVar = new SocketUpdateHandler(manager, args, null,2);
                CoroutineBuilders.launch(CoroutineLauncher.scope, null, null, cVar, 3);
                break;
            }
            case 3: {
                // A successful connect sets the counter back to 0. This turns the crash report in
                // the connect-error branch back on, and lets SocketManager.initSocket refresh the
                // token again (it needs fewer than 3 attempts).
                manager.refreshAttempts = 0;
                Log.d("SOCKET_", "Socket connected " + manager.socket);
                break;
            }
            case 4: {
                Log.d("SOCKET_", "EVENT_CONNECT_ERROR " + args);
                String message = StringHelper.concatObject(args[0], "Socket connection error: ");
                // The report goes out only while refreshAttempts is 0. The retry continuation
                // below is launched on every connect error either way.
                if (manager.refreshAttempts == 0) {
                    Log.d("SOCKET_", "send log to firebase");
                    CrashReporter crashlytics = CrashReporter.getInstance();
                    AuthenticationManager authenticationManager = AuthenticationManager.INSTANCE;
                    SocketManager socketManager = manager;
                    Application application = socketManager.application;
                    String accessToken = authenticationManager.getAccessToken(application);
                    // Only whether a token exists goes into the crash log, never the token itself
                    String tokenState = accessToken == null || accessToken.length() == 0 ? "missing" : "present";
                    String msg = "EVENT_CONNECT_ERROR -> " + message + ", token: " + tokenState;
                    ReportingCore core = crashlytics.core;
                    // The log timestamp is measured in milliseconds since core.startTime, not as
                    // wall-clock time.
                    long currentTime = System.currentTimeMillis() - core.startTime;
                    LogTask logTask = new LogTask(core, currentTime, msg, 0);
                    // The log line is submitted to the core's worker executor, so it is written
                    // asynchronously and does not block the socket callback.
                    core.worker.executor.submit(logTask);
                    CrashReporter reporter = CrashReporter.getInstance();
                    // The recorded exception carries only the fixed text; the error detail and the
                    // token state appear only in the log line above.
                    RuntimeException exception = new RuntimeException("EVENT_CONNECT_ERROR");
                    reporter.recordException(exception);
                }
                // This is the same code-4 continuation that the disconnect branch launches, so a
                // connect error and a disconnect lead to the same follow-up.
                SuspendTaskContinuation taskContinuation = new SuspendTaskContinuation(4,manager, null);
                CoroutineBuilders.launch(CoroutineLauncher.scope, null, null, taskContinuation, 3);
                break;
            }
            default: {
                Log.d("SOCKET_", "EVENT_DISCONNECT " + args);
                Objects.toString(args[0]);
                SuspendTaskContinuation taskContinuation = new SuspendTaskContinuation(4,manager, null);
                CoroutineBuilders.launch(CoroutineLauncher.scope, null, null, taskContinuation, 3);
                break;
            }
        }
    }
}
