/*
 * Full-screen account dialog that, once its view exists, loads account data and bank accounts
 * through two ViewModels whose store owners come from MyAccountOwnerProducer. It feeds item state
 * into a MenuEventHandler and sets a LimitsAdapter on the list. The binding is set in onCreateView
 * and must not be read before it.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import accountlimits.LimitsAdapter
import app.databinding.DatePickersBinding
import app.extensions.observe
import app.viewmodel2.MainViewModel
import app.viewmodel2.VerificationDocumentViewModel
import be.evvaria.meridianbet.common.R

class MyAccountDialog : BaseDialogFragment() {

    lateinit var binding: DatePickersBinding

    @JvmField
    var dismissCallback: (() -> Unit)? = null

    private val accountViewModel: MainViewModel by viewModels(ownerProducer = MyAccountOwnerProducer(this, 0))

    private val ticketViewModel: VerificationDocumentViewModel by viewModels(ownerProducer = MyAccountOwnerProducer(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DatePickersBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.title.text = translate(R.string.my_account)

        accountViewModel.load()

        ticketViewModel.loadBankAccounts()

        observe(accountViewModel.itemsState, MenuEventHandler(this, 1))

        // An adapter is installed only when none is set, so an adapter already on the list and its
        // contents are kept.
        if (binding.list.adapter == null) {
            binding.list.adapter = LimitsAdapter(MenuEventHandler(this, 0))
        }

        binding.header.closeButton.setOnClickListener(CloseClickListener(this, 1))
    }
}
