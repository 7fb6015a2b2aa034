/*
 * Checks bank account numbers against a regex, or against three non-empty parts when there is no
 * regex. It also probes a regex to count how many digits it accepts after a prefix, and checks a
 * trailing two-digit mod-97 control number.
 */
package be.evvaria.meridianbet.common.util

import java.util.regex.Pattern

object BankAccountUtil {
    fun detectAccountBalkanLength(prefix: String, regex: String, parts: Triple<String, String, String>): Pair<Int, Int> {

        if (regex.isEmpty()) {
            return Pair(-1, 1)
        }

        // Append digits until the regex accepts the number, giving up past 40 characters
        var searching = true
        var length = prefix.length
        var result = prefix
        while (searching) {
            result += "1"
            length++
            if (isValidAccountNumber(regex, result, parts)) {
                searching = false
            }
            if (length > 40) {
                searching = false
            }
        }
        // If no match is found, the loop stops once length reaches 41. For example, prefix "12"
        // matching at 18 characters gives (18 - 2 - 2, 2) = (14, 2).
        return Pair(length - prefix.length - 2, 2)
    }

    fun isValidAccountNumber(regex: String, bankAccount: String, parts: Triple<String, String, String>): Boolean {
        return if (regex.isEmpty()) {
            (parts.first.isNotEmpty() && parts.second.isNotEmpty() && parts.third.isNotEmpty())
        } else {
            Pattern.compile(regex).matcher(bankAccount).matches()
        }
    }

    fun validateControlNumber(account: String): Boolean {

        val checkDigits = account.substring(account.length - 2, account.length).toLongOrNull() ?: 0L
        val bankAccount = account.substring(0, account.length - 2)

        val calc = bankAccount.toLong() * 100
        // This is 98 minus (body times 100) mod 97. For example, "12320" has body 123, 12300 mod
        // 97 = 78, checksum 20, so it validates. Accounts shorter than two characters, or with a
        // non-numeric body, throw instead of returning false.
        val checksum = 98 - (calc - (calc / 97) * 97)

        return checkDigits == checksum
    }
}
