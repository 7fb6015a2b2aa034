// Stand-in for play-services-base's ListenerHolder reference under its renamed name: the holder in use.
package listeners

import com.google.android.gms.common.api.internal.m_2

class ListenerRef(@JvmField var current: Any?) {
    fun holder(): m_2 = current as m_2
}
