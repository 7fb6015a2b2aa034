/*
 * Groups static helpers that each forward to a single platform call, for building window insets,
 * view transitions, status bar contrast, typed asset files and image writers.
 */
package app.camera;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.Insets;
import android.media.ImageWriter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import java.io.FileNotFoundException;

/**
 * Never instantiated; it only holds static methods.
 */
public abstract class WindowApiHelper {
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static AssetFileDescriptor openTypedAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Asks only for image MIME types and passes no cancellation signal.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static ImageWriter createImageWriter(Surface surface) {
        // Allows two queued images in format 35, the same values as the isolated reader in
        // CaptureOutputSurface.
        return ImageWriter.newInstance(surface, 2, 35);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        // Starts from the given insets' values, so only the fields set afterwards change.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void disableStatusBarContrastEnforced(Window window) {
        // With false the system adds no contrast scrim behind the status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
