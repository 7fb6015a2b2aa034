package base

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.dialog.CustomToastDialog
import app.navigation.FragmentNavigator
import app.text.TranslationStore
import app.viewmodel2.MainViewModel
import be.evvaria.meridianbet.ui.HomeActivity

/**
 * Base of the app's screens: the screen navigator, the shared main view model, translated texts, the
 * loader and message display. A DialogFragment, so a screen can be shown as a dialog or put in a container.
 */
abstract class BaseFragment : DialogFragment() {

    /** The screen's view models come from the app's graph, through the main activity's component. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            requireActivity(), super.defaultViewModelProviderFactory)

    lateinit var navigator: FragmentNavigator

    @JvmField val mainViewModel: Lazy<MainViewModel> = activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigator = FragmentNavigator(requireActivity() as HomeActivity)
    }

    /** The server translation of a string resource (keyed by its resource name), else the resource text. */
    fun translatedText(@StringRes id: Int): String = translatedText(this, id)
    fun translate(@StringRes id: Int): String = translatedText(id)
    fun getLocalizedString(@StringRes id: Int): String = translatedText(id)
    fun localizedString(@StringRes id: Int): String = translatedText(id)
    fun string(@StringRes id: Int): String = translatedText(id)

    fun showLoader() = showLoader(this)
    fun hideLoader() = hideLoader(this)

    @JvmOverloads
    fun showMessage(message: String?, isError: Boolean = false) = showMessage(this, message, isError)

    /** Hides the loader and shows a failed request's reason (a message or an exception) as an error. */
    fun setLocalMessage(reason: Any?) {
        hideLoader()
        showMessage(reason as? String ?: (reason as? Throwable)?.message, true)
    }

    /** A message the player must confirm; [onConfirm] runs on OK. */
    @JvmOverloads
    fun showMessageDialog(message: String?, isError: Boolean = false, onConfirm: (() -> Unit)? = null) =
        showMessageDialog(this, message, isError, onConfirm)

    /** A titled alert; [onOkButtonClick] runs on OK, a cancel button shows when [cancelBtnText] is given. */
    fun showAlertDialog(
        title: String?, message: String?, okBtnText: String? = null, cancelBtnText: String? = null,
        onOkButtonClick: (() -> Unit)? = null, isFullScreen: Boolean = true,
    ) {
        val builder = AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message.orEmpty())
            .setPositiveButton(okBtnText ?: getString(android.R.string.ok)) { _, _ -> onOkButtonClick?.invoke() }
        if (cancelBtnText != null) builder.setNegativeButton(cancelBtnText, null)
        builder.show()
    }

    fun showError(reason: Any?) {
        showMessage(if (reason is Throwable) reason.message else reason?.toString(), true)
    }

    fun resString(@StringRes id: Int): String = translatedText(id)

    /** A request came back as one that may be tried again: hides the loader and asks the player to try again. */
    fun handleRetry() {
        hideLoader()
        showMessage(translatedText(be.evvaria.meridianbet.common.R.string.error_try_again), true)
    }

    /** The hosting HomeActivity, or null when not attached to one. */
    fun getNavigationHelper(): HomeActivity? = activity as? HomeActivity

    fun dismissDialog() = dismiss()

    /** Called after the dialog was dismissed. */
    open fun onDismissed() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }

    /** The user action an error came from, as passed to [onError]. */
    enum class ActionUserFlow { Deactivation }

    /** Reports a failed user action ([flow]) to the player: hides the loader and shows [message] as an error. */
    fun onError(message: String?, flow: ActionUserFlow) {
        hideLoader()
        showMessage(message, true)
    }

    companion object {
        private const val LOADER_TAG = "screen_loader"

        /** Java call with Kotlin's default-argument mask (the last two arguments are unused). */
        @JvmStatic
        fun showMessage(fragment: BaseFragment, message: String?, isError: Boolean, unused: Any?, mask: Int) =
            fragment.showMessage(message, isError)

        /** The same, under the name of Kotlin's default-argument form that the decompiled Java callers use. */
        @JvmStatic
        @JvmName("showMessage\$default")
        fun showMessageDefault(fragment: BaseFragment, message: String?, isError: Boolean, unused: Any?, mask: Int) =
            fragment.showMessage(message, isError)

        /** Java call with Kotlin's default-argument mask. */
        @JvmStatic
        fun showMessageDialog(fragment: BaseFragment, message: String?, isError: Boolean, onConfirm: Function0<*>?, mask: Int) =
            fragment.showMessageDialog(message, isError, onConfirm?.let { { it.invoke(); Unit } })

        @JvmStatic
        fun translatedText(fragment: Fragment, @StringRes id: Int): String =
            TranslationStore.translations[fragment.resources.getResourceEntryName(id)] ?: fragment.getString(id)

        /** Shows [message] in the app's toast dialog on the main activity: an error in its warning state, else in its OK state. */
        @JvmStatic
        fun showMessage(fragment: Fragment, message: String?, isError: Boolean) {
            CustomToastDialog().apply {
                this.message = message.orEmpty()
                warning = isError
            }.show(fragment.requireActivity().supportFragmentManager, "CUSTOM_TOAST")
        }

        @JvmStatic
        fun showMessageDialog(fragment: Fragment, message: String?, isError: Boolean, onConfirm: (() -> Unit)?) {
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(message.orEmpty())
                .setCancelable(!isError)
                .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm?.invoke() }
                .show()
        }

        /** Shows a spinner over the activity's content. */
        @JvmStatic
        fun showLoader(fragment: Fragment) {
            val content = fragment.activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
            if (content.findViewWithTag<ProgressBar>(LOADER_TAG) != null) return
            content.addView(ProgressBar(content.context).apply { tag = LOADER_TAG },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

        @JvmStatic
        fun hideLoader(fragment: Fragment) {
            val content = fragment.activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
            content.findViewWithTag<ProgressBar>(LOADER_TAG)?.let { content.removeView(it) }
        }
    }
}
