// OracleChatLauncher names the chat SDK's connect callback oracle.ChatInitCallback: the same one the
// chat socket reports its first open to (chat.ConnectCallback).
package oracle

typealias ChatInitCallback = chat.ConnectCallback
