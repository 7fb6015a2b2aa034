/*
 * Shows the donation choices in a dialog without a title. The view is bound by hand from
 * fragment_donations, then the list gets a DonationListAdapter and the title texts and close
 * button are set up. The ConfigViewModel is created on first access to viewModel.value, with the
 * fragment as its own store owner, and its donationsResult is observed for the view's lifetime
 * before supportedDonations() asks for the data.
 */
package app.donations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.DonationListAdapter
import app.binding.ChangeEmailFieldsBinding
import app.binding.HeaderBinding
import app.observers.ObserverAdapter
import app.ui.DialogClickListener
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.StoreOrExtrasProvider
import app.viewmodel2.ConfigViewModel
import be.evvaria.meridianbet.common.R

class DonationsDialogFragment : InjectableFragment() {

    lateinit var binding: ChangeEmailFieldsBinding

    @JvmField
    val viewModel: ViewModelLazy<ConfigViewModel>

    /**
     * The owner Lazy uses LazyThreadSafetyMode.NONE, so it takes no lock, and the store, extras
     * and factory producers all share it.
     */
    init {
        val ownerProducer = { this as ViewModelStoreOwner }
        val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE, ownerProducer)
        val storeProducer = StoreOrExtrasProvider<ViewModelStore>(owner, 10)
        val extrasProducer = StoreOrExtrasProvider<CreationExtras>(owner, 11)
        val factoryProducer = DefaultFactoryLambda(this, owner)
        viewModel = ViewModelLazy(ConfigViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, s: Bundle?): View {
        val inflate =
            inflater.inflate(co.codemind.meridianbet.jogabets.R.layout.fragment_donations, group, false)
        // viewId always names the required view being looked up, so the exception below reports
        // the first one that is missing; for example, a found header with no recycler view reports
        // recycler_view_donations.
        var viewId = co.codemind.meridianbet.jogabets.R.id.header
        val header = ViewBindings.findChildViewById<View>(inflate, co.codemind.meridianbet.jogabets.R.id.header)
        if (header != null) {
            val existingBinding = HeaderBinding.bind(header)
            viewId = co.codemind.meridianbet.jogabets.R.id.recycler_view_donations
            val recyclerViewDonations = ViewBindings.findChildViewById<RecyclerView>(
                inflate,
                co.codemind.meridianbet.jogabets.R.id.recycler_view_donations
            )
            if (recyclerViewDonations != null) {
                viewId = co.codemind.meridianbet.jogabets.R.id.text_view_choose_donation
                val textViewChooseDonation = ViewBindings.findChildViewById<TextView>(
                    inflate,
                    co.codemind.meridianbet.jogabets.R.id.text_view_choose_donation
                )
                if (textViewChooseDonation != null) {
                    val layout = inflate as ConstraintLayout
                    // binding is lateinit and is assigned only on this path; reading it before
                    // onCreateView has returned would throw.
                    binding =
                        ChangeEmailFieldsBinding(layout, existingBinding, recyclerViewDonations, textViewChooseDonation, 2)
                    return layout
                }
            }
        }
        val name = inflate.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached only if the list has none yet.
        if ((binding.recyclerView as RecyclerView).adapter == null) {
            (binding.recyclerView as RecyclerView).adapter =
                DonationListAdapter(DonationScreenCallbacks(this, 0))
        }

        binding.run {
            (textView as TextView).text = translate(R.string.label_choose_action_donate_funds)
            (header as HeaderBinding).title.text = translate(R.string.label_donate_funds)
        }
        (binding.header as HeaderBinding).closeButton.setOnClickListener(DialogClickListener(this, 6))

        // ViewModelLazy creates the ConfigViewModel on the first read of value and returns the
        // same instance afterwards.
        val donations = viewModel.value.donationsResult
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed even if the fragment lives on.
        donations.observe(
            this@DonationsDialogFragment.viewLifecycleOwner,
            ObserverAdapter(DonationScreenCallbacks(this@DonationsDialogFragment, 1), 1))
        // The request is made after the observer is registered, so its result reaches
        // DonationScreenCallbacks kind 1.
        viewModel.value.supportedDonations()
    }
}
