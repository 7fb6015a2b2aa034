package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout custom_toast.xml: the toast dialog's state icons, message, OK button and progress bar. */
class CustomToastBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val buttonOk: Button,
    @JvmField val imageLoading: ImageView,
    @JvmField val imageOk: ImageView,
    @JvmField val imageWarning: ImageView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val textViewMessage: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CustomToastBinding {
            val root = inflater.inflate(R.layout.custom_toast, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): CustomToastBinding {
            var id = R.id.button_ok
            val buttonOk = ViewBindings.findChildViewById<Button>(view, id)
            if (buttonOk != null) {
                id = R.id.image_loading
                val imageLoading = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageLoading != null) {
                    id = R.id.image_ok
                    val imageOk = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (imageOk != null) {
                        id = R.id.image_warning
                        val imageWarning = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (imageWarning != null) {
                            id = R.id.progress_bar
                            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
                            if (progressBar != null) {
                                id = R.id.text_view_message
                                val textViewMessage = ViewBindings.findChildViewById<TextView>(view, id)
                                if (textViewMessage != null) {
                                    return CustomToastBinding(view as ConstraintLayout, buttonOk, imageLoading, imageOk,
                                        imageWarning, progressBar, textViewMessage)
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
