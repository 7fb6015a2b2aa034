// Stand-in for play-services-basement's SafeParcelWriter (renamed): field headers and parcelable fields.
package parcelwriter

import android.os.Parcel
import android.os.Parcelable

object ParcelFieldWriter {
    /** Writes a variable-size field header and returns where its data starts. */
    @JvmStatic
    fun beginHeader(parcel: Parcel, id: Int): Int {
        parcel.writeInt(-65536 or id)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    /** Writes the data size into the header that beginHeader started. */
    @JvmStatic
    fun finishHeader(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    /** Writes a fixed-size field header. */
    @JvmStatic
    fun writeSize(parcel: Parcel, id: Int, size: Int) {
        parcel.writeInt((size shl 16) or id)
    }

    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value == null) return
        val start = beginHeader(parcel, id)
        value.writeToParcel(parcel, flags)
        finishHeader(parcel, start)
    }
}
