// Stand-in for play-services-location internals (the location manager service proxy, its client,
// request/registration parcels and callback binders) under their renamed names. Called members only.
package location

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.measurement.y_2
import features.ApiFeature
import listeners.ListenerRef

class LocationService(remote: IBinder?) : y_2(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService")

open class LocationServiceClient(@JvmField val remote: IBinder?) {
    @JvmField val listeners: HashMap<Any?, Any?> = HashMap()
    @JvmField var features: Array<ApiFeature>? = null

    fun availableFeatures(): Array<ApiFeature>? = features

    fun service(): Any = LocationService(remote)
}

class CallbackTransport(@JvmField val listenerRef: ListenerRef) : Binder()

class InternalLocationRequest(
    @JvmField val request: Any?,
    @JvmField val clients: List<Any?>?,
    @JvmField val hideFromAppOps: Boolean,
    @JvmField val forceCoarse: Boolean,
    @JvmField val exemptFromBackgroundThrottle: Boolean,
    @JvmField val bypass: Boolean,
    @JvmField val maxUpdateAgeMillis: Long,
)

class UpdateCallback(@JvmField val source: Any?, @JvmField val transport: CallbackTransport) : Binder()

class ResultBinder(@JvmField val status: Any?, @JvmField val source: Any?) : Binder()

class UpdateRegistration(
    @JvmField val operation: Int,
    @JvmField val previous: CallbackTransport?,
    @JvmField val transport: CallbackTransport?,
    @JvmField val pendingIntent: Any?,
    @JvmField val tag: String,
)

class UpdateRequest(
    @JvmField val operation: Int,
    @JvmField val request: InternalLocationRequest?,
    @JvmField val pendingIntent: Any?,
    @JvmField val transport: CallbackTransport?,
    @JvmField val listener: Any?,
    @JvmField val callback: UpdateCallback?,
    @JvmField val tag: String,
)

object ParcelWriter {
    /** Same as writeTyped: a presence flag, then the Parcelable value. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Any?) = writeTyped(parcel, value)

    /** Writes a presence flag, then the value when it is Parcelable. */
    @JvmStatic
    fun writeTyped(parcel: Parcel, value: Any?) {
        if (value is Parcelable) {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
