package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget
import co.codemind.meridianbet.jogabets.R

/** View binding of layout fragment_deactivation.xml. */
class FragmentDeactivationBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val cancelButton: Button,
    @JvmField val commentInput: EditText,
    @JvmField val confirmButton: Button,
    @JvmField val header: HeaderInfoBinding,
    @JvmField val progressBar: ProgressBar,
    @JvmField val questionnaireWidget: QuestionnaireWidget,
    @JvmField val textViewDeactivationMessage: TextView,
    @JvmField val textViewQuestionnaireMessage: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): FragmentDeactivationBinding {
            val root = inflater.inflate(R.layout.fragment_deactivation, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): FragmentDeactivationBinding {
            var id = R.id.cancel_button
            val cancelButton = ViewBindings.findChildViewById<Button>(view, id)
            if (cancelButton != null) {
                id = R.id.comment_input
                val commentInput = ViewBindings.findChildViewById<EditText>(view, id)
                if (commentInput != null) {
                    id = R.id.confirm_button
                    val confirmButton = ViewBindings.findChildViewById<Button>(view, id)
                    if (confirmButton != null) {
                        id = R.id.header
                        val header = ViewBindings.findChildViewById<View>(view, id)
                        if (header != null) {
                            val headerBinding = HeaderInfoBinding.bind(header)
                            id = R.id.progress_bar
                            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
                            if (progressBar != null) {
                                id = R.id.questionnaire_widget
                                val questionnaireWidget = ViewBindings.findChildViewById<QuestionnaireWidget>(view, id)
                                if (questionnaireWidget != null) {
                                    id = R.id.text_view_deactivation_message
                                    val textViewDeactivationMessage = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (textViewDeactivationMessage != null) {
                                        id = R.id.text_view_questionnaire_message
                                        val textViewQuestionnaireMessage = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (textViewQuestionnaireMessage != null) {
                                            return FragmentDeactivationBinding(view as LinearLayout, cancelButton, commentInput,
                                                confirmButton, headerBinding, progressBar, questionnaireWidget,
                                                textViewDeactivationMessage, textViewQuestionnaireMessage)
                                        }
                                    }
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
