package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout dialog_quit_promotion.xml: title, message, No and Yes. */
class QuitPromotionBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val textTitle: TextView,
    @JvmField val textMessage: TextView,
    @JvmField val buttonNo: Button,
    @JvmField val buttonYes: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): QuitPromotionBinding = bind(inflater.inflate(R.layout.dialog_quit_promotion, parent, false))

        @JvmStatic
        fun bind(view: View): QuitPromotionBinding = QuitPromotionBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById(view, R.id.text_title)!!,
            ViewBindings.findChildViewById(view, R.id.text_message)!!,
            ViewBindings.findChildViewById(view, R.id.button_no)!!,
            ViewBindings.findChildViewById(view, R.id.button_yes)!!
        )
    }
}
