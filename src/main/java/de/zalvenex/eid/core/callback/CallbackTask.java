/*
 * Runs one deferred action chosen by the integer taskType, casting target and argument to the
 * types that branch expects and then acting on them. The constructor only stores the three values,
 * so a taskType that does not match the object types fails at a cast inside run(). Some branches
 * pass work on to another executor: case 25 builds a new CallbackTask of type 26 for the
 * listener's executor, and case 19 posts a CodecTask. The branches work on unrelated holders
 * (providers, audio inputs, codec state, observers, surfaces), and they share state only through
 * the target objects they receive.
 */
package de.zalvenex.eid.core.callback;

import app.dispatch.CompleterHolder;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.view.Surface;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.Observable;

import be.evvaria.meridianbet.core.room.model.NewVersionModel;
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketPaymentFieldWidget;

import app.store.CameraHolder;

import payment.PaymentState;

import com.ipification.mobile.sdk.im.ui.IMVerificationActivity;

import kotlin.Unit;

import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.support.Consumer;

import components.ListHolder;
import components.ProviderHolder;

import providers.ProviderHandler;
import providers.ValueProvider;

import audio.AudioInput;
import audio.AudioSourceException;
import audio.RetryTask;
import audio.ReleaseState;

import be.evvaria.meridianbet.ui.HomeActivity;

import threading.TaskCompleter;
import threading.ThreadSettings;

import tasks.CodecTask;
import tasks.RedirectTask;

import futures.Completer;
import futures.Canceller;

import app.coroutines2.AudioRecorder;

import cache.SparseArrayCache;

import events.Event;
import events.EventSink;
import events.EventSinkImpl;

import playback.CallbackOwner;
import playback.DownloadHolder;

import formats.FormatWrapper;

import verification.DispatchingObserver;

import codec.CodecCallback;
import codec.CodecData;
import codec.CodecOutputListener;
import codec.CodecState;
import codec.CodecListener;
import codec.SourceState;
import codec.ObserverHolder;
import codec.SurfaceConsumer;

import surfaces.TextureSurfaceManager;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import callbacks.ResultCallback;

import constants.Constants;

import price.PriceText;

import states.StringFormatter;

import player.EventTask;
import player.EventCallback;
import player.PlayerCore;
import player.PlayerHolder;
import player.StatsCounter;

import analytics.AnalyticsDispatcher;
import analytics.EventContext;

import media.PeriodId;

import redirect.RedirectItem;

import debug.DebugLog;

import network.NetworkClient;

import unnamed.HtmlUtils;

import time.Clock;

// Runs one of several deferred callbacks, selected by taskType.
public final class CallbackTask implements Runnable {
   /**
    * Selects the branch in run(). Values 0 through 28 have their own cases, and any other value
    * falls to the default branch, which swaps a SurfaceTexture.
    */
   public final int taskType;
   /**
    * Receiver of the branch's action. Its required type depends on taskType, for example a
    * Callable for type 10 or an Executor for type 19.
    */
   public final Object target;
   /**
    * Payload for the target, cast per branch. For type 10 it must be a CompleterHolder whose
    * completer is a TaskCompleter.
    */
   public final Object argument;

