package extractor

/** The chat socket's callback holds the launcher that asked for the chat: app.chat.OracleChatLauncher. */
typealias ChatLauncher = app.chat.OracleChatLauncher
