// Named apart from the class app.account.AccountUtilKt, which the DI builds.
@file:JvmName("AccountUtil")

package app.account

import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.core.usecase.model.GeneratePaymentMessageValue
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import app.config.AppConfigHolder
import app.format.DateFormatter.formatDate
import formatting.DateFormatter
import formatting.TextFormatter
import app.register.RegisterConfigHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds the PaymentStatusUI UI model from a payment status value object.
 * Handles both success and error messaging branching.
 */
fun buildPaymentStatus(value: GeneratePaymentMessageValue): PaymentStatusUI {
    // The error and success branches share the same transaction, id, amount and currency lead-in,
    // differ only in the closing text, and pass true or false as the error flag.
    return if (value.isError) {
        val prefixMsg = TextFormatter.getText("cp_transaction")
        val amountMsg = TextFormatter.getText("cp_in_the_amount")
        val errorMsg = TextFormatter.getText("cp_has_failed")
        val codeLabel = TextFormatter.getText("cp_error_code")
        val msgLabel = TextFormatter.getText("cp_error_message")

        // Push notifications get no code or message details, but the text built below still ends
        // with a newline after the failure phrase.
        val errorMsgString = if (value.isForPushNotification) {
            ""
        } else {
            var errorCodeValue = value.errorCode
            var errorMsgValue = value.errorMessage
            // A non-empty errorMessages list replaces errorMessage, for example ["A", "B"] becomes
            // "A\nB"; with an empty list the single errorMessage is kept.
            if (value.errorMessages.isNotEmpty()) {
                val stringBuilder = StringBuilder()
                var counter = 0
                value.errorMessages.forEach {
                    stringBuilder.append(it)
                    // The counter leaves out the separator after the last entry, so the joined
                    // text has no trailing newline.
                    if (counter < value.errorMessages.size - 1) {
                        stringBuilder.append("\n")
                    }
                    counter++
                }
                errorMsgValue = stringBuilder.toString()
            }
            "$codeLabel: $errorCodeValue\n$msgLabel: $errorMsgValue"
        }

        PaymentStatusUI(
            "$prefixMsg ${value.paymentId} $amountMsg " +
                    "${DateFormatter.formatAmount(value.amount)} " +
                    "${DateFormatter.formatCurrency(value.currencyModel.alphabeticCode)} " +
                    "$errorMsg\n$errorMsgString",
            true, value.paymentType
        )
    } else {
        val prefixMsg = TextFormatter.getText("cp_transaction")
        val amountMsg = TextFormatter.getText("cp_in_the_amount")
        val successMsg = TextFormatter.getText("cp_is_successfully")

        PaymentStatusUI(
            "$prefixMsg ${value.paymentId} $amountMsg " +
                    "${DateFormatter.formatAmount(value.amount)} " +
                    "${DateFormatter.formatCurrency(value.currencyModel.alphabeticCode)} " +
                    successMsg,
            false, value.paymentType
        )
    }
}

/**
 * Parses the ID number (JMBG) to compute the corresponding birthday date and gender.
 */
fun parseBirthdayAndGender(birthday: String): GetBirthdayAndGenderValue? {
    // Parsing runs only when the register configuration's personalIdRule equals this exact value;
    // a missing configuration or any other rule returns null.
    if (RegisterConfigHolder.registerConfiguration?.personalIdRule == "EX_YU_JMBG") {
        var date: Date? = null
        var gender: String? = null
        // Any failure here, such as input shorter than seven characters or non-digit characters,
        // is swallowed, leaving date null, so the function returns null.
        try {
            val day = birthday.substring(0, 2).toInt()
            val month = birthday.substring(2, 4).toInt()
            val initialCh = birthday.substring(4, 5).toInt()
            // The digit at index 4 picks the century: 0 gives a "2" prefix, anything else gives
            // "1". For example, digits "995" give 1995, and "005" gives 2005.
            var year = ((if (initialCh < 1) "2" else "1") + birthday.substring(4, 7)).toInt()
            // Strict parsing makes impossible dates such as 31/02 throw instead of rolling over,
            // so they also end in null.
            date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply { isLenient = false }
                .parse("$day/$month/$year")
        } catch (_: Exception) {
        }
        if (date != null) {
            try {
                // The three digits at indexes 9 to 11 decide gender: 123 gives MALE, 512 gives
                // FEMALE. Input shorter than twelve characters throws, leaves gender null, and the
                // function returns null.
                if (birthday.substring(9, 12).toInt() < 500)
                    gender = "MALE"
                else
                    gender = "FEMALE"
            } catch (_: Exception) {
            }
            if (gender != null) {
                return GetBirthdayAndGenderValue(
                    formatDate("yyyy-MM-dd", date),
                    date, gender
                )
            }
        }
    }
    return null
}

/**
 * Normalizes the username prepending country codes if the configuration allows multi-login.
 */
fun normalizeUsername(usernameValue: SignInValue) {
    // A missing initial configuration counts as multi-login being disabled, which leaves the
    // username untouched.
    val code = AppConfigHolder.initialConfiguration?.multiLoginUsernameAllowed ?: false
    val countryCodePrefix: String? = AppConfigHolder.initialConfiguration?.countryCodePrefix

    if (code && countryCodePrefix?.isNotEmpty() == true) {
        // Usernames containing "@" are never rewritten; other input has its plus signs and any
        // leading "00" removed.
        if (!usernameValue.username.contains("@")) {
            var username = usernameValue.username.replace("+", "")
            if (username.startsWith("00")) {
                username = username.substring(2, username.length)
            }
            // With prefix "44", both "0712" and "00440712" end as "44712". The prefix is stripped
            // when present, and at most one leading zero is dropped before the prefix is put back.
            if (!username.startsWith(countryCodePrefix)) {
                if (username.startsWith("0")) {
                    val tempUsername = username.substring(1, username.length)
                    username = tempUsername
                }
                // The result is written back into the passed SignInValue; the function itself
                // returns nothing.
                usernameValue.username = countryCodePrefix + username
            } else {
                username = username.substring(countryCodePrefix.length, username.length)
                if (username.startsWith("0")) {
                    val tempUsername = username.substring(1, username.length)
                    username = tempUsername
                }
                usernameValue.username = countryCodePrefix + username
            }
        }
    }
}