   /**
    * Does no validation, so a wrong combination of values only shows up when run() executes.
    */
   public CallbackTask(int taskType, Object target, Object argument) {
      this.taskType = taskType;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch(this.taskType) {
      case 0:
         AuthenticationCallbackHelper authHelper = (AuthenticationCallbackHelper)this.target;
         AuthenticationCallback.State state = (AuthenticationCallback.State)this.argument;
         AuthenticationCallbackHelper.notifyState(authHelper, state);
         break;
      case 1:
         PasswordCallbackHelper passwordHelper = (PasswordCallbackHelper)this.target;
         Consumer passwordConsumer = (Consumer)this.argument;
         PasswordCallbackHelper.providePassword(passwordHelper, passwordConsumer);
         break;
      case 2:
         ProviderHolder providerHolder = (ProviderHolder)this.target;
         ValueProvider provider = (ValueProvider)this.argument;
         // Allows a provider to be set only once: after a provider has been stored, any later type
         // 2 task on the same holder throws.
         if(providerHolder.provider != ProviderHolder.EMPTY_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
         }

         ProviderHandler handler;
         // The pending handler is taken and cleared, and the provider is stored, as one step under
         // the holder's monitor.
         synchronized(providerHolder) {
            handler = providerHolder.handler;
            providerHolder.handler = null;
            providerHolder.provider = provider;
         }

         // The handler is invoked after the synchronized block, so its code does not run while the
         // holder's monitor is held.
         handler.provide(provider);
         break;
      case 3:
         ListHolder listHolder = (ListHolder)this.target;
         ValueProvider listProvider = (ValueProvider)this.argument;

         synchronized(listHolder) {
            // While values is null, the provider is queued for later. Once values exists, the
            // provider is resolved at once with get(), and only its result is kept.
            if(listHolder.values == null) {
               listHolder.providers.add(listProvider);
            } else {
               listHolder.values.add(listProvider.get());
            }

            return;
         }
      case 4:
         AudioRecorder recorder = (AudioRecorder)this.target;
         Throwable audioError = (Throwable)this.argument;
         Logger.e("Recorder", "Error occurred after audio source started.", audioError);
         // Only AudioSourceException is forwarded to the recorder's error consumer. Any other
         // throwable is only logged.
         if(audioError instanceof AudioSourceException) {
            ((androidx.camera.core.internal.a_2)recorder.errorConsumer).accept(audioError);
            return;
         }
         break;
      case 5:
         AudioInput audioInput = (AudioInput)this.target;
         SourceState sourceState = (SourceState)this.argument;
         // Ordinals 0 and 1 accept a new source, replacing the current one only if it differs.
         // Ordinal 2 counts as released and throws. Any other state ignores the request.
         switch(StringFormatter.ordinalOf(audioInput.state)) {
         case 0:
         case 1:
            if(audioInput.source != sourceState) {
               audioInput.setSource(sourceState);
               return;
            }
            break;
         case 2:
            throw new AssertionError("AudioSource is released");
         default:
            return;
         }
         break;
      case 6:
         AudioInput releasingInput = (AudioInput)this.target;
         Canceller releaseCompleter = (Canceller)this.argument;
         try {
            int releaseOrdinal = StringFormatter.ordinalOf(releasingInput.state);
            // The release steps run only from ordinal 0 or 1. The completer is set to null in
            // every case, so a repeated release request still succeeds without redoing the work.
            if(releaseOrdinal == 0 || releaseOrdinal == 1) {
               releasingInput.setSource(null);
               ((AtomicBoolean)releasingInput.stateHolder.stopped).getAndSet(true);
               ReleaseState release = releasingInput.releaseState;
               // getAndSet makes sure the RetryTask is submitted at most once per ReleaseState,
               // even if release is requested again.
               if(!release.released.getAndSet(true)) {
                  release.executor.execute(new RetryTask(release, 3));
               }
               releasingInput.shutdown();
               // The state change is made last, after the source is cleared and shutdown() has
               // run.
               releasingInput.setState(3);
            }
            releaseCompleter.set(null);
         } catch (Throwable releaseError) {
            // Any throwable from the steps above, including one from the executor, is reported
            // through the completer instead of propagating.
            releaseCompleter.setException(releaseError);
         }
         return;
      case 7:
         AudioInput amplitudeSource = (AudioInput)this.target;
         AudioRecorder amplitudeTarget = (AudioRecorder)this.argument;
         // Copies the source's current audioLevel into the recorder's shared state object.
         double audioLevel = amplitudeSource.audioLevel;
         ((PaymentState)amplitudeTarget.paymentState).audioLevel = audioLevel;
         break;
      case 8:
         HomeActivity.onNewVersion((HomeActivity)this.target, (NewVersionModel)this.argument);
         break;
      case 9:
         ThreadSettings threadSettings = (ThreadSettings)this.target;
         Runnable task = (Runnable)this.argument;
         // Priority and strict-mode policy are applied to the current thread before the wrapped
         // task runs, so the task runs under them. A null policy leaves the thread's existing
         // policy in place.
         android.os.Process.setThreadPriority(threadSettings.priority);
         StrictMode.ThreadPolicy threadPolicy = threadSettings.threadPolicy;
         if(threadPolicy != null) {
            StrictMode.setThreadPolicy(threadPolicy);
         }

         task.run();
         return;
      case 10:
         Callable callable = (Callable)this.target;
         Completer completer = (TaskCompleter)((CompleterHolder)this.argument).completer;

         try {
            // The callable's value completes the completer. An Exception fails it instead, while
            // an Error propagates out of run().
            completer.complete(callable.call());
            return;
         } catch (Exception callError) {
            completer.fail(callError);
            return;
         }
      case 11:
         TicketPaymentFieldWidget paymentField = (TicketPaymentFieldWidget)this.target;
         String amountText = (String)this.argument;
         int widgetFlags = TicketPaymentFieldWidget.FLAGS;
         // If either check on "." or "," holds, "0" is appended to the text through
         // HtmlUtils.concat before any parsing.
         if(StringsKt.z(amountText, ".") || StringsKt.z(amountText, ",")) {
            amountText = HtmlUtils.concat(amountText, "0");
         }

         androidx.room.c_2 amountListener = paymentField.onAmountChanged;
         if(amountListener != null) {
            // Each listener parses the text on its own, and a null listener is skipped.
            amountListener.invoke(ViewUtils.parseAmount(amountText));
         }

         Function1 textListener = paymentField.onTextChanged;
         if(textListener != null) {
            double parsedAmount = ViewUtils.parseAmount(amountText);
            String displayText;
            // When parseAmount returns exactly 0.0, the text listener receives "100.00" instead of
            // the typed text. Any non-zero amount, such as one parsed from "12.5", is passed
            // through unchanged.
            if(parsedAmount == 0.0D) {
               displayText = "100.00";
            } else {
               displayText = amountText;
            }

            textListener.invoke(new PriceText(displayText));
            return;
         }
         break;
      case 12:
         SparseArrayCache sparseCache = (SparseArrayCache)this.target;
         LongSparseArray sparseArray = (LongSparseArray)this.argument;
         com.bumptech.glide.c_2.p(sparseCache, sparseArray);
         break;
      case 13:
         EventSink eventSink = (EventSink)this.target;
         Event event = (Event)this.argument;
         // The event is dispatched with Unit as its payload.
         Unit unit = Unit.INSTANCE;
         ((EventSinkImpl)eventSink).dispatch(event, unit);
         break;
      case 14:
         CameraHolder cameraHolder = (CameraHolder)this.target;
         ResultCallback cameraResult = (ResultCallback)this.argument;
         ((CallbackOwner)cameraHolder.owner).callback.deliver(cameraResult);
         break;
      case 15:
         DownloadHolder downloadHolder = (DownloadHolder)this.target;
         ResultCallback result = (ResultCallback)this.argument;
         PlayerHolder playerHolder = downloadHolder.playerHolder;
         String playerTag = Constants.TAG;
         PlayerCore player = playerHolder.player;
         // The result is stored on the player before event 25 is sent, so listeners reacting to
         // that event can read lastResult.
         player.lastResult = result;
         player.listeners.sendEvent(25, new EventCallback(result));
         return;
      case 16:
         DownloadHolder eventPlayer = (DownloadHolder)this.target;
         StatsCounter counters = (StatsCounter)this.argument;
         // Empty block acts as a memory barrier for the counters.
         synchronized(counters) {
         }

         PlayerHolder eventHolder = eventPlayer.playerHolder;
         String eventTag = Constants.TAG;
         AnalyticsDispatcher analytics = eventHolder.player.analytics;
         // The event context is built for the analytics' current media period. Event 1020 is then
         // sent with an EventTask that wraps the counters.
         EventContext eventContext = analytics.createEventContext((PeriodId)analytics.mediaState.current);
         EventTask eventTask = new EventTask(eventContext, counters, 7);
         analytics.sendEvent(eventContext, 1020, eventTask);
         return;
      case 17:
         ArrayList redirects = (ArrayList)this.target;
         IMVerificationActivity activity = (IMVerificationActivity)this.argument;
         int activityMode = IMVerificationActivity.o;
         // Only the first redirect item is used; an empty list throws IndexOutOfBoundsException.
         String url = ((RedirectItem)redirects.get(0)).url;
         RedirectTask redirectTask = new RedirectTask(activity, 7);
         DebugLog debugLog = DebugLog.Companion.getInstance();
         // Appends a line naming the url to the shared debug log string before the request starts.
         debugLog.log = HtmlUtils.build(new StringBuilder(), debugLog.log, "startGetRedirect url ", url, " \n");
         // The activity is passed as the lifecycle owner when observing, so delivery of the
         // redirect response follows the activity's lifecycle. The DispatchingObserver carries the
         // RedirectTask and the url.
         NetworkClient.Companion.getInstance().service().getRedirect(url).observe(activity, new DispatchingObserver(1, redirectTask, url));
         return;
      case 18:
         CodecState codecState = (CodecState)this.target;
         CodecListener codecListener = (CodecListener)this.argument;
         codecState.listeners.remove(codecListener);
         return;
      case 19:
         Executor executor = (Executor)this.target;
         CodecCallback codecCallback = (CodecCallback)this.argument;
         // Posts a type 4 CodecTask for the callback onto the given executor.
         executor.execute(new CodecTask(codecCallback, 4));
         return;
      case 20:
         CodecState pendingState = (CodecState)this.target;
         Canceller pendingCompleter = (Canceller)this.argument;
         pendingState.completers.remove(pendingCompleter);
         return;
      case 21:
         Map.Entry observerEntry = (Map.Entry)this.target;
         StreamInfo streamInfo = (StreamInfo)this.argument;
         ((Observable.Observer)observerEntry.getKey()).onNewData(streamInfo);
         return;
      case 22:
         ObserverHolder observerHolder = (ObserverHolder)this.target;
         Observable.Observer observer = (Observable.Observer)this.argument;
         Map observers = observerHolder.observers;
         observers.remove(observer);
         break;
      case 23:
         ((Observable.Observer)this.target).onNewData((StreamInfo)this.argument);
         return;
      case 24:
         CodecCallback errorCallback = (CodecCallback)this.target;
         MediaCodec.CodecException codecError = (MediaCodec.CodecException)this.argument;
         CodecState erroredState = errorCallback.codecState;
         // Ordinal 0 and ordinals 7 and 8 ignore the error. Ordinals 1 to 6 pass it to handleError
         // with code 1 and the exception's message. Any other ordinal throws.
         switch(StringFormatter.ordinalOf(erroredState.state)) {
         case 0:
            return;
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            erroredState.handleError(1, codecError.getMessage(), codecError);
            return;
         case 7:
         case 8:
            return;
         default:
            throw new IllegalStateException("Unknown state: ".concat(Clock.nameOf(erroredState.state)));
         }
      case 25:
         CodecCallback formatCallback = (CodecCallback)this.target;
         MediaFormat mediaFormat = (MediaFormat)this.argument;
         // Once the codec has been reset, a format change is logged and dropped.
         if(formatCallback.reset) {
            Logger.w(formatCallback.codecState.tag, "Receives onOutputFormatChanged after codec is reset.");
            return;
         }

         switch(StringFormatter.ordinalOf(formatCallback.codecState.state)) {
         case 0:
         case 7:
         case 8:
            return;
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            CodecOutputListener outputListener;
            Executor listenerExecutor;
            // The listener and its executor are read together under the state's lock, so they form
            // a matching pair, and are then used outside the lock.
            synchronized(formatCallback.codecState.lock) {
               CodecState lockedState = formatCallback.codecState;
               outputListener = lockedState.outputListener;
               listenerExecutor = lockedState.listenerExecutor;
            }

            try {
               // Wrapping the call in a type 26 task makes onOutputFormat run on the listener's
               // executor instead of the calling thread. A rejected submission is logged, not
               // thrown.
               CallbackTask formatTask = new CallbackTask(26, outputListener, mediaFormat);
               listenerExecutor.execute(formatTask);
            } catch (RejectedExecutionException rejected) {
               Logger.e(formatCallback.codecState.tag, "Unable to post to the supplied executor.", rejected);
            }
            return;
         default:
            throw new IllegalStateException("Unknown state: ".concat(Clock.nameOf(formatCallback.codecState.state)));
         }
      case 26:
         CodecOutputListener formatListener = (CodecOutputListener)this.target;
         MediaFormat outputFormat = (MediaFormat)this.argument;
         // The raw MediaFormat is wrapped before it reaches the listener.
         FormatWrapper formatWrapper = new FormatWrapper(outputFormat, 1);
         formatListener.onOutputFormat(formatWrapper);
         return;
      case 27:
         CodecOutputListener dataListener = (CodecOutputListener)this.target;
         CodecData codecData = (CodecData)this.argument;
         dataListener.onData(codecData);
         return;
      case 28:
         SurfaceConsumer surfaceConsumer = (SurfaceConsumer)this.target;
         Surface newSurface = (Surface)this.argument;
         surfaceConsumer.setSurface(newSurface);
         return;
      default:
         // Reached by any taskType not matched above. It builds a new Surface from the given
         // texture, points every registered player at it, then releases the previous texture and
         // surface.
         TextureSurfaceManager surfaceManager = (TextureSurfaceManager)this.target;
         SurfaceTexture surfaceTexture = (SurfaceTexture)this.argument;
         SurfaceTexture oldTexture = surfaceManager.surfaceTexture;
         Surface oldSurface = surfaceManager.surface;
         Surface surface = new Surface(surfaceTexture);
         surfaceManager.surfaceTexture = surfaceTexture;
         surfaceManager.surface = surface;
         // Iterating a CopyOnWriteArrayList works on a snapshot, so players added or removed at
         // the same time do not disturb this loop.
         Iterator players = ((CopyOnWriteArrayList<PlayerHolder>)surfaceManager.players).iterator();

         while(players.hasNext()) {
            ((PlayerHolder)players.next()).player.setVideoSurface(surface);
         }

         // The old objects are released only after every listed player has switched to the new
         // surface. Null old values, as before any texture was set, are skipped.
         if(oldTexture != null) {
            oldTexture.release();
         }

         if(oldSurface != null) {
            oldSurface.release();
            return;
         }
      }

   }
}
