/*
 * Runs one of many small jobs, chosen by an integer type code, so that a single Runnable class can
 * carry work for websocket writing, Engine.IO polling and transports, socket acks, APK download
 * progress, a Room update, Glide executor threads, task listeners and reactive subscriptions. Each
 * instance holds the code plus a target and a payload, and run() switches on the code and casts
 * both objects to whatever that case expects, so a mismatched pair fails with a ClassCastException
 * only when the task runs. Some cases create or repost TaskRunnables themselves: type 24 builds a
 * type 23 pause task, and type 10 reposts itself on a Handler every 600 ms while a network is
 * available.
 */
package app.bridge;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import be.evvaria.distribution.android.data.service.DownloadAPKService;
import be.evvaria.distribution.android.ui.model.NewVersionUI;
import be.evvaria.meridianbet.core.room.model.NewVersionModelKt;

import com.livechatinc.inappchat.ChatWindowViewImpl;

import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.io.CloseableKt;

import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase_Impl;

import org.java_websocket.client.WebSocketClient;
import org.json.JSONArray;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;
import app.callbacks2.DispatchHandler;
import app.coroutines2.SuspendTaskLambda;
import app.holder2.RepositoryHandle;
import app.inappmessage.DispatchTask;
import conversation.db.ConversationRepository;
import conversation.db.ConversationStatement;
import conversation.db.ResponseMapper;
import disposables.DisposableBag;
import dispatch.DispatchRunnable;
import drawtracking.DrawListener;
import emitter.EventEmitter;
import engine.EngineIOException;
import engine.EngineSocket;
import engine.EngineTask;
import engine.Transport;
import eventloop.EventThread;
import executors.GlideThreadFactory;
import handlers.Listener;
import holders.OwnerRef;
import livechat.ChatMessage;
import be.evvaria.meridianbet.ui.HomeActivity;
import packets.Base64Codec;
import packets.EnginePacket;
import packets.PacketCodec;
import parser.Packet;
import perf.StartupTrace;
import perfutil.MainThreadCheck;
import registry.NavigatorRegistry;
import reporting.ErrorReporter;
import scheduler.ItemQueue;
import scheduler.ScheduledItem;
import socketclient.AckCallback;
import socketclient.ClientSocket;
import socketclient.ConnectListener;
import socketclient.ConnectionManager;
import socketclient.EngineConnection;
import socketclient.FlagHolder;
import socketclient.Subscription;
import socketclient.TimeoutTask;
import socketclient.TimerSubscription;
import socketclient.TransportListener;
import socketserver.ConnectionHost;
import socketserver.HostConnection;
import sqlite.SqlStatement;
import taskimpl.ListenerEntry;
import taskimpl.TaskResult;
import tasks.CompletionListener;
import tasks.ResultSink;
import transports.PauseListener;
import transports.PollingTransport;
import transports.RequestListener;
import transports.SocketTransport;
import transports.XhrPollingTransport;

