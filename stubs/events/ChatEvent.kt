// Stand-in for the Oracle ODA chat SDK's chat event (kind 1: the agent's name).
package events

class ChatEvent(@JvmField val kind: Int) {
    @JvmField var text: String? = null
}
