package app.braratro

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The bet boosts on the player's bet slip (boost id -> its group on the slip) and whether a boost
 * card's add/remove tap is taken; a tap is taken again once the slip's answer is in.
 */
object BraraTroClickState {
    @JvmField var canClick: Boolean = true
    @JvmField val addedBoosts: MutableMap<String, Int> = LinkedHashMap()

    /** Takes the boosts of the bet slip the server answered with ([slip]: the slip's JSON) and takes taps again. */
    @JvmStatic
    fun update(slip: Any?) {
        if (slip is JsonObject && slip.has("boosts")) {
            addedBoosts.clear()
            for (boost: JsonElement in slip.getAsJsonArray("boosts")) {
                val b = boost.asJsonObject
                addedBoosts[b.get("braraTroId").asString] = b.get("groupId").asInt
            }
        }
        canClick = true
    }
}
