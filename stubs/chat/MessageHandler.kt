// Stand-in for the Oracle ODA chat SDK's incoming-message handler: the session's history, the
// view callbacks, the agent timer and message storage. Called members only.
package chat

import android.content.SharedPreferences
import chatui.ChatView
import conversation.db.ConversationInsertAdapter
import conversation.db.ConversationRepository
import q40.ConversationEntity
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
    @JvmField val events: MutableList<ChatEvent> = ArrayList()
    /** The SDK's conversation store (its Room database's repository). */
    @JvmField var repository: ConversationRepository? = null

    fun postEvent(event: ChatEvent, meta: JSONObject?) {
        events.add(event)
    }

    /** Stores the message as a row of the Conversation table and returns its row id. */
    fun insert(message: StoredMessage): Long {
        val entity = ConversationEntity()
        entity.userId = message.sessionId ?: ""
        entity.type = message.source
        entity.payload = message.payload
        entity.timeStamp = message.timestamp
        entity.status = message.read
        entity.deliveryStatus = true
        message.id = (repository!!.insertAdapter as ConversationInsertAdapter).insertAndReturnId(entity)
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
