// Adapter: stands in for play-services-base's renamed ListenerHolder.ListenerKey: the listener (a) and
// its type name (b).
package com.google.android.gms.common.api.internal

class k_2(@JvmField val a: Any?, @JvmField val b: String)
