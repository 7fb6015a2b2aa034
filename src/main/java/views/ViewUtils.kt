package views

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

/** View helpers the screens share: visibility, sizes, keyboard and amount parsing. */
object ViewUtils {

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean) = setVisible(view, visible)

    /** Shows ([active]) or hides a dialog's button or progress while its job runs. */
    @JvmStatic
    fun setActive(view: View?, active: Boolean) = setVisible(view, active)

    @JvmStatic
    fun showIf(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setGroupVisible(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setShown(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setLoading(view: View?, loading: Boolean) = setVisible(view, loading)

    /** Leaves [view] shown and enabled when [enabled], otherwise disables it and takes it out of the layout. */
    @JvmStatic
    fun disableAndHideViews(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
        setVisible(view, enabled)
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun setEnabled(view: View?, enabled: Boolean) {
        view?.isEnabled = enabled
    }

    /** Marks a title as the active one. */
    @JvmStatic
    fun setTextActive(view: TextView?, active: Boolean) {
        view?.isActivated = active
    }

    @JvmStatic
    fun setSelectedState(view: View?, selected: Boolean) {
        view?.isSelected = selected
    }

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun screenHeight(activity: Activity?): Int =
        activity?.resources?.displayMetrics?.heightPixels ?: 0

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /** Parses an amount typed with a comma or a dot; 0.0 when it is not a number. */
    @JvmStatic
    fun parseAmount(text: String?): Double =
        text?.trim()?.replace(',', '.')?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun parseDouble(text: String?): Double = parseAmount(text)

    /** Hands the text to [onChange] each time the user edits it. */
    @JvmStatic
    fun bindTextChanges(editText: EditText, onChange: (String) -> Any?) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onChange(s?.toString() ?: "")
            }
        })
    }

    @JvmStatic
    fun inflateView(parent: ViewGroup, layout: Int, root: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attach)
}
