package app.ui

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.DialogFragment
import app.navigation.FragmentNavigator
import base.BaseFragment
import app.viewmodel2.MainViewModel
import be.evvaria.meridianbet.ui.HomeActivity

/** Base of the app's dialogs: the screen navigator, the shared main view model and translated texts, the loader and message display. */
abstract class BaseDialogFragment : DialogFragment() {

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

    fun translatedText(@StringRes id: Int): String = BaseFragment.translatedText(this, id)
    fun translate(@StringRes id: Int): String = translatedText(id)
    fun getLocalizedString(@StringRes id: Int): String = translatedText(id)
    fun localizedString(@StringRes id: Int): String = translatedText(id)
    fun localizedText(@StringRes id: Int): String = translatedText(id)

    /** The main activity the dialog is shown in, or null once it is detached. */
    fun requireHelper(): HomeActivity? = activity as? HomeActivity

    fun showLoader() = BaseFragment.showLoader(this)
    fun hideLoader() = BaseFragment.hideLoader(this)

    @JvmOverloads
    fun showMessage(message: String?, isError: Boolean = false) = BaseFragment.showMessage(this, message, isError)

    fun showError(reason: Any?) {
        showMessage(if (reason is Throwable) reason.message else reason?.toString(), true)
    }
}
