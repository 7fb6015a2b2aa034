/*
 * Lets a signed-in user deactivate their account from a titleless dialog that asks twice before
 * sending anything. The confirm button opens a second alert, and only that alert's OK sends the
 * request through the fragment-scoped view model. The view model's loading stream then locks the
 * confirm button and shows the progress bar until the call ends. Its result stream either logs the
 * session out through the account view model or shows the returned message in an alert. The view
 * binding exists only between onCreateView and onDestroyView, so every view access here must stay
 * inside that window.
 */
package account.deactivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import resource.CredentialNotAvailable
import resource.Success
import databinding.FragmentDeactivationBinding
import extensions.observeLiveData
import app.viewmodel2.CasinoGamesViewModel
import app.viewmodel2.MainViewModel
import views.enable
import views.visible

class DeactivationFragment : SelfExclusionDialogBase() {

    private lateinit var savedTitle: String
    private lateinit var savedMessage: String

    /**
     * Created lazily by viewModels() and scoped to this fragment; viewModel below delegates to
     * this same Lazy, so both names reach one instance.
     */
    @JvmField val questionnaireViewModel: Lazy<CasinoGamesViewModel> = viewModels()
    private val viewModel: CasinoGamesViewModel by questionnaireViewModel
    /**
     * Resolved through the mainViewModel delegate and used here only to log out once deactivation
     * succeeds.
     */
    private val accountViewModel: MainViewModel by mainViewModel

    /** The self-exclusion reason and period the form is sent with; this screen chooses none. */
    @JvmField var deactivationReason: String? = null
    @JvmField var deactivationPeriod: String? = null

    private var _binding: FragmentDeactivationBinding? = null
    /**
     * Throws before onCreateView and after onDestroyView, because the backing field is null then.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog window is built, so that the no-title style and the
        // dialog theme take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDeactivationBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.text = translate(R.string.deactivation_ok)
        binding.cancelButton.text = translate(R.string.deactivation_cancel)
        binding.header.title.text = translate(R.string.label_deactivate_account)
        binding.confirmButton.setBackgroundResource(R.drawable.bg_donate_red_button)

        // Shows explanatory text only, with a single OK button and no action behind it.
        binding.header.infoButton.setOnClickListener {
            showAlertDialog(
                title = getString(R.string.deactivate_account_title),
                message = getString(R.string.deactivate_account_message),
                okBtnText = getString(R.string.ok)
            )
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // The strings are fetched on every press and kept in the fields that the alert below
            // reads.
            savedTitle = getString(R.string.deactivation_title)
            savedMessage = getString(R.string.deactivation_are_you_sure)
            // If the user cancels this second alert, nothing is sent; deActivationRequest runs
            // only from onOkButtonClick, with null as its argument.
            showAlertDialog(
                title = savedTitle,
                message = savedMessage,
                okBtnText = getString(R.string.deactivation_ok),
                cancelBtnText = getString(R.string.deactivation_cancel),
                onOkButtonClick = {
                    viewModel.deActivationRequest(null)
                })
        }

        observeLiveData(viewModel.loadingLiveData, { message ->
            when (message) {
                is CasinoGamesLoading4.Loading -> {
                    // Keeping confirm disabled while a request is under way stops a second tap
                    // from sending another one; StopLoading enables it again.
                    binding.confirmButton.enable(false)
                    binding.progressBar.visible(true)
                }
                is CasinoGamesLoading4.StopLoading -> {
                    binding.confirmButton.enable(true)
                    binding.progressBar.visible(false)
                }
                is CasinoGamesLoading4.Error -> {
                    // When the error carries no message, the generic error_try_again text is used,
                    // so the alert is never empty.
                    showAlertDialog(
                        title = getString(R.string.deactivation_error_title),
                        message = message.message
                            ?: ContextCompat.getString(
                                requireContext(),
                                be.evvaria.meridianbet.common.R.string.error_try_again
                            ),
                        isFullScreen = false
                    )
                }
            }
        })

        observeLiveData(viewModel.resultLiveData, {
            when (it) {
                is Success<*> -> {
                    // Deactivation success ends the session by logging out (not the "under way" state).
                    if (!it.loading) accountViewModel.logout(divergence = true)
                }
                is CredentialNotAvailable -> {
                    // Shows this result's own message in a non-fullscreen alert, and the dialog
                    // stays open.
                    showAlertDialog(
                        title = getString(R.string.deactivation_error_title),
                        message = it.message,
                        isFullScreen = false
                    )
                }
                else -> return@observeLiveData
            }
        })

        // Runs last, after every observer above is attached.
        viewModel.onRefresh()
    }
}
