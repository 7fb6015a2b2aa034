// Adapter: stands in for play-services-location's fused location client (renamed); a GoogleApi over
// LocationServices.API (api).
package client;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.location.LocationServices;

public final class LocationClientImpl extends g_2 {
    public static final Api api = LocationServices.API;

    public LocationClientImpl(Context context, Activity activity, Api clientApi, a_2 options, f_2 settings) {
        super(context, activity, clientApi, options, settings);
    }
}
