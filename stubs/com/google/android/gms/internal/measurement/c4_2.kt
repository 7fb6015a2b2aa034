// Adapter: stands in for an R8-merged helper class that holds, among others, Guava's
// Ascii.toLowerCase (E); hands on to Guava.
package com.google.android.gms.internal.measurement

import com.google.common.base.Ascii

object c4_2 {
    @JvmStatic
    fun E(value: String): String = Ascii.toLowerCase(value)

    /** The category the casino events send: a null category goes as the empty string. */
    @JvmStatic
    fun w(value: String?): String = value ?: ""
}
