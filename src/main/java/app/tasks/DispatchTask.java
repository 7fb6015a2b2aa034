/*
 * Runs one of many unrelated background jobs, chosen by taskId inside run(). Each job reads its
 * inputs from the three untyped slots primary, secondary and extra and casts them to the types it
 * expects, so the constructor a caller uses must put each object in the slot that the matching
 * case reads. The jobs include resolving an app instance id under the analytics-storage consent,
 * routing measurement events and properties into a service, updating upload-queue rows after a
 * batch upload, replaying lifecycle callbacks, emitting socket packets, uploading chat attachments
 * as multipart requests, pacing crash reports and acknowledging a delivered message. Results go
 * back to callers by notify on a shared monitor, a handler post, a result reporter or a task
 * completion listener, depending on the job.
 */
package app.tasks;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.n0_2;
import androidx.fragment.app.n1_2;

import casino.ui.RangeValuePair;

import preconditions.CheckInViewModel;

import app.store.LeagueFetchCoroutine;
import app.store.RoomFlowBlock;
import app.store.ConsentSettings;
import app.store.DialogEntryPoint;
import app.store.EmitTargetB;
import app.store.ErrorHandler;
import app.store.GroupGamesViewModel;
import app.store.InstanceIdClient;
import app.store.MeasurementService;
import app.store.NetworkManager;
import app.store.QueuedBatch;
import app.store.UploadBatch;
import app.store.ServiceHost;
import app.store.AppContext;
import app.store.ResultReporter;
import app.store.JobCompleter;
import app.store.AppRequest;
import app.store.TimedRecord;
import app.store.EventRecord;
import app.store.BatchDatabase;
import app.store.EventTransformer;
import app.store.LogFileFilter;
import app.store.EmitTarget;

import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.livechatinc.inappchat.ChatWindowViewImpl;

import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.Charsets;
import kotlin.text.Regex;

import app.inappmessage.UnitValue;

import network.LimitDialogClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import http.MediaType;
import http.MultipartBody;
import http.RequestBuilder;
import http.HttpRequest;
import http.RequestBody;
import http.HttpRequestSender;
import http.StreamHandle;

import parsing.MediaTypeParser;
import app.callbacks2.DispatchHandler;
import app.wrapper.TaggedWrapper;
import chat.bots.NetworkReceiver;
import chat.bots.ChatConfig;
import chat.bots.ChatSocket;
import requests.AuthDialog;
import handles.RepositoryHandle;
import listeners.ThemeStorage;
import chatwindow.WindowListener;
import chatwindow.ChatErrorType;
import crashreports.CrashReportSender;
import reports.CrashReport;
import socket.FlagHolder;
import socket.AckHandler;
import socket.SocketClient;
import packets.EmitPacket;
import messaging.MessageWrapper;
import messaging.HttpResponse;
import messaging.MessageRequest;
import messaging.ResultExecutor;
import dialogs.InfoDialog;
import tags.TagSource;
import ees.EesResult;
import results.ResultSupplier;
import results.ResultHolder;
import runnables.MessageRunnable;
import httputil.ListUtil;
import attachments.Attachment;
import bytes.BoundaryBuffer;
import time.WallClock;

/**
 * One instance performs one job. taskId is final, so the job chosen at construction cannot change,
 * but the three slots are public and mutable and can be filled after construction.
 */
public final class DispatchTask implements Runnable {
    // Selects which job run() performs.
    public final int taskId;
    /**
     * First input slot. Its type depends on taskId: for example an AtomicReference for job 6, an
     * Attachment for job 15 and a CrashReport for job 16.
     */
    public Object primary;
    /**
     * Second input slot. Its type also depends on taskId: for example the AppRequest for the
     * measurement jobs and the Uri.Builder for job 15.
     */
    public Object secondary;
    /**
     * Third input slot. For most jobs it holds the object that performs the work, such as the
     * EmitTarget, ServiceHost, SocketClient or ChatSocket; for job 0 it holds an optional callback
     * that runs last.
     */
    public Object extra;

    /**
     * Selects job 11 and leaves every slot null. extra must be set to a Handler before run(),
     * because case 11 posts to it outside its try block. primary and secondary should hold the
     * ResultSupplier and the ResultHolder.
     */
    public DispatchTask() {
        this.taskId = 11;
    }

    /**
     * Constructor for job 6. The AtomicReference becomes both the result holder and the monitor
     * that waiters block on. requireNonNull makes a null host fail here, at construction, rather
     * than later inside run().
     */
    public DispatchTask(ServiceHost host, AtomicReference result, AppRequest request) {
        this.taskId = 6;
        this.primary = result;
        this.secondary = request;
        Objects.requireNonNull(host);
        this.extra = host;
    }

