// Stand-in for the Oracle ODA chat SDK's location callback: hands each fix to the chat screen's location helper.
package callback;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import location.ResetDialogComponent;

public final class LocationCallbackImpl extends LocationCallback {
    public final ResetDialogComponent helper;

    public LocationCallbackImpl(ResetDialogComponent helper) {
        this.helper = helper;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        Location location = result.getLastLocation();
        if (location != null) {
            helper.onLocation(location);
        }
    }
}
