// Stand-in for play-services-wallet's PaymentDataRequest (renamed): the JSON request it carries.
package payments

import android.os.Parcel
import android.os.Parcelable

class PaymentRequest(@JvmField val json: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json)
    }
}
