// Stand-in for the Oracle ODA chat SDK's location helper: asks the fused location client for updates and
// hands each fix to the chat controller.
package location;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import callback.LocationCallbackImpl;

import com.google.android.gms.common.api.g_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import controller.FragmentComponent;

public final class ResetDialogComponent {
    public FragmentComponent component;
    public LocationManager locationManager;
    public g_2 client;
    public LocationRequest locationRequest;
    public LocationCallbackImpl locationCallback;

    /** Starts updates when the location permission is granted; otherwise does nothing. */
    public void startLocationUpdates() {
        if (client == null || locationRequest == null || locationCallback == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(client.context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.getFusedLocationProviderClient(client.context)
                .requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    /** A new fix: the controller keeps it as the location to send. */
    public void onLocation(Location location) {
        if (component != null) {
            component.lastLocation = location;
        }
    }
}