/**
 * All three fields are final, so an instance always repeats the same case with the same objects;
 * type 10 relies on this when it reposts itself.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Picks the branch in run(). Codes without their own case fall to default, which treats target
     * as an OwnerRef wrapping a SocketTransport.
     */
    public final int type;
    /**
     * Receiver of the work; its class depends on the type, for example a WebSocketClient for 12, a
     * Handler for 10, a ConnectionManager for 15.
     */
    public final Object target;
    /**
     * Argument data for the case, such as the arguments array for acks and poll results, the
     * scratch list for type 11, or the service for type 10.
     */
    public final Object payload;

    /**
     * Argument order is type, target, then payload.
     */
    public TaskRunnable(int type, Object target, Object action) {
        this.type = type;
        this.target = target;
        this.payload = action;
    }

    /**
     * Fills the same fields as the first constructor, but takes payload before target; the boolean
     * is not read.
     */
    public TaskRunnable(int type, Object payload, boolean payloadFirst, Object target) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds the type 11 connection sweep. The payload list is a scratch buffer kept for the life
     * of the task and cleared before and after every run.
     */
    public TaskRunnable(ConnectionHost host) {
        this.type = 11;
        this.target = host;
        this.payload = new ArrayList<>();
    }

    /**
     * Closes the client's raw socket if one exists. An IOException while closing goes to
     * onWebsocketError, with payload passed as the reporting client. Type 12 calls this from its
     * finally block, so the socket is closed however the write loop ends.
     */
    public void closeSocket() {
        WebSocketClient client = (WebSocketClient) target;
        try {
            if (client.socket != null) {
                client.socket.close();
            }
        } catch (IOException e2) {
            client.onWebsocketError((WebSocketClient) payload, e2);
        }
    }

    /**
     * Body of the write thread. It blocks on the engine's outgoing queue and writes and flushes
     * each buffer in turn until the thread is interrupted. An IOException from the stream is not
     * caught here and propagates to the type 12 caller.
     */
    public void writeOutgoing() throws IOException {

        WebSocketClient client = (WebSocketClient) target;

        try {
            while (true) {
                // Thread.interrupted clears the flag. An interrupt seen between buffers exits
                // quietly without draining the queue.
                if (Thread.interrupted()) {
                    break;
                }

                // take() blocks until a buffer is queued. An interrupt during the wait lands in
                // the catch below.
                ByteBuffer byteBuffer = (ByteBuffer) client.engine.e.take();
                // Writes only up to limit() from the start of the backing array. A buffer with
                // capacity 1024 and limit 10 sends 10 bytes.
                client.ostream.write(byteBuffer.array(), 0, byteBuffer.limit());
                client.ostream.flush();
            }
        } catch (InterruptedException e2) {

            // On an interrupt, everything still queued is written before the loop gives up, so
            // frames enqueued before shutdown still reach the stream.
            for (ByteBuffer byteBuffer : (LinkedBlockingQueue<ByteBuffer>) client.engine.e) {
                client.ostream.write(byteBuffer.array(), 0, byteBuffer.limit());
                client.ostream.flush();
            }

            // Catching InterruptedException cleared the interrupt status. Setting it again lets
            // code further up the thread see it.
            Thread.currentThread().interrupt();
        }

    }

    @Override
    public final void run() {

        switch (this.type) {

            // Liveness sweep over a server host's connections, checked against a pong deadline.
            case 11: {
                ConnectionHost host = (ConnectionHost) target;
                ArrayList<HostConnection> copy = (ArrayList<HostConnection>) payload;
                copy.clear();

                try {
                    // Snapshots the host's connections into the reused list, so checkConnection
                    // iterates a copy rather than the host's own collection.
                    copy.addAll(host.getConnections());
                    // The cutoff is 1.5 lost-timeouts before now, in nanoTime units. For example,
                    // a timeout of 60,000,000,000 ns puts the cutoff 90 s in the past.
                    long minimumPongTime = (long) (System.nanoTime() - host.connectionLostTimeout * 1.5);

                    for (HostConnection conn : copy) {
                        ConnectionHost.checkConnection(host, conn, minimumPongTime);
                    }
                } catch (Exception ignored) {

                }

                // Clearing after the sweep means the task holds no HostConnection references
                // between runs; an exception above also ends here.
                copy.clear();
                break;
            }
            // Download progress poll. Target is the Handler used to reschedule this same runnable,
            // and payload is the DownloadAPKService being watched.
            case 10: {
                DownloadAPKService downloadAPKService = (DownloadAPKService) payload;

                ConnectivityManager cm = (ConnectivityManager) downloadAPKService.getSystemService(Context.CONNECTIVITY_SERVICE);
                Network network = cm.getActiveNetwork();

                // Counts as connected only if an active network exists and reports the internet
                // capability. Either lookup returning null counts as offline.
                boolean isConnected = false;
                if (network != null) {
                    NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                    if (capabilities != null) {
                        isConnected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    }
                }

                // Without internet the service stops and the task is not reposted, which ends
                // polling. Otherwise, after the checks below, it reposts itself on the target
                // Handler with a 600 ms delay.
                if (!isConnected) {
                    downloadAPKService.stopSelf();
                } else {
                    // Once install has been triggered or a failure recorded, no more queries run,
                    // although the task keeps reposting while online.
                    if (!downloadAPKService.installTriggered && !downloadAPKService.downloadFailed) {
                        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadAPKService.downloadId);

                        try {
                            Cursor cursor = downloadAPKService.downloadManager.query(query);
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        // Columns are looked up by name on each tick, so the first
                                        // matching row gives the sizes and status.
                                        long totalSize = cursor.getLong(cursor.getColumnIndex("total_size"));
                                        long bytesSoFar = cursor.getLong(cursor.getColumnIndex("bytes_so_far"));
                                        // Status 16 takes the failure branch, which sets
                                        // downloadFailed; any other status is treated as progress.
                                        if (cursor.getInt(cursor.getColumnIndex("status")) != 16) {
                                            // A total of zero or less skips the progress step, so
                                            // the division below never divides by zero.
                                            if (totalSize > 0L) {
                                                // Multiplies before dividing, in long arithmetic, so
                                                // large files don't overflow and the percentage
                                                // isn't truncated early. For example, 5,000,000 of
                                                // 20,000,000 bytes gives 500,000,000 / 20,000,000 =
                                                // 25.
                                                int percentageCompleted = (int) ((bytesSoFar * (long) 100) / totalSize);
                                                // Only an exact 100 triggers install, and
                                                // installTriggered keeps a later tick from repeating
                                                // it.
                                                if (percentageCompleted == 100 && !downloadAPKService.installTriggered) {
                                                    Uri downloadedUri = downloadAPKService.downloadManager
                                                            .getUriForDownloadedFile(downloadAPKService.downloadId);
                                                    NewVersionUI updateModel = downloadAPKService.newVersion;
                                                    if (updateModel != null) {
                                                        DispatchHandler externalNavigator = NavigatorRegistry.handler;
                                                        if (externalNavigator != null) {
                                                            ((HomeActivity) externalNavigator.navigator)
                                                                    .showInstallForUpdate(NewVersionModelKt.mapToNewVersionModel(updateModel));
                                                        }
                                                    }

                                                    // Marked before the coroutine launches and the
                                                    // service stops, so any later tick skips the query
                                                    // at the outer guard.
                                                    downloadAPKService.installTriggered = true;
                                                    // The downloaded file's URI and the service go to a
                                                    // SuspendTaskLambda launched on GlobalScope, so it
                                                    // is not tied to the service's lifecycle.
                                                    CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null,
                                                            new SuspendTaskLambda(downloadedUri, downloadAPKService, null, 7), 3);
                                                    downloadAPKService.stopSelf();
                                                }

                                                // Progress is pushed to the home screen on every
                                                // counted tick, including the tick that reached 100.
                                                DispatchHandler externalNavigator = NavigatorRegistry.handler;
                                                if (externalNavigator != null) {
                                                    ((HomeActivity) externalNavigator.navigator).showDownloadProgress(percentageCompleted);
                                                }
                                            }
                                        } else {
                                            // Reason 1006 additionally shows the no-memory
                                            // message. Every failed status, whatever the reason,
                                            // marks the download failed and stops the service.
                                            if (cursor.getInt(cursor.getColumnIndex("reason")) == 1006) {
                                                DispatchHandler externalNavigator = NavigatorRegistry.handler;
                                                if (externalNavigator != null) {
                                                    ((HomeActivity) externalNavigator.navigator).showNoMemoryMessage();
                                                }
                                            }

                                            downloadAPKService.downloadFailed = true;
                                            downloadAPKService.stopSelf();
                                        }
                                    }
                                } catch (Throwable throwable) {
                                    // Same pattern as Kotlin's use{}. On an exception the cursor
                                    // is closed with that throwable attached and the throwable is
                                    // rethrown; on success it is closed normally after the block.
                                    CloseableKt.closeFinally(cursor, throwable);
                                    throw throwable;
                                }
                                CloseableKt.closeFinally(cursor, null);
                            }
                        } catch (Exception exception) {
                            // Query failures are reported, not rethrown, so the repost still
                            // happens. A null message becomes an empty string before formatting.
                            String message = exception.getMessage();
                            if (message == null) {
                                message = "";
                            }

                            message = ErrorReporter.format(message);
                            ErrorReporter.report(new com.google.firebase.messaging.t_2(message));
                        }
                    }

                    ((Handler) target).postDelayed(this, 600L);
                }
                break;
            }

            // Sends an acknowledgement at most once. The ack's shared sent flag is set before the
            // packet is built, so a second call on the same AckCallback does nothing.
            case 17: {
                Object[] args = (Object[]) payload;
                AckCallback ack = (AckCallback) target;
                boolean[] sent = ack.sent;
                if (!sent[0]) {
                    sent[0] = true;
                    Logger n1 = ClientSocket.logger;

                    if (n1.isLoggable(Level.FINE)) {
                        // An empty argument array logs as null instead of an empty array.
                        n1.fine(String.format("sending ack %s", args.length != 0 ? args : null));
                    }

                    // Each argument becomes one JSON array element, in order. The packet is built
                    // with type 3 and tagged with the ack's id before the owning socket sends it.
                    JSONArray a = new JSONArray();
                    for (Object arg : args) {
                        a.put(arg);
                    }

                    Packet pack = new Packet(a, 3);
                    pack.id = ack.id;
                    ack.owner.packet(pack);
                }

                return;
            }
            // Splits a trailing AckCallback off the event arguments. For example, [a, b, ack]
            // becomes args [a, b] plus ack; without an ack, args pass through unchanged and ack
            // stays null.
            case 16: {
                Object[] args = (Object[]) payload;
                AckCallback ack = null;
                // With zero arguments, last is -1, but the length check runs first, so nothing is
                // indexed.
                int last = args.length - 1;
                if (args.length > 0 && args[last] instanceof AckCallback) {
                    Object[] trimmed = new Object[last];

                    for (int i = 0; i < last; ++i) {
                        trimmed[i] = args[i];
                    }

                    ack = (AckCallback) args[last];
                    args = trimmed;
                }

                ClientSocket socket = (ClientSocket) target;
                // Dispatch is queued on the event thread as a kind 17 DispatchRunnable rather than
                // run inline.
                EventThread.exec(new DispatchRunnable(17, socket, args, ack, false));
                break;
            }

            // Opens the engine connection for a manager unless it is already OPEN or OPENING. The
            // log mapping below shows 3 is OPEN, 2 is OPENING and 1 is CLOSED.
            case 15: {
                final ConnectionManager manager = (ConnectionManager) this.target;
                URI uri = manager.uri;
                LinkedList subscriptions = manager.subscriptions;
                Logger v = ConnectionManager.logger;

                if (v.isLoggable(Level.FINE)) {
                    int state = manager.readyState;
                    v.fine("readyState ".concat(state != 1 ? (state != 2 ? (state != 3 ? "null" : "OPEN") : "OPENING") : "CLOSED"));
                }

                // Returns without doing anything while an attempt is in progress or open, so
                // repeated calls don't start a second connection.
                if (manager.readyState != 3 && manager.readyState != 2) {
                    if (v.isLoggable(Level.FINE)) {
                        v.fine("opening " + uri);
                    }

                    EngineConnection connection = new EngineConnection(uri, manager.options);
                    manager.engineConnection = connection;
                    // Moving to OPENING before the listeners are attached and the engine is
                    // started makes a repeated call return early at the check above.
                    manager.readyState = 2;
                    manager.skipReconnect = false;
                    connection.on("transport", new TransportListener(manager, 0));
                    // The open and error handlers are each wrapped in a Subscription and kept in
                    // the manager's list so they can be detached later; the open one also goes to
                    // the timeout task.
                    ConnectListener onOpen = new ConnectListener(this, manager, 0);
                    connection.on("open", onOpen);
                    Subscription openSubscription = new Subscription(connection, "open", onOpen);
                    ConnectListener onError = new ConnectListener(this, manager, 1);
                    connection.on("error", onError);
                    Subscription errorSubscription = new Subscription(connection, "error", onError);
                    final long timeout = manager.timeout;
                    // A negative timeout disables the timer. Otherwise TimeoutTask runs after that
                    // many milliseconds with the open subscription and the connection, and the
                    // Timer itself is kept as a subscription.
                    if (timeout >= 0L) {
                        v.fine(String.format("connection attempt will timeout after %d", timeout));
                        Timer timer = new Timer();
                        timer.schedule(new TimeoutTask(timeout, openSubscription, connection), timeout);
                        subscriptions.add(new TimerSubscription(timer, 0));
                    }

                    subscriptions.add(openSubscription);
                    subscriptions.add(errorSubscription);
                    // The engine starts on the event thread only after every listener is
                    // registered, so an immediate open or error event still reaches them.
                    EventThread.exec(new EngineTask(manager.engineConnection, 5));
                }
                break;
            }

            case 14: {
                final ChatWindowViewImpl chatWindowViewImpl = (ChatWindowViewImpl) this.target;
                final ChatMessage chatMessage = (ChatMessage) this.payload;

                // The listener also receives whether the chat view is currently shown, so it can
                // treat visible and hidden arrivals differently.
                chatWindowViewImpl.i_3.onNewMessage(chatMessage, chatWindowViewImpl.isShown());
                break;
            }
            // Stores the payload text on the newest conversation. It reads MAX(Id), then runs the
            // repository's update statement bound to the text, that id and a third value that may
            // be null, inside a transaction.
            case 13: {
                ResponseMapper responseMapper = (ResponseMapper) ((RepositoryHandle) target).mapper;
                ConversationRepository conversationRepository = (ConversationRepository) responseMapper.repository;
                final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select MAX(Id) from Conversation", 0);
                RoomDatabase database = (ConversationDatabase_Impl) conversationRepository.database;
                // Room asserts that no suspending transaction is active on this thread before a
                // blocking query runs.
                database.assertNotSuspendingTransaction();
                final Cursor query = database.query(acquire, null);
                Integer maxId = null;
                try {
                    // An empty table or a NULL maximum leaves maxId null.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        maxId = query.getInt(0);
                    }
                } finally {
                    // The cursor is closed and the pooled query released in finally, so both are
                    // returned even if reading fails.
                    query.close();
                    acquire.release();
                }
                int maxIdValue = maxId;
                ConversationRepository updateRepository = (ConversationRepository) responseMapper.repository;
                final String payloadText = (String) payload;

                String centerData = com.bumptech.glide.d_2.w().a.d;

                RoomDatabase updateDatabase = (ConversationDatabase_Impl) updateRepository.database;
                SharedSQLiteStatement updatePayloadByUserStatement = (ConversationStatement) updateRepository.updatePayloadByUserStatement;
                updateDatabase.assertNotSuspendingTransaction();
                final SqlStatement statement = updatePayloadByUserStatement.acquire();
                statement.bindString(1, payloadText);
                statement.bindLong(2, maxIdValue);
                // A null third value is bound with bindNull, because bindString is not given null.
                if (centerData == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, centerData);
                }
                try {
                    // Without setTransactionSuccessful, endTransaction rolls the update back, so a
                    // throwing update leaves the table unchanged.
                    updateDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        updateDatabase.setTransactionSuccessful();
                    } finally {
                        updateDatabase.endTransaction();
                    }
                } finally {
                    // The statement goes back to the shared pool whether or not the update
                    // succeeded.
                    updatePayloadByUserStatement.release(statement);
                }
                break;
            }
            case 9: {
                GlideThreadFactory threadFactory = (GlideThreadFactory) target;

                // When the factory forbids network use, the thread gets a StrictMode policy that
                // kills the process on any network access, set before the work runs.
                if (threadFactory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder()
                            .detectNetwork()
                            .penaltyDeath()
                            .build()
                            );
                }

                // Any throwable from the wrapped work is logged under the GlideExecutor tag, when
                // that level is loggable, and swallowed, so it never leaves run().
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable e) {
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                    }
                }
                break;
            }

            case 8: {
                // Cancels a scheduled item: it is flagged disposed first, then taken out of the
                // queue's items.
                ScheduledItem item = (ScheduledItem) payload;
                item.disposed = true;
                ItemQueue queue = (ItemQueue) target;
                queue.items.remove(item);
                break;
            }
            case 7: {
                // Calls the Callable target and hands its return value, or any Exception it
                // throws, to the sink. Errors are not caught here.
                ResultSink sink = (ResultSink) payload;

                try {
                    sink.setResult(((Callable) target).call());
                } catch (Exception e) {
                    sink.setException(e);
                }
                break;
            }

            case 6: {
                // Failure callback. Under the entry's lock it reads the task's exception, then
                // counts down the latch held in the listener, releasing one waiting count.
                synchronized (((ListenerEntry) target).lock) {
                    TaggedHolder holder = (TaggedHolder) ((ListenerEntry) target).listener;
                    ((TaskResult) payload).getException();
                    ((CountDownLatch) holder.value).countDown();
                }
                break;
            }
            case 5: {
                // Success callback. It mirrors type 6 but reads the result and then counts the
                // same kind of latch down.
                synchronized (((ListenerEntry) target).lock) {
                    TaggedHolder holder = (TaggedHolder) ((ListenerEntry) target).listener;
                    ((TaskResult) payload).getResult();
                    ((CountDownLatch) holder.value).countDown();
                }
                break;
            }
            case 4: {
                // The completion listener runs under the entry's lock, so it never overlaps other
                // callbacks that take the same lock object.
                synchronized (((ListenerEntry) target).lock) {
                    ((CompletionListener) ((ListenerEntry) target).listener).onComplete((TaskResult) payload);
                }
                break;
            }

            case 3: {
                // Subscribes the payload observer to the task's source on whichever thread runs
                // this task.
                SubscribeTask m = (SubscribeTask) target;
                SubscribeObserver o = (SubscribeObserver) payload;

                m.source.subscribe(o);
                break;
            }

            case 2: {
                ((RefCountHolder) target).lock.lock();
                try {
                    if (((RefCountHolder) target).connection == (DisposableBag) payload
                            && ((RefCountHolder) target).subscriberCount.decrementAndGet() == 0) {
                        ((RefCountHolder) target).connection.dispose();
                        ((RefCountHolder) target).connection = new DisposableBag(1);
                    }
                } finally {
                    ((RefCountHolder) target).lock.unlock();
                }
                break;
            }
            case 1: {
                // Error delivery: the worker is disposed in finally even if onError throws.
                ScopedFlowCollector collector = (ScopedFlowCollector) target;
                try {
                    collector.downstream.onError((Throwable) payload);
                } finally {
                    collector.worker.dispose();
                }
                break;
            }
            case 0:
                ((ScopedFlowCollector) target).downstream.onNext(payload);
                break;

            case 12: {
                // Body of the websocket write thread. It renames itself with its thread id, runs
                // the write loop, and sends any IOException through the client's error path.
                WebSocketClient client = (WebSocketClient) target;
                Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());

                try {
                    writeOutgoing();
                } catch (IOException e) {
                    WebSocketClient._access$000((WebSocketClient) target, e);
                } finally {
                    // Runs however the loop ends. The socket is closed first, then writeThread is
                    // cleared to mark that no writer is running.
                    closeSocket();
                    client.writeThread = null;
                }
                break;
            }

            case 18: {
                EngineSocket engineSocket = (EngineSocket) target;
                String text = (String) payload;
                // Text message. Type 19 is the same with a byte array payload.
                engineSocket.sendPacket(new EnginePacket("message", text));
                break;
            }
            case 19: {
                EngineSocket engineSocket = (EngineSocket) target;
                byte[] bytes = (byte[]) payload;
                engineSocket.sendPacket(new EnginePacket("message", bytes));
                break;
            }
            case 20: {
                // Registers the first listener once for each of upgrade and upgradeError on the
                // payload socket; once removes it after it fires.
                EventEmitter emitter = (EngineSocket) payload;
                Listener[] listeners = (Listener[]) target;
                emitter.once("upgrade", listeners[0]);
                emitter.once("upgradeError", listeners[0]);
                break;
            }

            case 21: {
                Transport transport = (Transport) target;
                EnginePacket[] packets = (EnginePacket[]) payload;
                // Packets are written only in state 2, logged as OPEN by the polling transport.
                // Any other state throws, so nothing is buffered.
                if (transport.readyState == 2) {
                    transport.write(packets);
                    break;
                }

                throw new RuntimeException("Transport not open");
            }

            case 22: {
                // First-draw handling. After the main-thread check it records the draw on the
                // startup trace, marks the state drawn, removes the payload listener from the view
                // tree and clears pending callbacks.
                StartupTrace startupTrace = StartupTrace.getInstance();
                MainThreadCheck.verify();
                startupTrace.drawRecorded.set(true);
                ((DrawListener) target).state.drawn = true;
                View view = ((DrawListener) target).view;
                DrawListener drawListener = (DrawListener) payload;
                view.getViewTreeObserver().removeOnDrawListener(drawListener);
                ((DrawListener) target).state.callbacks.clear();
                break;
            }

            case 23: {
                Logger logger;
                (logger = PollingTransport.logger).fine("paused");
                ((PollingTransport) payload).readyState = 4;
                ((DispatchTask) ((TaskRunnable) target).payload).run();
                break;
            }

            case 24: {
                // Requests a pause. The state becomes 4 at once, so new polls are ignored, then
                // the pause completes now or after in-flight work ends.
                final PollingTransport transport = (PollingTransport) target;
                transport.readyState = 4;

                // Target is this type 24 task and payload the transport, which is where type 23
                // finds the DispatchTask and the transport.
                TaskRunnable pauseTask = new TaskRunnable(23, this, transport);

                // With no poll in flight and the transport writable, the pause finishes
                // synchronously.
                if (!transport.polling && transport.writable) {
                    pauseTask.run();
                } else {
                    // One-element array shared with the PauseListeners together with the pause
                    // task. It ends at 1 or 2, one for each pending event (pollComplete, drain).
                    int[] totalWaiting = new int[]{0};

                    if (transport.polling) {
                        PollingTransport.logger.fine("we are currently polling - waiting to pause");
                        ++totalWaiting[0];
                        transport.once("pollComplete", new PauseListener(totalWaiting, pauseTask, 0));
                    }

                    if (!transport.writable) {
                        PollingTransport.logger.fine("we are currently writing - waiting to pause");
                        ++totalWaiting[0];
                        transport.once("drain", new PauseListener(totalWaiting, pauseTask, 1));
                    }
                }
                break;
            }

            case 25: {
                // Emits only the first argument as the response headers.
                Object[] headerArgs = (Object[]) payload;
                ((RequestListener) target).transport.emit("responseHeaders", headerArgs[0]);
                break;
            }
            case 26: {
                Object[] errorArgs = (Object[]) payload;
                Object error = null;
                // The first argument becomes the cause only if it is an Exception; otherwise the
                // cause is null.
                if (errorArgs.length > 0 && errorArgs[0] instanceof Exception) {
                    error = errorArgs[0];
                }

                ((RequestListener) target).transport.emit("error", new EngineIOException("xhr post error", (Exception) error));
                break;
            }
            case 27: {
                Object[] dataArgs = (Object[]) payload;
                // An empty argument array gives null data, which takes the error-packet branch
                // below.
                Object first = dataArgs.length > 0 ? dataArgs[0] : null;
                XhrPollingTransport transport = ((RequestListener) target).transport;

                String data = (String) first;
                Logger y = PollingTransport.logger;
                if (y.isLoggable(Level.FINE)) {
                    y.fine("polling got data " + data);
                }

                // A FlagHolder of kind 11 handles each decoded packet. A false return stops the
                // remaining packets in this payload.
                FlagHolder packetHandler = new FlagHolder(transport, 11);
                EnginePacket errorPacket = PacketCodec.errorPacket;
                if (data != null && data.length() != 0) {
                    // A payload holds several encoded packets separated by U+001E; two separators
                    // yield three pieces.
                    for (String encoded : data.split(String.valueOf('\u001e'))) {
                        EnginePacket packet;
                        decode:
                        {
                            if (encoded == null) {
                                packet = errorPacket;
                            } else {
                                // A leading b marks a base64 binary packet, decoded inline below.
                                // Any other packet goes to PacketCodec.decode.
                                if (encoded.charAt(0) == 'b') {
                                    // binary packet: base64 payload after the 'b' prefix
                                    byte[] bytes = encoded.substring(1).getBytes();
                                    int length = bytes.length;
                                    // Sized for full groups, so 8 characters give 6 bytes. The
                                    // result is trimmed later when padding or skipped characters
                                    // make it shorter.
                                    int capacity = length * 3 / 4;
                                    byte[] output = new byte[capacity];
                                    // The decoder uses table values this way: 0 to 63 are 6-bit
                                    // digits, -1 is skipped, -2 ends a group the way padding does,
                                    // and any other negative value is an error.
                                    int[] table = Base64Codec.decodeTable;
                                    int position = 0;
                                    // state counts the digits gathered in the current group, from
                                    // 0 to 3. States 4 and 5 follow a -2: 4 still accepts another
                                    // -2, and 5 accepts only skipped characters.
                                    int state = 0;
                                    int value = 0;
                                    int outputLength = 0;

                                    while (true) {
                                        scan:
                                        {
                                            if (position < length) {
                                                if (state == 0) {
                                                    // fast path: whole quads of valid characters
                                                    while (true) {
                                                        int next = position + 4;
                                                        if (next <= length) {
                                                            // Fast path at a group boundary. A negative table
                                                            // value turns the whole OR negative, which sends
                                                            // that group to the per-character path. For example,
                                                            // digits 19, 22, 5, 46 give 5071214 = 0x4D616E,
                                                            // which is the bytes 0x4D, 0x61, 0x6E.
                                                            value = table[bytes[position] & 0xff] << 18
                                                                    | table[bytes[position + 1] & 0xff] << 12
                                                                    | table[bytes[position + 2] & 0xff] << 6
                                                                    | table[bytes[position + 3] & 0xff];
                                                            if (value >= 0) {
                                                                output[outputLength + 2] = (byte) value;
                                                                output[outputLength + 1] = (byte) (value >> 8);
                                                                output[outputLength] = (byte) (value >> 16);
                                                                outputLength += 3;
                                                                position = next;
                                                                continue;
                                                            }
                                                        }

                                                        // Input ended exactly on a group boundary, so
                                                        // control goes straight to the final-state check.
                                                        if (position >= length) {
                                                            break scan;
                                                        }
                                                        break;
                                                    }
                                                }

                                                // Per-character path: each character advances the
                                                // state machine once, and a break means invalid
                                                // input.
                                                int next = position + 1;
                                                int digit = table[bytes[position] & 0xff];
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        if (state != 2) {
                                                            if (state != 3) {
                                                                if (state != 4) {
                                                                    if (state == 5 && digit != -1) {
                                                                        break;
                                                                    }
                                                                } else if (digit == -2) {
                                                                    ++state;
                                                                } else if (digit != -1) {
                                                                    break;
                                                                }
                                                            } else if (digit >= 0) {
                                                                // The fourth digit completes 24 bits, so three bytes
                                                                // are written and the group restarts at state 0.
                                                                value = value << 6 | digit;
                                                                output[outputLength + 2] = (byte) value;
                                                                output[outputLength + 1] = (byte) (value >> 8);
                                                                output[outputLength] = (byte) (value >> 16);
                                                                outputLength += 3;
                                                                state = 0;
                                                            } else if (digit == -2) {
                                                                // A -2 after three digits leaves 18 bits; the top 16
                                                                // go out as two bytes, value>>10 then value>>2, and
                                                                // no more digits are allowed.
                                                                output[outputLength + 1] = (byte) (value >> 2);
                                                                output[outputLength] = (byte) (value >> 10);
                                                                outputLength += 2;
                                                                state = 5;
                                                            } else if (digit != -1) {
                                                                break;
                                                            }
                                                        } else if (digit < 0) {
                                                            if (digit == -2) {
                                                                // A -2 after two digits leaves 12 bits; the top 8 go
                                                                // out as one byte, value>>4, and state 4 waits for a
                                                                // second -2.
                                                                output[outputLength] = (byte) (value >> 4);
                                                                ++outputLength;
                                                                state = 4;
                                                            } else if (digit != -1) {
                                                                break;
                                                            }
                                                        } else {
                                                            ++state;
                                                            value = value << 6 | digit;
                                                        }
                                                    } else if (digit < 0) {
                                                        if (digit != -1) {
                                                            break;
                                                        }
                                                    } else {
                                                        ++state;
                                                        value = value << 6 | digit;
                                                    }
                                                } else if (digit >= 0) {
                                                    ++state;
                                                    value = digit;
                                                } else if (digit != -1) {
                                                    break;
                                                }

                                                position = next;
                                                continue;
                                            }
                                        }

                                        // End of input. State 1, a lone digit, and state 4, half
                                        // of a two-marker ending, fall through to the exception.
                                        // States 2 and 3 flush their bits like a padded ending,
                                        // and states 0 and 5 need nothing.
                                        if (state != 1) {
                                            int end;
                                            if (state != 2) {
                                                if (state != 3) {
                                                    if (state == 4) {
                                                        break;
                                                    }
                                                } else {
                                                    int second = outputLength + 1;
                                                    output[outputLength] = (byte) (value >> 10);
                                                    outputLength += 2;
                                                    output[second] = (byte) (value >> 2);
                                                }
                                                end = outputLength;
                                            } else {
                                                end = outputLength + 1;
                                                output[outputLength] = (byte) (value >> 4);
                                            }

                                            // Copies into an exact-length array only when the
                                            // decoded length differs from the preallocated size.
                                            if (end != capacity) {
                                                byte[] trimmed = new byte[end];
                                                System.arraycopy(output, 0, trimmed, 0, end);
                                                output = trimmed;
                                            }
                                            packet = new EnginePacket("message", output);
                                            break decode;
                                        }
                                        break;
                                    }

                                    // Reached by every break out of the decode loop: an invalid
                                    // character or a dangling final state.
                                    throw new IllegalArgumentException("bad base-64");
                                }

                                packet = PacketCodec.decode(encoded);
                            }
                        }

                        // An error packet, matched by type and data, is handled once and then
                        // stops the rest of the payload.
                        if (errorPacket.type.equals(packet.type) && ((String) errorPacket.data).equals(packet.data)) {
                            packetHandler.handle(errorPacket);
                            break;
                        }

                        if (!packetHandler.handle(packet)) {
                            break;
                        }
                    }
                } else {
                    // Missing or empty data is handled as a single error packet.
                    packetHandler.handle(errorPacket);
                }

                // Unless the transport is closed (3), polling ends and pollComplete is emitted,
                // which wakes a pause waiting in type 24. A new poll starts only if the transport
                // is still OPEN (2).
                if (transport.readyState != 3) {
                    transport.polling = false;
                    transport.emit("pollComplete");
                    if (transport.readyState == 2) {
                        transport.poll();
                    } else if (y.isLoggable(Level.FINE)) {
                        int state1 = transport.readyState;

                        y.fine("ignoring poll - transport state '" + (state1 != 1 ? (state1 != 2 ? (state1 != 3 ? (state1 != 4 ? "null" : "PAUSED") : "CLOSED") : "OPEN") : "OPENING") + "'");
                    }
                }
                break;
            }
            case 28: {
                Object[] errorArgs = (Object[]) payload;
                Object error = null;
                // Same as type 26, but the error reports a failed poll rather than a failed post.
                if (errorArgs.length > 0 && errorArgs[0] instanceof Exception) {
                    error = errorArgs[0];
                }

                ((RequestListener) target).transport.emit("error", new EngineIOException("xhr poll error", (Exception) error));
                break;
            }

            default: {
                // Completes a websocket transport handshake. Headers are emitted first, then the
                // state becomes 2 and writable before open is emitted, so open listeners can send
                // at once.
                SocketTransport transport = (SocketTransport) ((OwnerRef) target).owner;
                transport.emit("responseHeaders", (TreeMap) payload);
                transport.readyState = 2;
                transport.writable = true;
                transport.emit("open");
                break;
            }
        }

    }
}
