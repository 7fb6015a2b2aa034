package registration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.diff.ViewClickHandler
import binding.PhoneVerificationBinding

/** A phone number field with a verify button: the number typed is handed to [onVerify], with the progress shown meanwhile. */
class PhoneVerificationHandler @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding = PhoneVerificationBinding.inflate(LayoutInflater.from(context), this, true)
    var onVerify: ((String) -> Unit)? = null

    init {
        binding.progressBar.visibility = View.GONE
        binding.verifyButton.setOnClickListener(ViewClickHandler(11, this, binding))
    }

    /** Shows the verify button again once the number was answered. */
    fun stopLoading() {
        binding.progressBar.visibility = View.GONE
        binding.verifyButton.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun onVerifyClicked(handler: PhoneVerificationHandler, binding: PhoneVerificationBinding) {
            binding.verifyButton.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
            handler.onVerify?.invoke(binding.phoneInput.text.toString())
        }
    }
}
