package be.evvaria.meridianbet.core.api.dto.response.jackpot

/** JACKPOT_LIST message of the jackpot feed socket: the jackpots and their templates. */
data class JackpotListResponse(val type: String? = null, val data: JackpotListData? = null)

data class JackpotListData(val jackpotData: List<JackpotData>? = null)

data class JackpotData(
    val template: JackpotTemplate? = null,
    val amount: Double? = null,
    val largestAmount: Double? = null,
    val latestWin: Double? = null,
    val latestWinDate: java.util.Date? = null
)

data class JackpotTemplate(val templateId: Int? = null, val templateName: String? = null)
