/*
 * Executes one of many unrelated jobs in run, with taskType choosing the branch and deciding what
 * the untyped payload is cast to. Some branches post this same task again (media progress every
 * 1000 ms), and some run or schedule another DispatchTask (16 wraps itself for 15, and 13 runs one
 * held in its payload). The request branches share state on ComponentEntryPointA: branch 1 stores
 * profileRequest, branch 2 sends it again, and branch 0 resends lastRequest. Any taskType without
 * its own case falls to the default, which fails a TaskCompletionSource with a timeout.
 */
package app.inappmessage;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.drawerlayout.widget.DrawerLayout;

import co.codemind.meridianbet.jogabets.R;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.socket.engineio.client.transports.Polling;
import io.socket.engineio.client.transports.WebSocket;
import io.socket.thread.EventThread;

import app.bridge.c1_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import binding.MessageBinding;
import botclient.BotController;
import botclient.ResponseHandler;
import botmodel.OutgoingMessage;
import botmodel.TextMessage;
import botsession.SessionState;
import chatviews.AudioPlayerView;
import chatviews.CardBubbleView;
import chatviews.MapPresenter;
import chatviews.TextBubbleView;
import helpers.StringFormatter;
import holders.RepositoryHandle;
import mediaviews.PlayButtonHandler;
import mediaviews.SeekButtonHandler;
import mediaviews.VideoPlayerView;
import diagnostics.LogHelper;
import pushlog.Logger2;
import refresh.RefreshScheduler;
import refs.HandlerRef;
import v4.ColorStates;
import oracle.cloud.bots.mobile.ui.ConversationActivity;

// Runs one of several small tasks, chosen by taskType, against the payload.
public final class DispatchTask implements Runnable {
    /**
     * Any value without a case, such as 5, 11 or a number outside 0 to 25, reaches the default
     * branch.
     */
    public final int taskType;
    /**
     * Its runtime type must match what the chosen branch casts to; a mismatch throws
     * ClassCastException only when run executes, not at construction.
     */
    public final Object payload;

