/*
 * Shows the profiles saved on the device so the user can pick one for fast login. The list adapter
 * reports a tapped row to updateSelectedAccount, which stores the username and switches between
 * the chooser and the delete layout. The choose button either reveals the chooser when nothing is
 * picked, or hands the picked username to the fragment-scoped view model and closes the dialog.
 * The view model's selectedProfile stream maps that username back to a saved profile and passes it
 * to the accountAdapter callback.
 */
package account.fastlogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import chooseaccount.ChooseAccountAdapter
import databinding.FastLoginBinding
import app.text.TextFormatter
import app.dialog.BaseInjectedDialogTwo as BalanceFlow
import app.viewmodel2.MainViewModel
import views.visible

class FastLoginFragment : BalanceFlow() {

    /**
     * Assigned in onCreateView and never cleared.
     */
    private lateinit var binding: FastLoginBinding

    private val userViewModel: MainViewModel by viewModels()
    /**
     * Null until a row is tapped; the choose button's click handler branches on it.
     */
    @JvmField var selectedAccount: String? = null

    /** Hears the saved account picked here; the sign-in dialog that opens this one signs in with it. */
    @JvmField var accountAdapter: ((ChooseUserAccountUI) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FastLoginBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val translate = TextFormatter.getTranslator(requireContext())
            titleText.setText(translate(R.string.fast_login_title))
            subtitleText.setText(translate(R.string.fast_login_sub_title))
            descriptionText.setText(translate(R.string.fast_login_desc))
            chooseButton.setText(translate(R.string.fast_login_choose))
            cancelButton.setText(translate(R.string.fast_login_cancel))
            deleteAccountText.setText(translate(R.string.fast_login_delete_account))
            areYouSureText.setText(translate(R.string.fast_login_are_you_sure))

            cancelButton.setOnClickListener {
                dismissDialog()
            }
            chooseButton.setOnClickListener {
                // With nothing picked, the first press hides this button, opens the chooser and
                // clears the shown username.
                if (selectedAccount == null) {
                    chooseButton.visible(false)
                    chooseLayout.visible(true)
                    deleteAccountText.textColor(R.color.main_green)
                    selectedAccountText.setText("")
                } else {
                    // The !! is needed because Kotlin cannot smart-cast a mutable public property
                    // after the null check.
                    userViewModel.setSelectedProfile(selectedAccount!!)
                    dismissDialog()
                }
            }
        }
        val userProfilesList = userViewModel.profileStore.getProfiles()
        binding.accountList.apply {
            // The adapter is built only when the RecyclerView has none yet. Setting itemAnimator
            // to null turns off item change animations.
            if (adapter == null) {
                this.itemAnimator = null
                // The first saved profile is preselected; an empty placeholder is used when none exist.
                this.adapter = ChooseAccountAdapter(
                    item = if (userProfilesList.isNotEmpty()) userProfilesList[0] else ChooseUserAccountUI("", ""),
                    onItemSelectedListener = { position: Int, account: String ->
                        updateSelectedAccount(
                            account = account
                        )
                    },
                )
            }
        }.also { r: RecyclerView ->
            (r.adapter as ChooseAccountAdapter?)?.submitList(userProfilesList)
        }
        // The profile applied by the choose button goes to whoever opened this dialog.
        userViewModel.selectedProfile.observe(viewLifecycleOwner) { username ->
            userProfilesList.firstOrNull { it.username == username }?.let { accountAdapter?.invoke(it) }
        }
    }

    /**
     * Example: tapping the row for user1 shows "(user1)?", relabels the choose button with
     * fast_login_delete, and shows the delete layout and the button while hiding the chooser.
     * Passing null restores the fast_login_choose label, shows the chooser and hides the button.
     */
    fun updateSelectedAccount(account: String?) {
        val translate = TextFormatter.getTranslator(requireContext())
        binding.selectedAccountText.setText("(${account})?")
        selectedAccount = account
        binding.chooseButton.setText(
            translate(
                if (account == null) {
                    R.string.fast_login_choose
                } else {
                    R.string.fast_login_delete
                }
            )
        )
        binding.deleteLayout.visible(account != null)
        // The choose button, hidden while the chooser shows, comes back to apply the chosen account.
        binding.chooseButton.visible(account != null)
        binding.chooseLayout.visible(account == null)
    }

}
