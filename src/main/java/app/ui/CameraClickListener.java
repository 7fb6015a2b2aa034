/*
 * Handles a click for a fragment host, and the mode fixed at construction picks the behaviour.
 * Mode 0 passes through three gates in order. The device must report a camera, the camera
 * permission must already be granted, and only then is the navigator asked to open the barcode
 * scanner. Failing the first gate shows a localized no-camera message, and failing the second
 * requests the permission instead. Any other mode dismisses the host.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import base.BaseFragment;
import app.navigation.FragmentNavigator;
import be.evvaria.meridianbet.common.R;

public final class CameraClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the camera flow and every other value dismisses.
     */
    public final int mode;
    public final FragmentHost host;

    public CameraClickListener(FragmentHost fragmentHost, int mode) {
        this.mode = mode;
        this.host = fragmentHost;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        FragmentHost fragmentHost = this.host;
        boolean hasCamera = false;
        switch (mode) {
            case 0:
                // A missing context or package manager leaves hasCamera false, so a host without a
                // context gets the no-camera message.
                Context context = fragmentHost.getContext();
                if (context != null) {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        hasCamera = packageManager.hasSystemFeature("android.hardware.camera");
                    }
                }
                if (!hasCamera) {
                    BaseFragment.showMessage$default(fragmentHost, fragmentHost.getLocalizedString(R.string.no_camera), true, null, 12);
                    return;
                }
                FragmentActivity activity = fragmentHost.getActivity();
                // A null activity counts as not granted, so it also leads to the permission
                // request rather than the scanner.
                if (!(activity != null && ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0)) {
                    fragmentHost.requestPermissions(new String[]{"android.permission.CAMERA"}, 88);
                    return;
                }
                FragmentNavigator navigator = fragmentHost.navigator;
                if (navigator == null) {
                    navigator = null;
                }
                navigator.scanBarcode();
                return;
            default:
                fragmentHost.dismiss();
                return;
        }
    }
}
