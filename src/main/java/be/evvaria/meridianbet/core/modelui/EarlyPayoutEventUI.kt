package be.evvaria.meridianbet.core.modelui

import com.google.gson.JsonElement
import resource.Resource
import resource.Success

/** An event that pays out early (the home widget's cards, the early payout screen's rows); uuid is the event id. */
data class EarlyPayoutEventUI(override val uuid: String, override val name: String, val sportId: Long, val leagueName: String) : MatchDetailsUI() {

    companion object {
        /** The server's early payout events as rows; a failure is handed on as it is. */
        @JvmStatic
        fun rows(result: Resource<JsonElement>): Resource<*> {
            if (result !is Success) return result
            return Success(result.data?.asJsonArray?.map {
                val event = it.asJsonObject
                EarlyPayoutEventUI(event.get("id").asString, event.get("name").asString, event.get("sportId").asLong, event.get("leagueName").asString)
            } ?: emptyList<EarlyPayoutEventUI>())
        }
    }
}
