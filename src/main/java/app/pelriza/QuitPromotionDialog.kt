/*
 * Asks the user to confirm quitting a promotion in a dialog with a translated title, message and
 * yes and no buttons. Yes passes QuitPromotionConfirmed to onDismissListener and then closes the
 * dialog; no only closes it.
 */
package app.pelriza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.QuitPromotionBinding as CustomToastBinding
import app.promotions.QuitPromotionConfirmed
import app.viewutil.setWindowColor
import be.evvaria.meridianbet.common.R

class QuitPromotionDialog : AvailabilityFragment() {

    lateinit var binding: CustomToastBinding
    /**
     * Lateinit, so it must be assigned before Yes is tapped, or that click throws.
     */
    lateinit var onDismissListener: (QuitPromotionConfirmed) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let { setWindowColor(0, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomToastBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textTitle.text = getTranslation(R.string.quit_promotion)
        binding.textMessage.text = getTranslation(R.string.quit_promotion_confirmation)
        binding.buttonNo.text = getTranslation(R.string.no_label)
        binding.buttonYes.text = getTranslation(R.string.yes_label)

        binding.buttonNo.setOnClickListener { dismissDialog() }
        binding.buttonYes.setOnClickListener { confirmAndDismiss() }
    }

    /**
     * The listener runs before dismiss, so it gets the confirmation while the dialog is still
     * attached.
     */
    private fun confirmAndDismiss() {
        onDismissListener(QuitPromotionConfirmed)
        super.dismiss()
    }

    private fun dismissDialog() {
        super.dismiss()
    }
}
