package be.evvaria.meridianbet.core.modelui

import com.google.gson.JsonElement

/** A verification session started with an external provider: the provider ("BLINKING", "ITSME"...) and the page to open. */
data class RegisterExternallyUI(val provider: String?, val url: String?) {
    companion object {
        /** The server's answer to a verification-session start: provider and url. */
        @JvmStatic
        fun from(answer: Any?): RegisterExternallyUI? {
            val fields = (answer as? JsonElement)?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
            fun text(name: String) = fields.get(name)?.takeIf { !it.isJsonNull }?.asString
            return RegisterExternallyUI(text("provider"), text("url"))
        }
    }
}
