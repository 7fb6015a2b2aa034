/*
 * Dialog that shows the user's account verification status and offers actions to verify the
 * account and the address. onCreateView inflates the binding. onViewCreated fills the translated
 * texts, wires click listeners and observers on the ViewModel's loading, result and error states,
 * then resets the UI to the unverified state and requests the account. showVerificationStatus
 * switches the badge, texts, colours and section visibility between the verified and unverified
 * layouts. It reads binding and requireContext, so it must only run while the view exists and the
 * fragment is attached.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.HomeBinding
import app.extensions.observe
import views.ViewUtils
import app.viewmodel2.AccountViewModel
import be.evvaria.meridianbet.common.R

class SumsubVerificationDialog : HiltSumsubVerificationDialog() {

    lateinit var binding: HomeBinding

    @JvmField
    var isSubmitted = false

    /**
     * Scoped to this fragment through the default viewModels owner, so it lasts across
     * configuration changes with the dialog and is the same instance getViewModel returns.
     */
    val verificationViewModel: AccountViewModel by viewModels()

    fun getViewModel(): AccountViewModel = verificationViewModel

    @JvmField
    var isInitialized = true

    // Override methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            header.title.text = translate(R.string.sumsub_title)
            verifyAccountTitle.text = translate(R.string.sumsub_verify_account)
            // Verify account section
            verifyAccountDescription1.text = translate(R.string.sumsub_verify_account_desc_1)
            verifyAccountDescription2.text = translate(R.string.sumsub_verify_account_desc_2)
            verifyAccountButton.text = translate(R.string.sumsub_verify_account_button)
            // Verify address section
            verifyAddressTitle.text = translate(R.string.sumsub_verify_address)
            verifyAddressDescription1.text = translate(R.string.sumsub_verify_address_desc_1)
            verifyAddressDescription2.text = translate(R.string.sumsub_verify_address_desc_2)
            verifyAddressButton.text = translate(R.string.sumsub_verify_address_button)
        }

        with(binding) {
            // Listeners
            verifyAccountTitle.setOnClickListener(SumsubClickListener(this@SumsubVerificationDialog, 0))
            verifyAddressTitle.setOnClickListener(SumsubClickListener(this@SumsubVerificationDialog, 1))
            header.closeButton.setOnClickListener(SumsubClickListener(this@SumsubVerificationDialog, 2))
            verifyAccountButton.setOnClickListener(SumsubClickListener(this@SumsubVerificationDialog, 3))
            verifyAddressButton.setOnClickListener(SumsubClickListener(this@SumsubVerificationDialog, 3))
                // observers
            this@SumsubVerificationDialog.observe(
                verificationViewModel.loadingState,
                SumsubStatusHandler(this@SumsubVerificationDialog, 0),
                SumsubStatusHandler(this@SumsubVerificationDialog, 1),
                DialogLambda(this@SumsubVerificationDialog, 28)
            )
            // loadingState is observed with three callbacks, two status handlers and DialogLambda
            // 28, while the result and error states take one handler each.
            this@SumsubVerificationDialog.observe(verificationViewModel.resultState,
                SumsubStatusHandler(this@SumsubVerificationDialog, 2)
            )
            this@SumsubVerificationDialog.observe(verificationViewModel.errorState,
                SumsubStatusHandler(this@SumsubVerificationDialog, 3)
            )
        }

        // Inicializar UI en estado inicial
        showVerificationStatus(false)
        // Called after showVerificationStatus(false), so the unverified layout stays on screen
        // until the account result comes back.
        verificationViewModel.loadAccount()
    }

    /**
     * The verified branch hides verificationGroup and verificationContainer; the other branch
     * makes them visible again.
     */
    fun showVerificationStatus(success: Boolean) {
        // Both branches set the same views, so calling with either value fully replaces the
        // previous state.
        if (success) {
            // Verified State
            with(binding) {
                statusBadge.text = translate(R.string.sumsub_status_verified)
                statusBadge.setBackgroundResource(R.drawable.bg_sumsum_verified)
                verificationGroup.visibility = View.GONE
                verificationContainer.visibility = View.GONE

                // Second block
                statusBadge.setTextColor(requireContext().getColor(R.color.green_17BB00))
                statusTitle.text = translate(R.string.sumsub_your_account_is_verified)
                // The icon is shown through ViewUtils here but hidden by direct visibility
                // assignment in the other branch.
                ViewUtils.setVisibleOrGone(verifiedIcon, true)
                statusTitle.setTextColor(requireContext().getColor(R.color.green_17BB00))
                statusDescription.text = translate(R.string.sumsub_verified_description)
            }
        } else {
            // Not Verified State
            with(binding) {
                statusBadge.text = translate(R.string.sumsub_status_not_verified)
                statusBadge.setBackgroundResource(R.drawable.bg_sumsum_not_verified)
                statusBadge.setTextColor(requireContext().getColor(R.color.sumsum_not_verified_color))
                verificationGroup.visibility = View.VISIBLE
                verificationContainer.visibility = View.VISIBLE

                // Second block
                statusTitle.text = translate(R.string.sumsub_verify_your_account)
                verifiedIcon.visibility = View.GONE
                statusTitle.setTextColor(requireContext().getColor(R.color.primary_text_color))
                statusDescription.text = translate(R.string.sumsub_not_verified_description)
            }
        }
    }

}
