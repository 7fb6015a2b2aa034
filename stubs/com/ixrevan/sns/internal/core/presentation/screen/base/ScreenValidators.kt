// Stand-in: the Sumsub SDK's screen validators (not served on any registry here); the e-mail check
// its questionnaire fields call.
package com.ixrevan.sns.internal.core.presentation.screen.base

import android.util.Patterns

object ScreenValidators {
    fun isValid(value: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(value).matches()
}