    /**
     * Holds the monitor of the shared AtomicReference for the whole lookup and notifies it on
     * every exit, so a thread waiting on that reference wakes once a result is in place. If
     * consent is denied, it clears the cached id, the stored id and the reference. If a client is
     * connected, it stores whatever id the client returns. If no client is connected, it only
     * logs, and the reference keeps its earlier value.
     */
    private final void fetchAppInstanceId() {
        Object obj = this.primary;
        AtomicReference atomicReference = (AtomicReference) obj;
        // notify() needs this monitor to be owned; without the block, both notify calls would
        // throw IllegalMonitorStateException.
        synchronized (obj) {
            try {
                try {
                    ServiceHost host = (ServiceHost) this.extra;
                    AppContext appContext = (AppContext) host.appContext;
                    ConsentSettings settings = appContext.settings;
                    AppContext.checkComponent(settings);
                    // Without analytics-storage consent, no id is requested at all.
                    if (!settings.getConsent().isGranted(LeagueFetchCoroutine.ANALYTICS_STORAGE)) {
                        DialogEntryPoint dialogEntryPoint = appContext.logger;
                        AppContext.checkLogger(dialogEntryPoint);
                        dialogEntryPoint.info.log("Analytics storage consent denied; will not get app instance id");
                        GroupGamesViewModel groupGamesViewModel = ((AppContext) host.appContext).identity;
                        AppContext.checkService(groupGamesViewModel);
                        // Clearing both the in-memory cache and the persisted preference keeps a
                        // stale id from being served after consent is withdrawn.
                        groupGamesViewModel.cachedInstanceId.set(null);
                        ConsentSettings settings2 = appContext.settings;
                        AppContext.checkComponent(settings2);
                        settings2.instanceIdPref.setValue(null);
                        atomicReference.set(null);
                    } else {
                        InstanceIdClient instanceIdClient = host.client;
                        if (instanceIdClient != null) {
                            // The reference is set even when the client returns null, but the
                            // cache and the preference are updated only for a non-null id.
                            atomicReference.set(instanceIdClient.getAppInstanceId((AppRequest) this.secondary));
                            String str = (String) atomicReference.get();
                            if (str != null) {
                                GroupGamesViewModel groupGamesViewModel2 = ((AppContext) host.appContext).identity;
                                AppContext.checkService(groupGamesViewModel2);
                                groupGamesViewModel2.cachedInstanceId.set(str);
                                ConsentSettings settings3 = appContext.settings;
                                AppContext.checkComponent(settings3);
                                settings3.instanceIdPref.setValue(str);
                            }
                            // Marks the service call as finished after any successful call,
                            // including one that returned null. It is not reached when no client
                            // exists or when a RemoteException occurs.
                            host.onServiceCallFinished();
                        } else {
                            DialogEntryPoint dialogEntryPoint2 = appContext.logger;
                            AppContext.checkLogger(dialogEntryPoint2);
                            dialogEntryPoint2.error.log("Failed to get app instance id");
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged and not rethrown, so control continues to the
                    // normal notify below.
                    DialogEntryPoint dialogEntryPoint3 = ((AppContext) ((ServiceHost) this.extra).appContext).logger;
                    AppContext.checkLogger(dialogEntryPoint3);
                    dialogEntryPoint3.error.logArg(e, "Failed to get app instance id");
                }
            } catch (Throwable th) {
                ((AtomicReference) this.primary).notify();
                // Waiters are notified before the unexpected exception propagates, so they are not
                // left blocked forever.
                throw th;
            }
            // Normal exit: wakes threads waiting on the reference after it holds the final value.
            atomicReference.notify();
        }
    }

    /**
     * Shows the InfoDialog on the given fragment manager. Its tag is the class's simple name
     * followed by the TagSource's tag, so dialogs from different sources get different tags.
     */
    private final void showDialog() {
        ((InfoDialog) this.primary).show((n1_2) this.secondary, InfoDialog.class.getSimpleName() + ((TagSource) this.extra).tag);
    }

    /**
     * Passes the context from primary and the intent from secondary to the UnitValue stored in
     * field b of the object in extra, with null as the third argument.
     */
    private final void launchIntent() {
        UnitValue unitValue = (UnitValue) ((n0_2) this.extra).b;
        Context context = (Context) this.primary;
        Intent intent = (Intent) this.secondary;
        int requestCode = UnitValue.requestCode;
        unitValue.handleIntent(context, intent, null);
    }

    /**
     * Handles the HTTP response of an attachment upload. extra is the RepositoryHandle created by
     * job 15, and its task is that job-15 instance. From it this job reaches the attachment's file
     * name and the socket's receiver, then reports the status code, message and file name.
     */
    private final void dispatchAndClose() {
        DispatchTask task = (DispatchTask) ((RepositoryHandle) this.extra).task;
        NetworkReceiver receiver = (NetworkReceiver) ((ChatSocket) task.extra).callbacks.receiver;
        HttpRequestSender response = (HttpRequestSender) this.primary;
        int code = response.code;
        String message = (String) this.secondary;
        String fileName = ((Attachment) task.primary).fileName;
        Objects.requireNonNull(receiver);
        // The receiver is called on a new thread, not on the thread that delivered the response.
        new Thread(new androidx.recyclerview.widget.g_2(receiver, code, message, fileName)).start();
        // The response body may be absent; when present, it is closed once the result has been
        // handed off.
        StreamHandle streamHandle = response.body;
        if (streamHandle != null) {
            streamHandle.close();
        }
    }

    /**
     * Builds a multipart POST with a single "attachment" part and enqueues it on the socket's HTTP
     * client. The callback is a RepositoryHandle wrapping this task, so job 14 can later reach the
     * same attachment and socket.
     */
    private final void uploadAttachment() {
        ChatSocket chatSocket = (ChatSocket) this.extra;
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        Attachment attachment = (Attachment) this.primary;
        String str = attachment.fileName;
        byte[] bArr = attachment.data;
        // The extension is the text after the last dot and is compared case-insensitively. For
        // example, "mail.MSG" gets the Outlook type. A name with no dot gives index -1, so the
        // whole name is compared.
        int lastIndexOf = str.lastIndexOf(".");
        String contentTypeFor = str.substring(lastIndexOf + 1).equalsIgnoreCase("msg") ?
                "application/vnd.ms-outlook" : fileNameMap.getContentTypeFor(((Attachment) this.primary).fileName);
        // Names the file-name map cannot type fall back to "text".
        if (contentTypeFor == null) {
            contentTypeFor = "text";
        }
        Regex pattern = MediaType.PATTERN;
        MediaType mediaType = null;
        // An unparsable content type is ignored, so the body is created with a null media type.
        try {
            mediaType = MediaTypeParser.parse(contentTypeFor);
        } catch (IllegalArgumentException e) {
        }
        try {
            // The file name is URL-encoded as UTF-8 before it goes into the part header. If
            // encoding fails, the raw name is kept and an error is logged when the "l" tag is
            // loggable at level 6.
            str = URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            ChatSocket instance = ChatSocket.instance;
            if (Log.isLoggable("l", 6)) {
                Log.e("l", "Unsupported encoding format : " + e.getMessage());
            }
        }
        // A random UUID serves as the multipart boundary; both its UTF-8 bytes and its text are
        // stored in the buffer.
        String uuid = UUID.randomUUID().toString();
        BoundaryBuffer boundary = new BoundaryBuffer(uuid.getBytes(Charsets.UTF_8));
        boundary.text = uuid;
        MediaType defaultType = MultipartBody.DEFAULT_TYPE;
        ArrayList parts = new ArrayList();
        MediaType formType = MultipartBody.FORM_TYPE;
        // The form type's major type must be "multipart", or the body would be mislabelled; any
        // other value throws IllegalArgumentException.
        if (!formType.type.equals("multipart")) {
            throw new IllegalArgumentException("multipart != " + formType);
        }
        parts.add(com.bumptech.glide.c_2.n("attachment", str, RequestBody.create(mediaType, bArr)));
        if (parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        }
        // The parts list is copied into an immutable list, so later changes to the local list
        // cannot alter the body.
        MultipartBody multipartBody = new MultipartBody(boundary, formType, ListUtil.immutableCopy(parts));
        RequestBuilder requestBuilder = new RequestBuilder();
        ChatConfig config = chatSocket.config;
        String uri = ((Uri.Builder) this.secondary).encodedPath((config.secure ? "https://" : "http://").concat(config.host).concat("/chat/v1/attachments")).build().toString();
        requestBuilder.url(uri);
        requestBuilder.method("POST", multipartBody);
        String valueOf = String.valueOf(bArr.length);
        // The size header carries the byte count in decimal; a 2048-byte attachment sends "2048".
        requestBuilder.headers.add("x-oda-meta-file-size", valueOf);
        chatSocket.config.getClass();
        HttpRequest request = new HttpRequest(requestBuilder);
        // enqueue returns at once. The response is handled later by the RepositoryHandle, which
        // keeps a reference to this task.
        chatSocket.client.newCall(request).enqueue(new RepositoryHandle(this));
    }

    /**
     * Sends the report first, resets the pending counter, then blocks the current thread for a
     * rate-based delay with exponential backoff before returning.
     */
    private final void backoffBeforeReport() {
        CrashReportSender sender = (CrashReportSender) this.extra;
        CrashReport report = (CrashReport) this.primary;
        sender.send(report, (TaskCompletionSource) this.secondary);
        ((AtomicInteger) sender.tracker.pending).set(0);
        // Base spacing in milliseconds per report; for example, 10 reports per minute gives 60000
        // / 10 = 6000 ms.
        double delayPerReport = 60000.0 / sender.ratePerMinute;
        // Delay is backoffBase raised to the attempt count, times the base spacing, capped at one
        // hour. For example, base 2, 3 attempts and 6000 ms give 8 × 6000 = 48000 ms.
        double min = Math.min(3600000.0, Math.pow(sender.backoffBase, sender.getAttempts()) * delayPerReport);
        // Locale.US keeps a dot as the decimal separator, so 48000 ms is logged as "48.00" s on
        // every device.
        String str = "Delay for: " + String.format(Locale.US, "%.2f", min / 1000.0) + " s for report: " + report.sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        try {
            // The cast drops the fractional milliseconds. An interrupt ends the sleep early and is
            // swallowed; the InterruptedException has already cleared the thread's interrupt flag.
            Thread.sleep((long) min);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Emits a "subscriptions" event whose arguments follow the event name in one JSON array. It
     * registers an ack callback when one is given, then sends the packet now or queues it until
     * the client is connected.
     */
    private final void emitSubscriptions() {
        JSONArray jSONArray = new JSONArray();
        jSONArray.put("subscriptions");
        Object[] objArr = (Object[]) this.primary;
        // With null arguments, the array holds only the event name.
        if (objArr != null) {
            for (Object obj : objArr) {
                jSONArray.put(obj);
            }
        }
        EmitPacket packet = new EmitPacket(jSONArray, 2);
        if (((AckHandler) this.secondary) != null) {
            // The ack is stored under the current id, the packet takes that same id, and then the
            // counter moves on. For example, ids 5 stores the ack at 5, tags the packet 5 and
            // leaves ids at 6.
            SocketClient.logger.fine(String.format("emitting packet with ack id %d", Integer.valueOf(((SocketClient) this.extra).ids)));
            SocketClient socketClient = (SocketClient) this.extra;
            socketClient.acks.put(socketClient.ids, (AckHandler) this.secondary);
            packet.id = ((SocketClient) this.extra).ids++;
        }
        // While disconnected, packets wait in sendBuffer in emit order instead of being sent.
        if (((SocketClient) this.extra).connected) {
            ((SocketClient) this.extra).sendPacket(packet);
        } else {
            ((SocketClient) this.extra).sendBuffer.add(packet);
        }
    }

    @Override
    public final void run() {
        // Each case casts the slots to its own types, so a mismatch between taskId and slot
        // contents surfaces as a ClassCastException here.
        int id = this.taskId;
        switch (id) {
            case 0: {
                // Acquiring and releasing the request lock with an empty body only waits until no
                // other thread holds it before the response is examined.
                synchronized (((AuthDialog) this.primary).lock) {
                }
                // A null error means the response is a success and result holds the JSON
                // configuration.
                ConfigManager error = ((ChatResponse) this.secondary).error;
                if (error == null) {
                    AuthDialog request = (AuthDialog) this.primary;
                    JSONObject json = (JSONObject) ((ChatResponse) this.secondary).result;
                    ThemeStorage listener = null;
                    // The response listener is read under responseLock, so a listener being
                    // swapped concurrently is seen either whole or not at all.
                    synchronized (request.responseLock) {
                        listener = request.responseListener;
                    }
                    if (listener != null) {
                        Log.d("ChatWindowView", "Response: " + json);
                        ChatWindowViewImpl impl = (ChatWindowViewImpl) listener.chatWindow;
                        int flag = ChatWindowViewImpl.o;
                        String str = null;
                        try {
                            str = json.getString("chat_url");
                            str = str.replace("{%license%}", (CharSequence) impl.k.a().get("KEY_LICENCE_NUMBER"));
                            str = str.replace("{%group%}", (CharSequence) impl.k.a().get("KEY_GROUP_ID"));
                            str = str + "&native_platform=android";
                            if (impl.k.a().get("KEY_VISITOR_NAME") != null) {
                                // Spaces in the visitor name end up as %20 rather than
                                // URLEncoder's "+"; the email is appended with URLEncoder's plain
                                // output.
                                str = str + "&name=" + URLEncoder.encode((String) impl.k.a().get("KEY_VISITOR_NAME"), "UTF-8").replace("+", "%20");
                            }
                            if (impl.k.a().get("KEY_VISITOR_EMAIL") != null) {
                                str = str + "&email=" + URLEncoder.encode((String) impl.k.a().get("KEY_VISITOR_EMAIL"), "UTF-8");
                            }
                            String params = ChatWindowViewImpl.c(impl.k.a());
                            if (!TextUtils.isEmpty(params)) {
                                str = str + "&params=" + params;
                            }
                            if (!str.startsWith("http")) {
                                str = "https://" + str;
                            }
                        } catch (JSONException | UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        Log.d("ChatWindowView", "constructed url: " + str);
                        // The initialised flag is set even when no address could be built.
                        impl.l = true;
                        // The page is loaded only when there is an address and the view is still
                        // attached to a context; visibility 0 is View.VISIBLE.
                        if (str != null && impl.getContext() != null) {
                            impl.d.loadUrl(str);
                            impl.d.setVisibility(0);
                        }
                        // The window listener is told the window is initialised whether or not a
                        // page was loaded.
                        WindowListener windowListener = impl.i_3;
                        if (windowListener != null) {
                            windowListener.onWindowInitialized();
                        }
                    }
                } else {
                    AuthDialog request2 = (AuthDialog) this.primary;
                    DispatchHandler dispatchHandler = null;
                    // The error listener is read under the request lock, the same lock the success
                    // path waits on above.
                    synchronized (request2.lock) {
                        dispatchHandler = request2.errorListener;
                    }
                    if (dispatchHandler != null) {
                        boolean handled = false;
                        ChatErrorType errorType = ChatErrorType.InitialConfiguration;
                        Log.d("ChatWindowView", "Error response: " + error);
                        ChatWindowViewImpl chatWindow = (ChatWindowViewImpl) dispatchHandler.target;
                        chatWindow.l = false;
                        LimitDialogClickListener networkResponse = error.response;
                        // Stays -1 when the error carries no network response, so listeners can
                        // tell a missing status code from a real one.
                        int statusCode = -1;
                        if (networkResponse != null) {
                            statusCode = networkResponse.statusCode;
                        }
                        WindowListener windowListener2 = chatWindow.i_3;
                        // A listener that returns true marks the error as handled, and that flag
                        // is passed on to the view's error handling.
                        if (windowListener2 != null && windowListener2.onError(errorType, statusCode, error.getMessage())) {
                            handled = true;
                        }
                        // Error display is skipped once the view has no context.
                        if (chatWindow.getContext() != null) {
                            error.getMessage();
                            ChatWindowViewImpl.b(chatWindow, handled, errorType, statusCode);
                        }
                    }
                }
                // Intermediate responses only add a marker and leave the request open; any other
                // response finishes it with "done".
                if (((ChatResponse) this.secondary).intermediate) {
                    ((AuthDialog) this.primary).addMarker("intermediate-response");
                } else {
                    ((AuthDialog) this.primary).finish("done");
                }
                // The optional runnable in extra always runs last, after delivery and after the
                // request is marked.
                Runnable runnable = (Runnable) this.extra;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            // Sets a conditional property, or removes it when its value is null, after making sure
            // the measurement service is initialised.
            case 1: {
                AppRequest request = (AppRequest) this.secondary;
                MeasurementService service = ((EmitTarget) this.extra).service;
                service.ensureInitialized();
                EventRecord record = (EventRecord) this.primary;
                if (record.property.getValue() == null) {
                    service.removeConditionalProperty(record, request);
                } else {
                    service.setConditionalProperty(record, request);
                }
                return;
            }
            case 2: {
                NetworkManager event = (NetworkManager) this.primary;
                AppRequest request = (AppRequest) this.secondary;
                EmitTarget emitTarget = (EmitTarget) this.extra;
                Objects.requireNonNull(emitTarget);
                MeasurementService service = emitTarget.service;
                // "_cmp" events whose "_cis" parameter is "referrer broadcast" or "referrer API"
                // are logged as filtered and replaced with a "_cmpx" event that keeps the same
                // parameters, origin and timestamp.
                if ("_cmp".equals(event.name)) {
                    LogFileFilter params = event.params;
                    if (params != null) {
                        Bundle bundle = params.bundle;
                        if (bundle.size() != 0 && (("referrer broadcast".equals(bundle.getString("_cis")) || "referrer API".equals(bundle.getString("_cis"))))) {
                            service.getLogger().notice.logArg(event.toString(), "Event has been filtered ");
                            String origin = event.origin;
                            long timestamp = event.timestamp;
                            event = new NetworkManager("_cmpx", params, origin, timestamp);
                        }
                    }
                }
                // The name is taken after any renaming, so a filtered event appears as "_cmpx" in
                // the logs below.
                String eventName = event.name;
                ErrorHandler configs = service.configs;
                EventTransformer transformer = service.transformer;
                MeasurementService.requireInitialized(configs);
                String appId = request.appId;
                // An empty appId skips the per-app lookup, so no event transformation runs and the
                // event goes straight to processing.
                com.google.android.gms.internal.measurement.f0_2 ees = TextUtils.isEmpty(appId) ? null
                        : (com.google.android.gms.internal.measurement.f0_2) configs.eesByApp.get(appId);
                if (ees != null) {
                    EesResult eesResult = null;
                    boolean applied = false;
                    try {
                        // The result object is captured before the event is applied, so it can be
                        // compared afterwards.
                        eesResult = ees.c;
                        MeasurementService.requireInitialized(transformer);
                        HashMap map = EventTransformer.toMap(event.params.copyBundle(), true);
                        // The name is mapped through the source-to-target name tables; a name with
                        // no mapping is used unchanged.
                        String translatedName = RoomFlowBlock.translate(eventName, RoomFlowBlock.sourceNames, RoomFlowBlock.targetNames);
                        if (translatedName == null) {
                            translatedName = eventName;
                        }
                        applied = ees.a(new com.google.android.gms.internal.measurement.b_2(translatedName, event.timestamp, map));
                    } catch (r0_2 e) {
                        service.getLogger().error.logArgs(request.gmpAppId, "EES error. appId, eventName", eventName);
                    }
                    // If the transformation did not apply, the event is processed as it is, and
                    // the created-events step is skipped.
                    if (!applied) {
                        service.getLogger().verbose.logArg(eventName, "EES was not applied to event");
                        service.ensureInitialized();
                        service.processEvent(event, request);
                        return;
                    }
                    // If the current event differs from the original, only the edited version is
                    // processed; otherwise the original is.
                    if (!((com.google.android.gms.internal.measurement.b_2) eesResult.current)
                            .equals((com.google.android.gms.internal.measurement.b_2) eesResult.original)) {
                        service.getLogger().verbose.logArg(eventName, "EES edited event");
                        MeasurementService.requireInitialized(transformer);
                        NetworkManager editedEvent = EventTransformer.toEvent((com.google.android.gms.internal.measurement.b_2) eesResult.current);
                        service.ensureInitialized();
                        service.processEvent(editedEvent, request);
                    } else {
                        service.ensureInitialized();
                        service.processEvent(event, request);
                    }
                    // Extra events created by the transformation are processed after the main
                    // event, in list order, each for the same request.
                    if (!((ArrayList) eesResult.created).isEmpty()) {
                        for (com.google.android.gms.internal.measurement.b_2 created : (ArrayList<com.google.android.gms.internal.measurement.b_2>) eesResult.created) {
                            service.getLogger().verbose.logArg(created.a, "EES logging created event");
                            MeasurementService.requireInitialized(transformer);
                            NetworkManager createdEvent = EventTransformer.toEvent(created);
                            service.ensureInitialized();
                            service.processEvent(createdEvent, request);
                        }
                    }
                    return;
                } else {
                    // Without a transformation for this app, the event is processed once,
                    // unchanged.
                    service.getLogger().verbose.logArg(request.appId, "EES not loaded for");
                    service.ensureInitialized();
                }
                service.processEvent(event, request);
                return;
            }
            // Logs the event in primary for the app named by the string in secondary, after
            // initialising the service.
            case 3: {
                EmitTarget emitTarget = (EmitTarget) this.extra;
                MeasurementService service = emitTarget.service;
                service.ensureInitialized();
                service.logEventForApp((NetworkManager) this.primary, (String) this.secondary);
                return;
            }
            // Sets a user property, or removes it by name when its value is null.
            case 4: {
                AppRequest request = (AppRequest) this.secondary;
                MeasurementService service = ((EmitTarget) this.extra).service;
                service.ensureInitialized();
                UploadBatch attribute = (UploadBatch) this.primary;
                if (attribute.getValue() == null) {
                    service.removeUserProperty(attribute.name, request);
                } else {
                    service.setUserProperty(attribute, request);
                }
                return;
            }
            // Applies the outcome of a client-side batch upload to the upload_queue row whose
            // rowId is record.startTime. record.count is the status: 1 deletes the batch, and any
            // other value raises its retry count.
            case 5: {
                EmitTarget emitTarget = (EmitTarget) this.primary;
                AppRequest request = (AppRequest) this.secondary;
                TimedRecord record = (TimedRecord) this.extra;
                MeasurementService service = emitTarget.service;
                service.ensureInitialized();
                String appId = request.appId;
                // appId must be non-empty before any database work starts.
                CheckInViewModel.checkNotEmpty(appId);
                HashMap backoffs = service.backoffByDestination;
                service.getWorker().checkThread();
                service.checkLoaded();
                BatchDatabase database = service.database;
                MeasurementService.requireInitialized(database);
                long rowId = record.startTime;
                long signalRowId = record.signalRowId;
                database.checkThread();
                database.checkReady();
                Cursor cursor = null;
                QueuedBatch queuedBatch = null;
                try {
                    // The row is looked up by rowId with a limit of 1, so at most one batch is
                    // read.
                    cursor = database.getDatabase().query("upload_queue", new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"}, "rowId=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
                    if (cursor.moveToFirst()) {
                        String batchAppId = cursor.getString(1);
                        CheckInViewModel.checkNotEmpty(batchAppId);
                        byte[] blob = cursor.getBlob(2);
                        String uploadUri = cursor.getString(3);
                        String uploadHeaders = cursor.getString(4);
                        int uploadType = cursor.getInt(5);
                        int retryCount = cursor.getInt(6);
                        long creationTimestamp = cursor.getLong(7);
                        long associatedRowId = cursor.getLong(8);
                        long lastUploadTimestamp = cursor.getLong(9);
                        queuedBatch = database.toBatch(batchAppId, rowId, blob, uploadUri, uploadHeaders, uploadType, retryCount, creationTimestamp, associatedRowId, lastUploadTimestamp);
                    }
                } catch (SQLiteException e) {
                    DialogEntryPoint logger = ((AppContext) database.appContext).logger;
                    AppContext.checkLogger(logger);
                    logger.error.logArgs(rowId, "Error to querying MeasurementBatch from upload_queue. rowId", e);
                } finally {
                    // The cursor is closed in finally, whether the query succeeded, failed or
                    // found nothing.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // A missing batch only logs a warning; no backoff or retry state changes.
                if (queuedBatch == null) {
                    service.getLogger().warning.logArgs(appId, "[sgtm] Queued batch doesn't exist. appId, rowId", rowId);
                } else {
                    String destination = queuedBatch.destination;
                    int status = record.count;
                    // Status 1 is success: any backoff for this destination is cleared and the
                    // queued batch is deleted.
                    if (status == 1) {
                        if (backoffs.containsKey(destination)) {
                            backoffs.remove(destination);
                        }
                        BatchDatabase database2 = service.database;
                        MeasurementService.requireInitialized(database2);
                        Long deletedRowId = rowId;
                        database2.deleteBatch(deletedRowId);
                        service.getLogger().verbose.logArgs(appId, "[sgtm] queued batch deleted after successful client upload. appId, rowId", deletedRowId);
                        // A positive signalRowId names a linked pending row that is released once
                        // the upload succeeds.
                        if (signalRowId > 0L) {
                            BatchDatabase database3 = service.database;
                            MeasurementService.requireInitialized(database3);
                            AppContext appContext = (AppContext) database3.appContext;
                            database3.checkThread();
                            database3.checkReady();
                            Long signalRow = signalRowId;
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("upload_type", Integer.valueOf(1));
                            WallClock clock = appContext.clock;
                            DialogEntryPoint logger = appContext.logger;
                            Objects.requireNonNull(clock);
                            contentValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                            try {
                                // The update touches only the row with this rowid and app_id that
                                // still has upload_type 4; it changes that to 1 and resets its
                                // creation timestamp to now. Any count other than 1 logs a
                                // warning.
                                if (database3.getDatabase().update("upload_queue", contentValues, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)}) != 1) {
                                    AppContext.checkLogger(logger);
                                    logger.warning.logArgs(appId, "Google Signal pending batch not updated. appId, rowId", signalRow);
                                }
                            } catch (SQLiteException e) {
                                AppContext.checkLogger(logger);
                                logger.error.logThreeArgs(appId, "Failed to update google Signal pending batch. appid, rowId", signalRowId, e);
                                // A database error is logged and rethrown, so scheduleUpload below
                                // is not reached.
                                throw e;
                            }
                            service.getLogger().verbose.logArgs(appId, "[sgtm] queued Google Signal batch updated. appId, signalRowId", signalRowId);
                            // A new upload is scheduled for the app after the linked row is
                            // released.
                            service.scheduleUpload(appId);
                        }
                    } else {
                        // Status 3 puts the destination into backoff: a first failure creates a
                        // new entry, and later ones add one retry and recompute the next retry
                        // time.
                        if (status == 3) {
                            EmitTargetB backoff = (EmitTargetB) backoffs.get(destination);
                            if (backoff == null) {
                                backoff = new EmitTargetB(service);
                                backoffs.put(destination, backoff);
                            } else {
                                backoff.retries++;
                                backoff.nextRetryTime = backoff.computeNextRetryTime();
                            }
                            Objects.requireNonNull(service.getClock());
                            long currentTimeMillis = System.currentTimeMillis();
                            long retryIn = backoff.nextRetryTime - currentTimeMillis;
                            // Integer division truncates the wait to whole seconds; 12500 ms is
                            // logged as 12.
                            service.getLogger().verbose.logThreeArgs(appId, "[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", destination, retryIn / 1000L);
                        }
                        BatchDatabase database2 = service.database;
                        MeasurementService.requireInitialized(database2);
                        Long failedRowId = record.startTime;
                        // Every non-success status, not only 3, raises the batch's retry count.
                        database2.incrementRetryCount(failedRowId);
                        service.getLogger().verbose.logArgs(appId, "[sgtm] increased batch retry count after failed client upload. appId, rowId", failedRowId);
                    }
                }
                return;
            }
            case 6:
                fetchAppInstanceId();
                return;
            // Same consent-gated lookup as job 6, but the id is delivered through the reporter
            // instead of a shared reference. The reporter is called on every exit, with null when
            // consent is denied, no client exists or the remote call fails.
            case 7: {
                com.google.android.gms.internal.measurement.n0_2 resultReceiver = (com.google.android.gms.internal.measurement.n0_2) this.secondary;
                ServiceHost host3 = (ServiceHost) this.extra;
                String instanceId = null;
                try {
                    try {
                        AppContext appContext2 = (AppContext) host3.appContext;
                        ConsentSettings settings = appContext2.settings;
                        DialogEntryPoint dialogEntryPoint2 = appContext2.logger;
                        AppContext.checkComponent(settings);
                        if (!settings.getConsent().isGranted(LeagueFetchCoroutine.ANALYTICS_STORAGE)) {
                            AppContext.checkLogger(dialogEntryPoint2);
                            dialogEntryPoint2.info.log("Analytics storage consent denied; will not get app instance id");
                            GroupGamesViewModel groupGamesViewModel3 = appContext2.identity;
                            AppContext.checkService(groupGamesViewModel3);
                            groupGamesViewModel3.cachedInstanceId.set(null);
                            AppContext.checkComponent(settings);
                            settings.instanceIdPref.setValue(null);
                        } else {
                            InstanceIdClient instanceIdClient2 = host3.client;
                            if (instanceIdClient2 != null) {
                                // Here the request comes from primary, whereas job 6 reads it from
                                // secondary.
                                instanceId = instanceIdClient2.getAppInstanceId((AppRequest) this.primary);
                                if (instanceId != null) {
                                    GroupGamesViewModel identity = appContext2.identity;
                                    AppContext.checkService(identity);
                                    identity.cachedInstanceId.set(instanceId);
                                    AppContext.checkComponent(settings);
                                    settings.instanceIdPref.setValue(instanceId);
                                }
                                host3.onServiceCallFinished();
                            } else {
                                AppContext.checkLogger(dialogEntryPoint2);
                                dialogEntryPoint2.error.log("Failed to get app instance id");
                            }
                        }
                    } catch (RemoteException e) {
                        DialogEntryPoint dialogEntryPoint3 = ((AppContext) host3.appContext).logger;
                        AppContext.checkLogger(dialogEntryPoint3);
                        dialogEntryPoint3.error.logArg(e, "Failed to get app instance id");
                    }
                } catch (Throwable th) {
                    // The result is reported before an unexpected exception propagates, so the
                    // receiver always gets an answer.
                    ResultReporter reporter = ((AppContext) host3.appContext).reporter;
                    AppContext.checkComponent(reporter);
                    reporter.reportResult(instanceId, resultReceiver);
                    throw th;
                }
                ResultReporter reporter2 = ((AppContext) host3.appContext).reporter;
                AppContext.checkComponent(reporter2);
                reporter2.reportResult(instanceId, resultReceiver);
                return;
            }
            // Forwards an upload status to the connected service. Without a client the update is
            // dropped with an error log; a RemoteException is logged, and onServiceCallFinished is
            // not called.
            case 8: {
                ServiceHost host2 = (ServiceHost) this.primary;
                AppRequest request = (AppRequest) this.secondary;
                TimedRecord timedRecord2 = (TimedRecord) this.extra;
                AppContext appContext4 = (AppContext) host2.appContext;
                InstanceIdClient instanceIdClient = host2.client;
                if (instanceIdClient == null) {
                    DialogEntryPoint dialogEntryPoint4 = appContext4.logger;
                    AppContext.checkLogger(dialogEntryPoint4);
                    dialogEntryPoint4.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                    return;
                }
                try {
                    instanceIdClient.updateBatchStatus(request, timedRecord2);
                    host2.onServiceCallFinished();
                    return;
                } catch (RemoteException e) {
                    DialogEntryPoint dialogEntryPoint5 = appContext4.logger;
                    AppContext.checkLogger(dialogEntryPoint5);
                    dialogEntryPoint5.error.logArgs(timedRecord2.startTime, "[sgtm] Failed to update batch upload status, rowId, exception", e);
                    return;
                }
            }
            // Logs that the last upload request was processed and finishes the job. The wrapped
            // object must be a Service that also implements JobCompleter.
            case 9: {
                TaggedWrapper wrapper2 = (TaggedWrapper) this.primary;
                DialogEntryPoint logger = (DialogEntryPoint) this.secondary;
                JobParameters params = (JobParameters) this.extra;
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCompleter) ((Service) wrapper2.wrapped)).finishJob(params);
                return;
            }
            // Replays lifecycle callbacks up to the recorded state. For example, state 3 gives
            // onCreate, onStart and onResume, while state 5 also gives onStop and onDestroy.
            case 10: {
                com.google.android.gms.common.api.internal.i lifecycleCallback = (com.google.android.gms.common.api.internal.i) this.primary;
                RangeValuePair rangeValuePair = (RangeValuePair) this.extra;
                if (rangeValuePair.state > 0) {
                    Bundle savedBundle = null;
                    Bundle bundle2 = (Bundle) rangeValuePair.savedState;
                    if (bundle2 != null) {
                        // The saved bundle is the sub-bundle stored under the key in secondary; it
                        // is null when no state was saved.
                        savedBundle = bundle2.getBundle((String) this.secondary);
                    }
                    lifecycleCallback.onCreate(savedBundle);
                }
                if (rangeValuePair.state >= 2) {
                    lifecycleCallback.onStart();
                }
                if (rangeValuePair.state >= 3) {
                    lifecycleCallback.onResume();
                }
                if (rangeValuePair.state >= 4) {
                    lifecycleCallback.onStop();
                }
                if (rangeValuePair.state >= 5) {
                    lifecycleCallback.onDestroy();
                }
                return;
            }
            // Exceptions from the supplier are swallowed and give a null result. The result is
            // posted to the handler in every case, so the holder always receives a callback.
            case 11: {
                Object result = null;
                try {
                    result = ((ResultSupplier) this.primary).call();
                } catch (Exception e) {
                }
                ((Handler) this.extra).post(new MessageRunnable(28, (ResultHolder) this.secondary, result));
                return;
            }
            // Cases 12 to 17 delegate to the private helpers above, which read the same slots.
            case 12:
                showDialog();
                return;
            case 13:
                launchIntent();
                return;
            case 14:
                dispatchAndClose();
                return;
            case 15:
                uploadAttachment();
                return;
            case 16:
                backoffBeforeReport();
                return;
            case 17:
                emitSubscriptions();
                return;
            // Acknowledges a delivered message. The id comes from "google.message_id", falling
            // back to "message_id". When an id exists, a bundle with that id, the product id if
            // present and supports_message_handled is sent. Otherwise an already-completed task is
            // used, so the latch in extra is released either way.
            default: {
                MessageWrapper wrapper = (MessageWrapper) this.secondary;
                Intent intentCopy = wrapper.intent;
                Task task2;
                String stringExtra = intentCopy.getStringExtra("google.message_id");
                if (stringExtra == null) {
                    stringExtra = intentCopy.getStringExtra("message_id");
                }
                if (!TextUtils.isEmpty(stringExtra)) {
                    Bundle bundle4 = new Bundle();
                    Intent intentCopy2 = wrapper.intent;
                    String stringExtra2 = intentCopy2.getStringExtra("google.message_id");
                    if (stringExtra2 == null) {
                        stringExtra2 = intentCopy2.getStringExtra("message_id");
                    }
                    bundle4.putString("google.message_id", stringExtra2);
                    Intent intentCopy3 = wrapper.intent;
                    Integer productId = null;
                    // hasExtra is checked first, so an absent product id is left out instead of
                    // being stored as the default 0.
                    if (intentCopy3.hasExtra("google.product_id")) {
                        productId = intentCopy3.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        bundle4.putInt("google.product_id", productId);
                    }
                    Context context = (Context) this.primary;
                    bundle4.putBoolean("supports_message_handled", true);
                    HttpResponse client = HttpResponse.getInstance(context);
                    int requestId;
                    synchronized (client) {
                        // Request ids come from a per-context counter incremented under the
                        // client's lock, so concurrent sends never share an id.
                        requestId = client.nextId++;
                    }
                    task2 = client.send(new MessageRequest(requestId, 2, bundle4, 0));
                } else {
                    task2 = Tasks.forResult(null);
                }
                // The completion listener runs on the shared executor and releases the
                // CountDownLatch in extra when the send task completes.
                task2.addOnCompleteListener(ResultExecutor.instance, new FlagHolder((CountDownLatch) this.extra, 25));
                return;
            }
        }
    }

    /**
     * General constructor: the three objects go to primary, secondary and extra in order, and the
     * id selects the job.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, int id) {
        this.taskId = id;
        this.primary = obj;
        this.secondary = obj2;
        this.extra = obj3;
    }

    /**
     * Alternative constructor whose first object goes to extra and whose next two go to primary
     * and secondary, matching jobs whose worker object is passed first.
     */
    public DispatchTask(int id, Object obj, Object obj2, Object obj3, boolean flag) {
        this.taskId = id;
        this.primary = obj2;
        this.secondary = obj3;
        this.extra = obj;
    }
}
