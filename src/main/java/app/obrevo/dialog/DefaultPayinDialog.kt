package app.obrevo.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.diff.ViewClickHandler
import app.viewmodel2.MainViewModel
import binding.DialogDefaultPayinBinding

/** Dialog for the player's default stake: shows the stored one, saves a new one through the main view model. */
class DefaultPayinDialog : HiltFragmentBase() {

    lateinit var binding: DialogDefaultPayinBinding

    val viewModel: MainViewModel get() = mainViewModel.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDefaultPayinBinding.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener(ViewClickHandler(14, this, binding))
        binding.resetButton.setOnClickListener(DefaultPayinClickListener(this, 0))
        binding.closeButton.setOnClickListener(DefaultPayinClickListener(this, 1))
        showLoading(false)
        return binding.root
    }

    /**
     * The input shows the account's stored default stake (reset goes back to it); a stored new one is
     * told and the dialog closes, a refusal is told (DefaultPayinCallback 0, 3 and 4).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.myAccountParams.observe(viewLifecycleOwner) { DefaultPayinCallback(this, 0).invoke(it) }
        viewModel.update.observe(viewLifecycleOwner) { event ->
            val result = (event as? state.Event2)?.getContentIfNotHandled() ?: return@observe
            if (result is resource.Success<*>) {
                DefaultPayinCallback(this, 3).invoke(result)
                dismiss()
            } else DefaultPayinCallback(this, 4).invoke(result)
        }
    }

    /** While loading, the confirm button is hidden and the progress shown, so the stake is not sent twice. */
    fun showLoading(show: Boolean) {
        binding.confirmButton.visibility = if (show) View.INVISIBLE else View.VISIBLE
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
