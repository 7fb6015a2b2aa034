package app.camera;

import app.dispatch.SwitchingFunction;
import functions.WalletFragment;

import kotlinx.coroutines.Job;

import android.content.Intent;
import android.graphics.Canvas;
import android.media.Image;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.fragment.app.t1_2;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import be.evvaria.meridianbet.ui.HomeActivity;

import account.AccountFragment;
import account.CodeDialog;

import video.StreamUpdateCallback;
import video.VideoCaptureHost;

import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.firebase.messaging.e0_2;
import com.google.firebase.messaging.g0;
import com.google.gson.internal.l_2;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.events.Event;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.sdk.getidlib.ui.features.form.FormFieldsFragment;
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment;
import com.ixrevan.sns.internal.core.domain.a_2$z;
import com.ixrevan.sns.internal.core.presentation.camera.CameraX;

import de.zalvenex.mobile.okhttp3.Call;
import de.zalvenex.mobile.okhttp3.EventListener;
import de.zalvenex.mobile.okhttp3.internal.Util;

import futures.Canceller;
import futures.DateUtils;

import accessibility.ContextContributor;
import accessibility.ViewCommandArgs;

import result.ResultCallback;
import result.ResultPayload;

import concurrent.ListenableResult;

import reflection.ReflectionUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One object implementing many single-method callbacks; kind picks the branch in methods that
 * switch on it, and target is cast to whatever type that branch expects, so a mismatched kind and
 * target fails with ClassCastException at call time.
 */
