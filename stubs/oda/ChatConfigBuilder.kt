// Stand-in for the Oracle ODA chat SDK's configuration builder (BotsConfiguration.BotsConfigurationBuilder)
// and its set-up error: the members OracleChatLauncher calls.
package oda

import com.google.firebase.messaging.v_2
import config.AppConfig

class ChatConfigBuilder(private val chatServerHost: String) {
    var channelId: String = ""
    var pushNotifications: Boolean = false
    var userIdentifier: String = ""
    var userData: v_2? = null

    @Throws(ChatSetupException::class)
    fun build(): AppConfig {
        if (chatServerHost.isEmpty()) throw ChatSetupException("no chat server")
        val config = AppConfig()
        config.host = chatServerHost
        config.channelId = channelId
        config.enabled = pushNotifications
        config.userId = userIdentifier
        config.profile = userData
        return config
    }
}

class ChatSetupException(message: String) : Exception(message)
