/*
 * A zero-argument function that returns the fragment it was built with. Every kind, including
 * values outside 0 to 3, yields that same fragment.
 */
package app.signin

import kotlin.jvm.internal.Lambda

class OwnerReturnLambda(val viewModel: PasswordDialogFragment, val kind: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> return viewModel
            1 -> return viewModel
            2 -> return viewModel
            3 -> return viewModel
            else -> return viewModel
        }
    }
}
