package be.evvaria.meridianbet.core.modelui

import com.google.gson.JsonElement

/** The signed-in player's account as the UI shows it (null where no one is signed in). */
class MyAccountUI {
    var email: String? = null

    /** The identity-verification buttons show only when the account may still verify. */
    var isVisibleVerifiedButton: Boolean = false

    /** The verification buttons are shown but can't be pressed (a verification is pending). */
    var isDisabledVerifiedButton: Boolean = false

    /** What the account's external verification says (provider and state), shown on the verification items. */
    var externalAccountInfo: String? = null

    /** The account's balances (the wallet shows them, with the amount reserved for pending withdrawals). */
    var balances: be.evvaria.meridianbet.core.room.model.AccountBalancesModel? = null

    /** The player chose to hide the balances. */
    var isBalanceHidden: Boolean = false

    /** The account's default stake (a new bet slip's stake; the default-stake dialog shows it). */
    var defaultPayin: Double = 0.0

    companion object {
        /** The account as the server describes it: e-mail, verified, verificationPending, externalAccountInfo. */
        @JvmStatic
        fun from(account: JsonElement?): MyAccountUI = MyAccountUI().apply {
            val fields = if (account != null && account.isJsonObject) account.asJsonObject else null
            fun text(name: String) = fields?.get(name)?.takeIf { !it.isJsonNull }?.asString
            email = text("email")
            isVisibleVerifiedButton = text("verified") != "true"
            isDisabledVerifiedButton = text("verificationPending") == "true"
            externalAccountInfo = text("externalAccountInfo")
            defaultPayin = text("defaultPayin")?.toDoubleOrNull() ?: 0.0
        }

        /**
         * The account as [from] reads it, with its [balance] ({"amount", "currency",
         * "reservationAmount"}: the amount reserved for pending withdrawals).
         */
        @JvmStatic
        fun from(account: JsonElement?, balance: JsonElement?): MyAccountUI = from(account).apply {
            val fields = if (balance != null && balance.isJsonObject) balance.asJsonObject else null
            fun amount(name: String) = fields?.get(name)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
            balances = be.evvaria.meridianbet.core.room.model.AccountBalancesModel(
                be.evvaria.meridianbet.core.room.model.CurrencyModel(0, fields?.get("currency")?.takeIf { !it.isJsonNull }?.asString),
                amount("amount"),
                reservationAmount = amount("reservationAmount")
            )
        }
    }
}
