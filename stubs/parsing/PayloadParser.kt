// Stand-in for the Oracle ODA chat SDK's payload parser: reads the message payload's "type".
package parsing

import chatkit.PayloadTypes
import chatmodel.ChatPayload
import chatmodel.ControlPayload
import chatmodel.SystemPayload
import org.json.JSONException
import org.json.JSONObject

object PayloadParser {
    @JvmStatic
    @Throws(JSONException::class)
    fun parse(raw: String?): ChatPayload? {
        val json = JSONObject(raw ?: return null)
        val body = json.optJSONObject("messagePayload") ?: json
        val code = PayloadTypes.codeOf(body.optString("type"))
        if (code < 0) return null
        val payload = when (PayloadTypes.nameOf(code)) {
            "sessionClosed" -> SystemPayload(code)
            "control" -> ControlPayload(code)
            else -> ChatPayload(code)
        }
        payload.extras = body.optJSONObject("channelExtensions")
        return payload
    }
}
