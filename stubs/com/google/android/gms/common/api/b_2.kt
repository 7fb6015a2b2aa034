// Adapter: stands in for play-services-base's Api.ApiOptions.NoOptions holder (renamed): a = NO_OPTIONS.
package com.google.android.gms.common.api

object b_2 {
    @JvmField
    val a: a_2 = a_2(Api.ApiOptions.NO_OPTIONS)
}
