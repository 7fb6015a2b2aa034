/*
 * Routes callbacks from several unrelated interfaces through one class, casting the stored target
 * to whatever each callback needs. For some methods the kind picks the branch; apply,
 * onImageAvailable and then ignore it. Each instance therefore works only for the callback whose
 * target type it was built with.
 */
package app.camera;

import android.content.Intent;
import android.media.Image;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import be.evvaria.meridianbet.ui.HomeActivity;

import video.VideoCaptureHost;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.e0_2;
import com.google.firebase.messaging.g0;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

public final class SwitchingListener implements ImageReaderProxy.OnImageAvailableListener, AsyncFunction, ActivityResultCallback,
        Continuation, OnCompleteListener, ObjectConstructor {

    /**
     * A target of the wrong type for the callback that runs fails with a ClassCastException.
     */
    public final Object target;
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    /**
     * The capture host is not kept; only the builder becomes the target.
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
    public ListenableFuture apply(Object obj) {
        // Whatever the function returns must be a ListenableFuture, or the cast fails.
        return (ListenableFuture) ((Function1) target).invoke(obj);
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kind 7: the home screen's permission request; other kinds are not served here.
        switch (kind) {
            case 7:
                HomeActivity.onPermissionsResult((HomeActivity) target, (Map) obj);
                break;
        }
    }

    @Override
    public Object construct() {
        Object obj = target;
        switch (kind) {
            case 18:
                Constructor constructor = (Constructor) obj;
                try {
                    // A null varargs array means no arguments, so the constructor must take none.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The constructor's own exception is reported, not the reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            // Every kind other than 18 treats the target as a Class and creates an instance
            // without running any constructor.
            default:
                Class cls = (Class) obj;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException(androidx.lifecycle.i.m("Unable to create instance of ", ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", cls), e);
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 15:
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
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        CaptureOutputSurface captureOutputSurface = (CaptureOutputSurface) target;
        // Holding the lock stops the surface from closing or changing its timestamp in the middle
        // of a frame.
        synchronized (captureOutputSurface.lock) {
            if (captureOutputSurface.closed) {
                return;
            }
            // Both a missing image and a missing underlying image end the callback without writing
            // anything.
            ImageProxy imageProxy = imageReaderProxy.acquireNextImage();
            if (imageProxy == null) {
                return;
            }
            Image image = imageProxy.getImage();
            if (image == null) {
                return;
            }
            // With the override on and timestamp 5000, the frame is stamped 5000; at -1 it keeps
            // its own.
            if (captureOutputSurface.useTimestamp) {
                long timestamp = captureOutputSurface.timestamp;
                if (timestamp != -1) {
                    image.setTimestamp(timestamp);
                }
            }
            // The writer exists here because this listener is attached only on the intermediate
            // path.
            captureOutputSurface.imageWriter.queueInputImage(image);
        }
    }

    @Override
    public Object then(Task task) throws IOException {
        // A failed task rethrows its IOException here.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Keys are checked in order, so a bundle holding both a registration id and an error
        // returns the id.
        String registrationId = bundle.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        // "RST" is mapped to its own message; any other error text becomes the exception message.
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        // A bundle with none of the three keys is logged and reported as unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
