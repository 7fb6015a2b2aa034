// Adapter: stands in for play-services-base's renamed ListenerHolder: the listener (a) and its key (b).
package com.google.android.gms.common.api.internal

class m_2(@JvmField var a: Any?, @JvmField var b: Any?)
