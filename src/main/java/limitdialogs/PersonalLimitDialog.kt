package limitdialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import app.extensions.setVisible
import app.viewmodel2.MainSessionRepository
import base.BaseFragment
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.jogabets.R as AppR
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/**
 * Base of the personal-limit dialogs opened from the limits screen: a header with the title, the
 * dialog's own inputs, and save/cancel. Save sends the limit the inputs describe and closes on success.
 */
abstract class PersonalLimitDialog(
    @LayoutRes private val layoutId: Int,
    @StringRes private val titleId: Int
) : BaseFragment() {

    /**
     * The call that sets the limit the inputs in [view] describe, or null when they are not valid
     * (the pause dialog sends through its view model instead: its own [submit]).
     */
    open fun request(view: View): (suspend (MainSessionRepository) -> Resource<JsonElement>)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(AppR.id.title).text = translate(titleId)
        view.requireViewById<View>(AppR.id.close_button).setOnClickListener { dismiss() }
        val cancel = view.requireViewById<TextView>(AppR.id.button_cancel)
        val save = view.requireViewById<TextView>(AppR.id.button_save)
        cancel.text = translate(R.string.button_cancel)
        save.text = translate(R.string.button_save)
        cancel.setOnClickListener { dismiss() }
        save.setOnClickListener { submit(view) }
    }

    /** While a limit is being sent the buttons are hidden and the progress bar shows. */
    protected fun setLoading(view: View, loading: Boolean) {
        view.requireViewById<View>(AppR.id.button_save).setVisible(!loading)
        view.requireViewById<View>(AppR.id.button_cancel).setVisible(!loading)
        view.requireViewById<View>(AppR.id.progress).setVisible(loading)
    }

    protected open fun submit(view: View) {
        val call = request(view)
        if (call == null) {
            showMessage(translate(R.string.limit_invalid_value), true)
            return
        }
        setLoading(view, true)
        viewLifecycleOwner.lifecycleScope.launch {
            sent(view, call(mainViewModel.value.sessionRepository))
        }
    }

    /** The server's answer to the limit sent: closes on success, else shows why it was refused. */
    protected fun sent(view: View, result: Resource<*>?) {
        setLoading(view, false)
        if (result is Success<*>) {
            // The limits screen lists the limits again.
            parentFragmentManager.setFragmentResult(LIMIT_SET, Bundle())
            showMessage(translate(R.string.limit_saved))
            dismiss()
        } else {
            showError((result as? CredentialNotAvailable)?.reason)
        }
    }

    companion object {
        /** The fragment result a dialog sets once the server took its limit. */
        const val LIMIT_SET = "PERSONAL_LIMIT_SET"
    }
}
