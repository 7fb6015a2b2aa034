// Stand-in for the Oracle ODA chat SDK's payload JSON helpers.
package support

import chatmodel.ChatPayload
import com.google.firebase.messaging.v_2
import org.json.JSONObject

object ChatPayloads {
    @JvmStatic
    fun userProfile(profile: v_2?): JSONObject? {
        if (profile == null) return null
        return JSONObject().put("profile", JSONObject().put("kind", profile.kind))
    }

    @JvmStatic
    fun messageJson(payload: ChatPayload?): JSONObject? {
        if (payload == null) return null
        return JSONObject().put("type", payload.type()).put("channelExtensions", payload.extras)
    }
}
