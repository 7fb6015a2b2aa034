package converters

import be.evvaria.meridianbet.core.api.dto.response.Image
import be.evvaria.meridianbet.core.room.model.DurationConfigurationModel
import be.evvaria.meridianbet.core.room.model.TicketBonusModel
import com.google.gson.Gson

/** Room type converters: list columns stored as JSON text (static); the DI also builds it with a kind id. */
class SelectionListConverter(@JvmField val kind: Int) {
    companion object {
    @JvmStatic
    fun toStringList(value: String?): List<String>? =
        value?.let { Gson().fromJson(it, Array<String>::class.java)?.toList() }

    @JvmStatic
    fun toIntList(value: String?): List<Int>? =
        value?.let { Gson().fromJson(it, Array<Int>::class.java)?.toList() }

    @JvmStatic
    fun toImageList(value: String): List<Image> =
        Gson().fromJson(value, Array<Image>::class.java)?.toList() ?: emptyList()

    @JvmStatic
    fun toDurationConfigurations(value: String?): List<DurationConfigurationModel>? =
        value?.let { Gson().fromJson(it, Array<DurationConfigurationModel>::class.java)?.toList() }

    @JvmStatic
    fun toTicketBonuses(value: String?): List<TicketBonusModel>? =
        value?.let { Gson().fromJson(it, Array<TicketBonusModel>::class.java)?.toList() }

    /** The game table's selections column (GameModel.selections, stored as Gson JSON). */
    @JvmStatic
    fun toSelectionList(value: String?): List<Any?>? =
        value?.let { Gson().fromJson(it, Array<Any?>::class.java)?.toList() }

    @JvmStatic
    fun toViolatedConstraints(value: String?): List<String>? = toStringList(value)
}
}