public final class SwitchingListener implements ImageReaderProxy.OnImageAvailableListener, DateUtils, WebViewCompat.WebViewStartUpCallback,
        EventListener.Factory, AsyncFunction, ResultCallback, ContextContributor, MaterialShapeDrawable.OnCornerSizeChangeListener,
        CanvasCompat.CanvasOperation, Continuation, OnCompleteListener, l_2, MarketingCloudSdk.WhenReadyListener,
        SFMCSdkReadyListener, t1_2, AccountFragment, ImageAnalysis.Analyzer {

    public final Object target;
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    /**
     * The video-capture argument is not kept; only the builder is stored, with kind 8 so
     * attachCompleter takes its default branch.
     */
    public SwitchingListener(VideoCaptureHost videoCapture, SessionConfig.Builder builder) {
        this.kind = 8;
        this.target = builder;
    }

    public SwitchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public CodeDialog transform(CodeDialog codeDialog) {
        return a_2$z.a((com.ixrevan.sns.internal.core.domain.a_2) target, codeDialog);
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        CameraX.a((CameraX) target, imageProxy);
    }

    @Override
    public ListenableResult apply(Object obj) {
        return (ListenableResult) ((SwitchingFunction) target).invoke(obj);
    }

    @Override
    public Object attachCompleter(Canceller canceller) {
        // Kind 1 and kinds 2 and 3 hand off to other objects; every other kind, including 8, is
        // treated as a SessionConfig.Builder.
        switch (kind) {
            case 1: {
                Job job = (Job) target;
                job.invokeOnCompletion(new WalletFragment(1, canceller, job));
                // The returned string is only a debug label for the completer, not a result value.
                return "Deferred.asListenableFuture";
            }
            case 2:
                return CameraRepository.b((CameraRepository) target, canceller);
            case 3:
                return LiveDataObservable.a((LiveDataObservable) target, canceller);
            default: {
                SessionConfig.Builder builder = (SessionConfig.Builder) target;
                // Tagging with the canceller's hash lets the capture session tell which
                // stream-update request a frame belongs to.
                builder.addTag("androidx.camera.video.VideoCapture.streamUpdate", canceller.hashCode());
                // The flag is shared by the callback and the cancellation listener so the two
                // agree on whether the update has already been settled.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                StreamUpdateCallback streamUpdateCallback = new StreamUpdateCallback(atomicBoolean, canceller, builder);
                // The cancellation listener is registered before the capture callback is added, so
                // a cancel that arrives early still reaches the builder and callback; the direct
                // executor runs it on the cancelling thread.
                canceller.addCancellationListener(new androidx.camera.core.processing.c_2(atomicBoolean, builder, streamUpdateCallback, 10), CameraXExecutors.directExecutor());
                builder.addRepeatingCameraCaptureCallback(streamUpdateCallback);
                // Label matches the tag value, for example a hash of 255 gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(canceller.hashCode()));
            }
        }
    }

    @Override
    public void handleEvent(Object obj) {
        // Any kind not listed, not just one specific value, falls through to the default and is
        // cast accordingly.
        switch (kind) {
            case 7:
                HomeActivity.onPermissionsResult((HomeActivity) target, (Map) obj);
                break;
            case 22:
                FormFieldsFragment.D0((FormFieldsFragment) target, (ResultPayload) obj);
                break;
            case 23:
                LibraryDocumentFragment.F0((LibraryDocumentFragment) target, (ResultPayload) obj);
                break;
            case 27:
                com.ixrevan.sns.internal.features.presentation.camera.a_2.a((com.ixrevan.sns.internal.features.presentation.camera.a_2) target, (Map) obj);
                break;
            case 28:
                com.ixrevan.sns.internal.features.presentation.camera.b_2.a((com.ixrevan.sns.internal.features.presentation.camera.b_2) target, (Map) obj);
                break;
            default:
                com.ixrevan.sns.internal.features.presentation.camera.video.a_2.a((com.ixrevan.sns.internal.features.presentation.camera.video.a_2) target, (Map) obj);
                break;
        }
    }

    @Override
    public Object c() {
        Object obj = target;
        switch (kind) {
            case 18:
                Constructor constructor = (Constructor) obj;
                try {
                    // A null varargs array means no arguments, so only a no-argument constructor
                    // succeeds.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause is unwrapped so the exception thrown by the constructor body is
                    // reported rather than the reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    m4_2 accessHelper = ReflectionUtils.instance;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            default:
                Class cls = (Class) obj;
                try {
                    // Fallback creation without calling any constructor; any failure is rethrown
                    // with advice on registering a creator or adapter.
                    return com.google.gson.internal.r_2.a.a(cls);
                } catch (Exception e) {
                    throw new RuntimeException(androidx.lifecycle.i.m("Unable to create instance of ", ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", cls), e);
                }
        }
    }

    @Override
    public EventListener create(Call call) {
        return Util.b((EventListener) target, call);
    }

    @Override
    public void d(Bundle bundle, String str) {
        com.ixrevan.sns.core.presentation.base.b_2.a((com.ixrevan.sns.core.presentation.base.b_2) target, str, bundle);
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 15:
                // Runs whether the task succeeded or failed; the task result is never read.
                e0_2.b((Intent) target);
                break;
            case 16:
                ((g0) target).b.trySetResult(null);
                break;
            default:
                ((ScheduledFuture) target).cancel(false);
                break;
        }
    }

    @Override
    public void onCornerSizeChange(float f) {
        MaterialButton.b((MaterialButton) target, f);
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        CaptureOutputSurface captureOutputSurface = (CaptureOutputSurface) target;
        synchronized (captureOutputSurface.lock) {
            // Checked under the same lock as close so no image is written after the surface is
            // closed.
            if (captureOutputSurface.closed) {
                return;
            }
            // A null image means the reader had nothing ready; the callback simply returns.
            ImageProxy imageProxy = imageReaderProxy.acquireNextImage();
            if (imageProxy == null) {
                return;
            }
            Image image = imageProxy.getImage();
            if (image == null) {
                return;
            }
            if (captureOutputSurface.useTimestamp) {
                long timestamp = captureOutputSurface.timestamp;
                // -1 is the "no timestamp set" value, so the camera's own timestamp is kept.
                if (timestamp != -1) {
                    image.setTimestamp(timestamp);
                }
            }
            // Hands the image to the writer, which writes it to the real output surface.
            captureOutputSurface.imageWriter.queueInputImage(image);
        }
    }

    @Override
    public void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        WebViewCompat.c((WebViewCompat.WebViewStartUpCallback) target, webViewStartUpResult);
    }

    @Override
    public boolean perform(View view, ViewCommandArgs arguments) {
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) target, view);
    }

    @Override
    public void ready(MarketingCloudSdk marketingCloudSdk) {
        Event.a((Event) target, marketingCloudSdk);
    }

    @Override
    public void ready(SFMCSdk sdk) {
        SFMCSdk.Companion.b((com.salesforce.marketingcloud.sfmcsdk.components.events.Event[]) target, sdk);
    }

    @Override
    public void run(Canvas canvas) {
        switch (kind) {
            case 12:
                MaskableFrameLayout.b((MaskableFrameLayout) target, canvas);
                break;
            default:
                NavigationView.a((NavigationView) target, canvas);
                break;
        }
    }

    @Override
    public Object then(Task task) throws IOException {
        // Task failures of type IOException are rethrown as-is from getResult.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are checked in order: a registration id wins, then an unregistered value, then an
        // error.
        String registrationId = bundle.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        // "RST" is mapped to a dedicated reset error; any other error text is passed through as
        // the message.
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        // A bundle with none of the expected keys is logged with a stack trace and reported as
        // service unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
