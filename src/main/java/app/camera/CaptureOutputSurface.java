/*
 * Picks where camera frames are written: either straight to the caller's surface, or to the
 * surface of an isolated image reader whose frames a SwitchingListener copies on to the caller's
 * surface through an ImageWriter. The lock, the closed flag and the timestamp are shared with that
 * listener, which reads them only while holding the lock.
 */
package app.camera;

import android.media.ImageWriter;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageReaderProxys;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;
import androidx.camera.extensions.internal.compat.quirk.DeviceQuirks;

public final class CaptureOutputSurface {
    public final ImageWriter imageWriter;
    public final ImageReaderProxy imageReader;
    public final Surface mSurface;
    /**
     * The listener checks this under the lock and drops every frame once it is true.
     */
    public boolean closed = false;
    public final boolean useTimestamp;
    public final boolean mIntermediateEnabled;
    public final Object lock = new Object();
    /**
     * A value of -1 means no override, so frames keep their own timestamps.
     */
    public long timestamp = -1;

    public CaptureOutputSurface(Surface surface, Size size, boolean useTimestamp) {
        this.useTimestamp = useTimestamp;
        // The intermediate path is wanted when the quirk is reported or timestamps must be
        // rewritten: no quirk and false gives false, and either condition gives true.
        if (DeviceQuirks.get(CaptureOutputSurfaceOccupiedQuirk.class) == null && !useTimestamp) {
            this.mIntermediateEnabled = false;
        } else {
            this.mIntermediateEnabled = true;
        }
        // Frames go through an isolated reader and are written on to the real surface.
        if (Build.VERSION.SDK_INT >= 29 && this.mIntermediateEnabled) {
            Logger.d("CaptureOutputSurface", "Enabling intermediate surface");
            ImageReaderProxy imageReaderProxyCreateIsolatedReader = ImageReaderProxys.createIsolatedReader(size.getWidth(), size.getHeight(), 35, 2);
            this.imageReader = imageReaderProxyCreateIsolatedReader;
            this.mSurface = imageReaderProxyCreateIsolatedReader.getSurface();
            this.imageWriter = WindowApiHelper.createImageWriter(surface);
            // The listener gets kind 0 but its image callback ignores kind and only needs this
            // object as target; the direct executor runs it on the reader's own callback thread.
            imageReaderProxyCreateIsolatedReader.setOnImageAvailableListener(new SwitchingListener(this, 0), CameraXExecutors.directExecutor());
            // Returning here keeps the final fields from being assigned a second time below.
            return;
        }
        this.mSurface = surface;
        this.imageReader = null;
        this.imageWriter = null;
    }
}
