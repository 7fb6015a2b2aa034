/*
 * Builds a cookie consent banner from widget_accept_cookie, inflating and binding it in the
 * constructor so its views exist as soon as the object does. setupText fills the description from
 * a flavor-specific key and sets the button label through translator. It also wires the button so
 * a click invokes whatever callback setEvent last stored.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.cookie

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.c_2
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.util.BuildConfigUtil

import app.text.TextFormatter

import co.codemind.meridianbet.jogabets.R

import gh.AcceptCookieBinding

class AcceptCookieWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: AcceptCookieBinding
    /**
     * Resource ids are passed to this function, and its result is cast to CharSequence? when used
     * as view text.
     */
    val translator: Function1<Int, Any?> = c_2(context, 4)
    private var event: ((Unit) -> Unit)? = null

    init {
        binding = inflateBinding()
    }

    private fun inflateBinding(): AcceptCookieBinding {
        val v = LayoutInflater.from(context).inflate(R.layout.widget_accept_cookie, this, false)
        addView(v)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.button_confirm
        // Lookups run in layout order, and each check first records its id in missingId, so a
        // failure reports the first absent view. The content container and bell image are only
        // checked for presence and are not kept in the binding.
        val buttonConfirm = ViewBindings.findChildViewById<Button>(v, R.id.button_confirm)
        if (buttonConfirm != null) {
            missingId = R.id.constraint_content
            if (ViewBindings.findChildViewById<ConstraintLayout>(v, R.id.constraint_content) != null) {
                missingId = R.id.image_view_bell
                if (ViewBindings.findChildViewById<ImageView>(v, R.id.image_view_bell) != null) {
                    missingId = R.id.text_view_description
                    val textViewDescription = ViewBindings.findChildViewById<TextView>(v, R.id.text_view_description)
                    if (textViewDescription != null) {
                        return AcceptCookieBinding(v as ConstraintLayout, buttonConfirm, textViewDescription)
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id, whose
        // resource name goes into the exception message.
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setupText() {
        // The key depends on the build flavor, so a flavor named demo reads cookie_consent_demo;
        // each flavor needs its own entry for TextFormatter.
        val stringKey = "cookie_consent_${BuildConfigUtil.FLAVOR}"
        binding.textViewDescription.text = TextFormatter.format(stringKey)
        binding.buttonConfirm.text =
            translator.invoke(be.evvaria.meridianbet.common.R.string.label_confirm_and_close) as CharSequence?
        binding.buttonConfirm.setOnClickListener {
            // The event field is read at click time, so setEvent works before or after setupText;
            // a null callback makes the click do nothing.
            this.event?.invoke(Unit)
        }
    }

    fun setEvent(event: ((Unit) -> Unit)?) {
        this.event = event
    }
}
