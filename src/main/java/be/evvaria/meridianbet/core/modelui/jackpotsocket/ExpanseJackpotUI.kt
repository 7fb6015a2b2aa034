package be.evvaria.meridianbet.core.modelui.jackpotsocket

/** One Expanse jackpot as the casino shows it: template, current amount, largest and latest wins (amounts and dates already formatted). */
data class ExpanseJackpotUI(
    val templateId: Int,
    val templateName: String,
    val amount: String,
    val largestWinDate: String,
    val largestAmount: String,
    val latestWinDate: String,
    val latestWin: String
)
