// Stand-in for the Oracle ODA chat SDK's conversation view callbacks and UI tasks.
package chatui

import chatmodel.ChatMessage

open class ChatView {
    @JvmField var sessionListener: Any? = null
    @JvmField val shown: MutableList<ChatMessage?> = ArrayList()

    open fun showMessage(message: ChatMessage?) {
        shown.add(message)
    }
}

class ChatViewTask(@JvmField val view: ChatView, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}

interface SessionEndListener