    /**
     * The payload comes first and the type second, the reverse of the field order.
     */
    public DispatchTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                ComponentEntryPointA requestManager = (ComponentEntryPointA) this.payload;
                // Sends the stored lastRequest map again, cast from its untyped field.
                requestManager.sendRequest((HashMap) requestManager.lastRequest);
                break;
            }
            case 1: {
                Logger2.log(2, "PIOUM Fetching ProfileRIID");
                DialogEntryPoint dialogEntryPoint = DialogEntryPoint.INSTANCE;
                ComponentEntryPointA requestManager = dialogEntryPoint.requestManager;
                String extraData = (String) this.payload;
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                Context context = requestManager.context;
                // An empty URL for key 19 sends the branch to the failure path below, where no
                // request is made.
                String url = sdkConfig.getUrl(19);
                if (TextUtils.isEmpty(url)) {
                    Logger2.log(3, "PIOConfM cPRUUnable to create URL for ProfileRIID");
                    url = null;
                } else {
                    StringBuilder builder = androidx.lifecycle.i.o(url);
                    if (StringFormatter.matches(19, 19)) {
                        DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.INSTANCE;
                        // The provider is initialised with the request manager's context before
                        // its device id is read.
                        deviceInfoProvider.init(context);
                        builder.append("?");
                        builder.append("deviceId=" + deviceInfoProvider.getDeviceId());
                        String userId = dialogEntryPoint.getUserId();
                        // Only a non-empty id is URL-encoded as UTF-8, so with base U, device D
                        // and user a@b the URL becomes U?deviceId=D&userID=a%40b. If encoding
                        // throws, the error is logged and the raw id is appended instead.
                        if (!TextUtils.isEmpty(userId)) {
                            try {
                                userId = URLEncoder.encode(userId, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                Logger2.log(3, LogHelper.logAndBuild(3, "PIOConfM cPRU error:  ", new Object[]{StringFormatter.concat("PIOConfM cPRU encoding error for ", userId)}).append(e.getMessage()).toString());
                            }
                        }
                        builder.append("&userID=" + userId);
                    }
                    Logger2.log(2, "PIOConfM cPRU url: " + builder.toString());
                    url = builder.toString();
                }
                Logger2.log(2, StringFormatter.concat("PIOURM fPR Request Url: ", url));
                if (!TextUtils.isEmpty(url)) {
                    HashMap request = new HashMap();
                    request.put("httpRequestUrl", url);
                    request.put("httpRequestHeaderAccept", "application/json");
                    request.put("httpRequestType", "GET");
                    request.put("httpRequestExtraData", extraData);
                    // The old map is emptied, and profileRequest then points at a fresh copy, so
                    // branch 2 later resends these same four entries while the original map goes
                    // to sendRequest.
                    HashMap previousRequest = (HashMap) requestManager.profileRequest;
                    if (previousRequest != null) {
                        previousRequest.clear();
                    }
                    requestManager.profileRequest = new HashMap(request);
                    requestManager.sendRequest(request);
                    break;
                } else {
                    // Without a URL the manager is told the request finished unsuccessfully, with
                    // null results.
                    requestManager.onRequestFinished(null, null, null, false);
                    Logger2.log(3, "PIOURM fPR Error fetching Profile RIID ");
                    break;
                }
            }
            case 2: {
                ComponentEntryPointA requestManager = (ComponentEntryPointA) this.payload;
                requestManager.sendRequest((HashMap) requestManager.profileRequest);
                break;
            }
            case 3: {
                // The controller and last outgoing message are both read from the session held in
                // the payload's second slot.
                SessionState sessionState = (SessionState) ((RepositoryHandle) this.payload).second;
                ResponseHandler responseHandler = (ResponseHandler) ((BotController) sessionState.controller).connection.handler;
                String body = ((OutgoingMessage) sessionState.lastMessage).body;
                // The handler call runs on a new thread with 408, an empty string and the last
                // message body, so this task returns without waiting for it.
                new Thread(new androidx.recyclerview.widget.g_2(responseHandler, 408, "", body)).start();
                break;
            }
            case 4:
                ((BotController) this.payload).waiting = false;
                break;
            case 6: {
                RefreshScheduler scheduler = (RefreshScheduler) this.payload;
                // The scheduled flag is cleared before refresh is called.
                scheduler.scheduled = false;
                scheduler.refresh();
                break;
            }
            case 7: {
                Logger logger = rz.i.v;
                rz.e_2 timeoutTask = (rz.e_2) this.payload;
                // Logs the payload's d value, calls destroy on its e field, posts a task built
                // from its f field, and then passes "error" with a "timeout" object to E0 on that
                // same field.
                logger.fine(String.format("connect attempt timed out after %d", timeoutTask.d));
                timeoutTask.e.destroy();
                tz.k_2 socket = timeoutTask.f;
                a00.c_2.a(new tz.d_2(socket, 3));
                socket.E0("error", new com.google.firebase.messaging.t_2("timeout"));
                break;
            }
            case 8: {
                rz.i manager = (rz.i) ((o40.i) this.payload).e;
                // g is checked again after the reconnect_attempt call, so the open step is posted
                // only if g is still false afterwards.
                if (!manager.g) {
                    rz.i.v.fine("attempting reconnect");
                    manager.E0("reconnect_attempt", manager.k.b);
                    if (!manager.g) {
                        p2.c_2 openCallback = new p2.c_2(this, 5);
                        a00.c_2.a(new c1_2(15, manager, openCallback));
                    }
                }
                break;
            }
            case 9: {
                tz.k_2 socket = ((tz.d_2) this.payload).e;
                // k1 is called with "ping timeout" only while D differs from 4; when D is 4 the
                // branch does nothing.
                if (socket.D != 4) {
                    socket.k1("ping timeout", null);
                    break;
                }
                break;
            }
            case 10: {
                tz.h_2 upgrade = (tz.h_2) ((tz.g_2) this.payload).b;
                // Proceeds only when a[0] is false and d's D is not 4. Order matters here: c[0] is
                // used by h1, by the posted one-packet "upgrade" batch and by the "upgrade" call
                // on d before it is set to null, and only then is d's i flag cleared and j1 run.
                if (!upgrade.a[0] && 4 != upgrade.d.D) {
                    tz.k_2.E.fine("changing transport and sending upgrade packet");
                    upgrade.e[0].run();
                    tz.k_2.h1(upgrade.d, upgrade.c[0]);
                    vz.b_2[] packets = {new vz.b_2("upgrade", null)};
                    tz.n_2 transport = upgrade.c[0];
                    a00.c_2.a(new c1_2(21, transport, packets));
                    upgrade.d.E0("upgrade", upgrade.c[0]);
                    upgrade.c[0] = null;
                    tz.k_2 socket = upgrade.d;
                    socket.i = false;
                    socket.j1();
                    break;
                }
                break;
            }
            case 12: {
                Polling transport = (Polling) this.payload;
                // writable is set before "drain" is emitted, so the transport is already writable
                // when that event fires.
                transport.writable = true;
                transport.emit("drain");
                break;
            }
            case 13:
                ((DispatchTask) ((tz.g_2) this.payload).b).run();
                break;
            case 14: {
                uz.g_2 transport = (uz.g_2) ((bd.a_2) this.payload).e;
                // Sets o to 3 before passing "close" to E0.
                transport.o = 3;
                transport.E0("close");
                break;
            }
            case 15: {
                // The payload is itself a DispatchTask, normally the one built by case 16, and its
                // own payload is the WebSocket.
                WebSocket transport = (WebSocket) ((DispatchTask) this.payload).payload;
                transport.writable = true;
                transport.emit("drain");
                break;
            }
            case 16:
                // Defers the writable-and-drain step to the next event-thread tick by making this
                // task the payload of a taskType 15 task.
                EventThread.nextTick(new DispatchTask(this, 15));
                break;
            case 17:
                ConversationActivity.requestLocationSettings((ConversationActivity) this.payload);
                break;
            case 18: {
                VideoPlayerView player = (VideoPlayerView) this.payload;
                VideoView videoView = player.videoView;
                // A null VideoView ends the update loop, because only the non-null path posts this
                // task again.
                if (videoView != null) {
                    // Duration, seek bar and time text change only while playing; when paused, the
                    // loop keeps polling every 1000 ms without touching the views.
                    if (videoView.isPlaying()) {
                        player.duration = player.videoView.getDuration();
                        player.seekBar.setMax(player.duration);
                        int currentPosition = player.videoView.getCurrentPosition();
                        player.position = currentPosition;
                        player.seekBar.setProgress(currentPosition);
                        player.timeText.setText(VideoPlayerView.formatTime(player, player.position));
                    }
                    player.handler.postDelayed(this, 1000);
                    break;
                }
                break;
            }
            case 19: {
                VideoPlayerView player = (VideoPlayerView) ((PlayButtonHandler) this.payload).player;
                // Tints the play button with the transparent colour resolved from the player's
                // context.
                player.playButton.setImageTintList(ColorStates.of(R.color.odaas_transparent, player.context));
                break;
            }
            case 20: {
                // Cases 20 and 21 reach the player through the handler reference and tint the
                // forward and rewind buttons the same way.
                VideoPlayerView player = ((SeekButtonHandler) ((HandlerRef) this.payload).handler).player;
                player.forwardButton.setImageTintList(ColorStates.of(R.color.odaas_transparent, player.context));
                break;
            }
            case 21: {
                VideoPlayerView player = ((SeekButtonHandler) ((HandlerRef) this.payload).handler).player;
                player.rewindButton.setImageTintList(ColorStates.of(R.color.odaas_transparent, player.context));
                break;
            }
            case 22: {
                // Runs queued tasks on this thread until the queue is empty.
                w30.d_2 runner = (w30.d_2) this.payload;
                w30.a_2 task;
                // The counter g is incremented and the first task is taken under the runner's
                // lock. A null task skips the loop and leaves the thread name untouched.
                synchronized (runner) {
                    runner.g++;
                    task = runner.b();
                }
                if (task != null) {
                    Thread currentThread = Thread.currentThread();
                    // The name is saved so the finally block can restore it after each task has
                    // renamed the thread to that task's a value.
                    String oldName = currentThread.getName();
                    try {
                        while (true) {
                            w30.a_2 runningTask = task;
                            try {
                                currentThread.setName(runningTask.a);
                                Logger logger = ((w30.d_2) this.payload).b;
                                w30.c_2 queue = runningTask.c;
                                boolean isLoggable = logger.isLoggable(Level.FINE);
                                // Timing is measured only when FINE logging is enabled; otherwise
                                // startNanos stays -1 and no log text is built.
                                long startNanos = -1L;
                                if (isLoggable) {
                                    startNanos = System.nanoTime();
                                    g50.b_2.e(logger, runningTask, queue, "starting");
                                }
                                long delay;
                                try {
                                    // The delay returned by the task's a method is handed back to
                                    // the runner when the run succeeds.
                                    delay = runningTask.a();
                                } catch (Throwable runError) {
                                    if (isLoggable) {
                                        long elapsed = System.nanoTime() - startNanos;
                                        g50.b_2.e(logger, runningTask, queue, "failed a run in " + g50.b_2.s(elapsed));
                                    }
                                    // Rethrowing sends the failure to the outer catch, which also
                                    // records the task with delay -1 and false.
                                    throw runError;
                                }
                                if (isLoggable) {
                                    long elapsed = System.nanoTime() - startNanos;
                                    g50.b_2.e(logger, runningTask, queue, "finished run in " + g50.b_2.s(elapsed));
                                }
                                w30.d_2 finishedRunner = (w30.d_2) this.payload;
                                synchronized (finishedRunner) {
                                    // Reporting the finished task and taking the next one happen
                                    // in one synchronized block, so other threads locking the
                                    // runner never see the state between the two steps.
                                    w30.d_2.a(finishedRunner, runningTask, delay, true);
                                    task = finishedRunner.b();
                                }
                            } catch (Throwable error) {
                                w30.d_2 failedRunner = (w30.d_2) this.payload;
                                synchronized (failedRunner) {
                                    w30.d_2.a(failedRunner, runningTask, -1L, false);
                                }
                                // Any failure except InterruptedException is rethrown after being
                                // recorded. An interrupt instead restores the thread's interrupt
                                // flag and ends the loop without rethrowing.
                                if (!(error instanceof InterruptedException)) {
                                    throw error;
                                }
                                Thread.currentThread().interrupt();
                                break;
                            }
                            if (task == null) {
                                break;
                            }
                        }
                    } finally {
                        currentThread.setName(oldName);
                    }
                }
                break;
            }
            case 23: {
                AudioPlayerView player = (AudioPlayerView) this.payload;
                MediaPlayer mediaPlayer = player.mediaPlayer;
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        player.duration = player.mediaPlayer.getDuration();
                        player.seekBar.setMax(player.duration);
                        int currentPosition = player.mediaPlayer.getCurrentPosition();
                        player.position = currentPosition;
                        player.seekBar.setProgress(currentPosition);
                        player.timeText.setText(MapPresenter.formatTime(player.position));
                    }
                    // As with video, the loop continues only while mediaPlayer is non-null, and
                    // the views change only while it is playing.
                    player.handler.postDelayed(this, 1000);
                    break;
                }
                break;
            }
            case 24: {
                MessageBinding messageBinding = (MessageBinding) this.payload;
                TextBubbleView bubbleView = (TextBubbleView) messageBinding.view;
                // Formats the bound message text with the view's formatter and shows it; case 25
                // does the same for a card bubble.
                bubbleView.messageText.setText(bubbleView.textFormatter.format(((TextMessage) messageBinding.message).text));
                break;
            }
            case 25: {
                MessageBinding messageBinding = (MessageBinding) this.payload;
                CardBubbleView bubbleView = (CardBubbleView) messageBinding.view;
                bubbleView.messageText.setText(bubbleView.textFormatter.format(((TextMessage) messageBinding.message).text));
                break;
            }
            default:
                // trySetException fails the task with an IOException "TIMEOUT" only if the task is
                // still incomplete, and "No response" is logged only when this call did so; an
                // already completed task is left as it was.
                if (((TaskCompletionSource) this.payload).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
        }
    }
}
