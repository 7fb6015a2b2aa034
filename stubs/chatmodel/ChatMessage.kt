// Stand-in for the Oracle ODA chat SDK's message and payload models.
package chatmodel

import java.util.Date

open class ChatPayload(@JvmField val payloadType: Int) {
    @JvmField var extras: Any? = null

    fun type(): Int = payloadType
}

class SystemPayload(payloadType: Int) : ChatPayload(payloadType)

class ControlPayload(payloadType: Int) : ChatPayload(payloadType)

class ChatMessage(@JvmField val raw: String?, @JvmField val payload: ChatPayload, @JvmField val source: String, @JvmField val date: Date) {
    @JvmField var read: Boolean = true
    @JvmField var id: Int = 0
}
