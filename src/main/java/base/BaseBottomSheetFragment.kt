package base

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.navigation.FragmentNavigator
import app.viewmodel2.MainViewModel
import be.evvaria.meridianbet.ui.HomeActivity

/** Base of the app's bottom sheets: the screen navigator, the shared main view model and message display. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var navigator: FragmentNavigator

    @JvmField val mainViewModel: Lazy<MainViewModel> = activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigator = FragmentNavigator(requireActivity() as HomeActivity)
    }

    @JvmOverloads
    fun showMessage(message: String?, isError: Boolean = false) {
        Toast.makeText(requireContext(), message.orEmpty(), if (isError) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    fun showError(reason: Any?) {
        showMessage(if (reason is Throwable) reason.message else reason?.toString(), true)
    }
}
