/*
 * Deactivates the account only after the user fills in a questionnaire and passes a face
 * recognition check. onViewCreated loads the questionnaire into the widget, and the confirm button
 * asks the actions view model for a face-check process instead of submitting. When the user comes
 * back, onResume reads the static UnicoActivity.recognitionResult, which it shares with the face
 * capture screen. On true it sends the comment text and the questionnaire answers, on false it
 * reports the failure, and in both cases it then clears the flag. The loading and result streams
 * drive the button, the progress bar, the messages and the final logout.
 */
package account.deactivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import resource.CredentialNotAvailable
import resource.Success
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import databinding.FragmentDeactivationBinding
import extensions.observeLiveData
import app.viewmodel2.ActionsViewModel
import app.viewmodel2.CasinoGamesViewModel
import app.viewmodel2.MainViewModel
import views.enable
import views.visible

class DeactivationUnicoFragment : QuestionnaireDialogBase() {

    /**
     * Two fragment-scoped Lazy view models; the delegated properties below read through them, so
     * each name and its Lazy share one instance.
     */
    @JvmField val questionnaireViewModel: Lazy<CasinoGamesViewModel> = viewModels()
    @JvmField val actionsViewModel: Lazy<ActionsViewModel> = viewModels()
    private val deactivationViewModel: CasinoGamesViewModel by questionnaireViewModel
    private val accountViewModel: MainViewModel by mainViewModel
    private val userViewModel: ActionsViewModel by actionsViewModel


    private var _binding: FragmentDeactivationBinding? = null
    val binding get() = _binding!!

    /**
     * Read fresh from the comment field on each access, so the text sent is whatever is typed at
     * the moment of submission.
     */
    private val title: String
        get() = binding.commentInput.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    override fun onResume() {
        super.onResume()
        // Result left behind by the face recognition screen; consumed once.
        when (UnicoActivity.recognitionResult) {
            // With no pending result the method returns early, and the reset below is skipped
            // because the flag is already null.
            null -> return;
            true -> {
                // The answers are taken from the widget at this moment. The button is locked and
                // the progress bar shown at once, before any loading state arrives.
                val questionnaireValues = binding.questionnaireWidget.getValues()
                deactivationViewModel.submitSelections(title, questionnaireValues)
                binding.confirmButton.enable(false)
                binding.progressBar.visible(true)
            }

            false -> {
                showMessage(translate(R.string.unico_face_recognition_faild), true)
            }
        }
        // Clearing the flag means a later resume, for example after visiting another screen,
        // neither resends the answers nor repeats the failure message.
        UnicoActivity.recognitionResult = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.text = translate(R.string.deactivation_ok)
        binding.cancelButton.text = translate(R.string.deactivation_cancel)
        binding.header.title.text = translate(R.string.label_deactivate_account)

        binding.header.infoButton.setOnClickListener {
            // Help here comes from the questionnaire widget, not from an alert.
            binding.questionnaireWidget.displayHelpText()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // Confirm only starts the face check; the answers are submitted later in onResume,
            // after the face capture screen sets the result.
            userViewModel.makeUnicoFaceRequest(UNICO_TASK_ID_DEACTIVATE, arg = null)
        }

        // Success needs no action here, CredentialNotAvailable goes to onError with the
        // deactivation flow, and any other state closes the dialog.
        observeLiveData(userViewModel.actionState, { update ->
            when (update) {
                is Success<*> -> {
                }

                is CredentialNotAvailable -> {
                    onError(
                        message = update.message,
                        flow = ActionUserFlow.Deactivation
                    )
                }

                else -> dismiss()
            }
        })

        observeLiveData(deactivationViewModel.loadingLiveData, { message ->
            when (message) {
                is CasinoGamesLoading4.Loading -> {
                    binding.confirmButton.enable(false)
                    binding.progressBar.visible(true)
                }

                is CasinoGamesLoading4.StopLoading -> {
                    binding.confirmButton.enable(true)
                    binding.progressBar.visible(false)
                }

                is CasinoGamesLoading4.Error -> {

                    // Falls back to the generic error_try_again text when the error carries no
                    // message.
                    showMessage(
                        message.message
                            ?: getString(be.evvaria.meridianbet.common.R.string.error_try_again)
                    )
                }
            }
        })

        observeLiveData(deactivationViewModel.resultLiveData, {
            when (it) {
                is Success<*> -> {
                    // A successful deactivation ends the session by logging out (not the "under way" state).
                    if (!it.loading) accountViewModel.logout(true)
                }

                is CredentialNotAvailable -> {
                    // Shows the result's own message and keeps the dialog open.
                    showMessage(it.message)
                }

                else -> return@observeLiveData
            }
        })

        // The loaded questionnaire fills the widget; the face-check process the server opens starts the face capture.
        observeLiveData(deactivationViewModel.questionnaireLiveData, { QuestionnaireUiCallback(this, 1).invoke(it) })
        observeLiveData(userViewModel.unicoData, { QuestionnaireUiCallback(this, 0).invoke(it) })

        // Runs after all observers are attached.
        deactivationViewModel.loadQuestionnaire()
    }
}
