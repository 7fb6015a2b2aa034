package app.viewmodel2

import android.content.Context
import app.i18n.Translator
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.ui.HomeActivity
import formatting.DateFormatter

/**
 * The rows of the my-account dialog: the balances of the stored account (none when no account is
 * stored), then the account menu. A row's id is the menu id the main activity opens on a tap.
 */
object MyAccountMenu {
    /** Ids of the balance rows; the activity opens nothing for them. */
    const val BALANCE_ROW = -1
    const val BONUS_ROW = -2

    fun rows(account: MyAccountModel?, context: Context): List<MyAccountRowUI> {
        val rows = ArrayList<MyAccountRowUI>()
        account?.balances?.let { balances ->
            val currency = DateFormatter.formatCurrency(balances.currency?.alphabeticCode)
            rows.add(MyAccountRowUI(BALANCE_ROW, "${Translator.translate(R.string.my_account_balance, context)}: " +
                    "${DateFormatter.formatAmount(balances.standardBalanceAmount)} $currency"))
            // The bonus balance shows only while the player has one.
            if (balances.bonusBalanceAmount > 0) {
                rows.add(MyAccountRowUI(BONUS_ROW, "${Translator.translate(R.string.my_account_bonus_balance, context)}: " +
                        "${DateFormatter.formatAmount(balances.bonusBalanceAmount)} $currency"))
            }
        }
        rows.add(MyAccountRowUI(HomeActivity.MENU_PERSONAL_DETAILS, Translator.translate(R.string.personal_details, context)))
        rows.add(MyAccountRowUI(HomeActivity.MENU_BANK_ACCOUNTS, Translator.translate(R.string.ba_bank_accounts_title, context)))
        rows.add(MyAccountRowUI(HomeActivity.MENU_WITHDRAW, Translator.translate(R.string.label_withdraw, context)))
        rows.add(MyAccountRowUI(HomeActivity.MENU_DONATIONS, Translator.translate(R.string.label_donate_funds, context)))
        rows.add(MyAccountRowUI(HomeActivity.MENU_TICKET_HISTORY, Translator.translate(R.string.ticket_history, context)))
        rows.add(MyAccountRowUI(HomeActivity.MENU_TRANSACTION_HISTORY, Translator.translate(R.string.transaction_history, context)))
        rows.add(MyAccountRowUI(HomeActivity.MENU_CASINO_TRANSFERS, Translator.translate(R.string.casino_transactions, context)))
        rows.add(MyAccountRowUI(HomeActivity.MENU_CHANGE_PASSWORD, Translator.translate(R.string.change_password, context)))
        rows.add(MyAccountRowUI(HomeActivity.MENU_PERSONAL_LIMITS, Translator.translate(R.string.personal_limits_title, context)))
        rows.add(MyAccountRowUI(HomeActivity.MENU_FAST_REGISTER, Translator.translate(R.string.verify_phone_number, context)))
        rows.add(MyAccountRowUI(HomeActivity.MENU_DEACTIVATE_ACCOUNT, Translator.translate(R.string.label_deactivate_account, context)))
        rows.add(MyAccountRowUI(HomeActivity.MENU_LOGOUT, Translator.translate(R.string.my_account_logout, context)))
        return rows
    }
}
