// Stand-in for the Oracle ODA chat SDK's incoming-message handler: the session's history, the
// view callbacks, the agent timer and message storage. Called members only.
package chat

import android.content.SharedPreferences
import chatui.ChatView
import events.ChatEvent
import org.json.JSONObject
import storage.StoredMessage
import java.util.Timer

class ChatHistory {
    @JvmField val messages: MutableList<Any?> = ArrayList()
}

class ChatCallbacks {
    @JvmField var view: ChatView? = null
}

interface TypingCallbacks {
    fun setTyping(typing: Boolean)
}

class MessageHandler(@JvmField val sessionId: String?, @JvmField val contextHolder: Any?) {
    @JvmField val history: ChatHistory = ChatHistory()
    @JvmField var callbacks: ChatCallbacks? = null
    @JvmField var agentTimer: Timer? = null
    @JvmField val stored: MutableList<StoredMessage> = ArrayList()
    @JvmField val events: MutableList<ChatEvent> = ArrayList()

    fun postEvent(event: ChatEvent, meta: JSONObject?) {
        events.add(event)
    }

    /** Stores the message and returns its row id. */
    fun insert(message: StoredMessage): Long {
        stored.add(message)
        message.id = stored.size.toLong()
        return message.id
    }

    companion object {
        @JvmField var activeCallbacks: TypingCallbacks? = null

        @JvmStatic
        lateinit var prefs: SharedPreferences

        /** The meta data without the agent name, which is shown separately. */
        @JvmStatic
        fun cleanMeta(meta: JSONObject?): JSONObject? {
            if (meta == null) return null
            val copy = JSONObject(meta.toString())
            copy.remove("agentName")
            return copy
        }
    }
}
