// Adapter: stands in for play-services' renamed base IInterface proxy: L() starts a call parcel with
// the interface token, N() transacts it and reads the reply's exception.
package com.google.android.gms.internal.measurement

import android.os.IBinder
import android.os.Parcel

open class y_2(@JvmField val remote: IBinder?, @JvmField val descriptor: String) {
    /** The remote binder (renamed field b). */
    val b: IBinder
        get() = remote!!

    /** The interface descriptor (renamed field c). */
    val c: String
        get() = descriptor

    fun L(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }

    /** Transacts the call parcel and returns the reply (the caller reads and recycles it). */
    fun M(parcel: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote?.transact(code, parcel, reply, 0)
            reply.readException()
        } finally {
            parcel.recycle()
        }
        return reply
    }

    fun N(parcel: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote?.transact(code, parcel, reply, 0)
            reply.readException()
        } finally {
            parcel.recycle()
            reply.recycle()
        }
    }
}
