// Stand-ins for the IPification SDK's response kinds (renamed internals): an error, a redirect and
// an instant-message session with its header.
package ipresult

import ipmessaging.MessagingApp
import results.CasinoCategoryRef

class ErrorResult(private val message: String?) : CasinoCategoryRef() {
    fun getMessage(): String? = message
}

class RedirectResult(@JvmField val url: String, @JvmField val channel: String?) : CasinoCategoryRef()

/** The session header: d WhatsApp link, e Viber link, f Telegram link, g session id, h completion URL. */
class IMHeader(@JvmField val apps: List<MessagingApp>) {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null

    fun t(): List<MessagingApp> = ArrayList(apps)
}
