// Stand-in for the Oracle ODA chat SDK's set-up and connection (BotsSDK.init and its bots service):
// opens the chat server's socket for the configured channel and user, hands its events to the SDK's
// socket handler (app.data.LocalePreferences.emit through JackpotSocketListener kind 1), keeps the
// conversation in the SDK's Room database and sends what the user types.
package chat

import android.app.Application
import android.content.Context
import android.net.Uri
import app.data.LocalePreferences
import app.jackpot.JackpotSocketListener
import com.bumptech.glide.SessionHolder
import config.AppConfig
import conversation.db.AvailabilityFragment
import conversation.db.ConversationRepository
import conversation.db.ResultNotifier
import l0.RepositoryHandle
import okhttp3.OkHttpClient
import okhttp3.Request
import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase
import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase_Impl
import org.json.JSONObject
import storage.StoredMessage
import java.text.SimpleDateFormat
import java.util.Date

object ChatSession {
    @JvmStatic var socket: ChatSocket? = null
        private set
    @JvmStatic var handler: MessageHandler? = null
        private set
    @JvmStatic var repository: ConversationRepository? = null
        private set
    private val client by lazy { OkHttpClient() }

    /** Sets the SDK up for [config] and connects; [callback] hears of the first open. */
    @JvmStatic
    fun start(app: Application, config: AppConfig, callback: ConnectCallback) {
        val repository = ConversationRepository(ConversationDatabase.get(app) as ConversationDatabase_Impl)
        this.repository = repository
        SessionHolder.start(config.userId)
        MessageHandler.prefs = app.getSharedPreferences("odaas_preferences", Context.MODE_PRIVATE)
        val handler = MessageHandler(config.userId, null)
        handler.repository = repository
        this.handler = handler
        val url = Uri.Builder().encodedPath("ws://" + config.host + "/chat/v1/chats/sockets/androidsdk")
            .appendQueryParameter("channelId", config.channelId)
            .appendQueryParameter("userId", config.userId).build().toString()
        val chatSocket = ChatSocket(app, url)
        chatSocket.connectCallback = callback
        chatSocket.setState(1)
        socket = chatSocket
        val listener = JackpotSocketListener(LocalePreferences(11, chatSocket, handler), 1)
        chatSocket.socket = client.newWebSocket(Request.Builder().url(url).build(), listener)
    }

    /**
     * Stores and sends the user's [text] and returns it as a message to show. Null when there is no
     * open connection.
     */
    @JvmStatic
    fun send(text: String): chatmodel.ChatMessage? {
        val chatSocket = socket ?: return null
        val handler = handler ?: return null
        if (chatSocket.connectionState != 2) return null
        val raw = JSONObject().put("userId", handler.sessionId)
            .put("messagePayload", JSONObject().put("type", "text").put("text", text)).toString()
        val stored = StoredMessage()
        stored.sessionId = handler.sessionId
        stored.source = "USER"
        stored.payload = raw
        stored.read = true
        stored.timestamp = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(Date())
        val payload = parsing.PayloadParser.parse(raw)!!
        val message = chatmodel.ChatMessage(raw, payload, "USER", Date())
        // Stored before it goes out, so the bot's answer is stored after it.
        Thread { message.id = handler.insert(stored).toInt() }.apply { start(); join() }
        if (!chatSocket.socket.send(raw)) return null
        handler.history.messages.add(message)
        return message
    }

    /** The current user's stored conversation, read on a worker thread as the SDK does (ResultNotifier kind 0). */
    @JvmStatic
    fun storedConversation(): List<q40.ConversationEntity> {
        val repository = repository ?: return emptyList()
        val owner = RepositoryHandle(AvailabilityFragment(repository))
        val lock = Thread()
        synchronized(lock) {
            Thread(ResultNotifier(owner, lock, 0)).start()
            (lock as java.lang.Object).wait()
        }
        @Suppress("UNCHECKED_CAST")
        return owner.result as List<q40.ConversationEntity>
    }

    /** The text a stored or received message payload shows. */
    @JvmStatic
    fun text(raw: String?): String {
        val json = try { JSONObject(raw ?: return "") } catch (e: Exception) { return "" }
        return (json.optJSONObject("messagePayload") ?: json).optString("text")
    }
}
