package app.signin

import androidx.fragment.app.DialogFragment

/** Sign-in with a code sent to the user (argument USERNAME); [callback] hears when it is done. */
class LoginDialogFragment : DialogFragment() {
    var callback: ((Any?) -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        callback?.invoke(null)
    }
}
