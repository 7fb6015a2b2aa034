/*
 * Shows the personal limits dialog: a list of limits with a header and a close button, fed by two
 * view models. Both come from a ViewModelLazy whose owner lazy is built from OwnerSupplier over
 * LimitsSelfProvider (kinds 2 and 3), so each resolves to the fragment itself on first read.
 * onViewCreated starts the loads and observes limitsResult. It also reloads the limits whenever a
 * PersonalLimitDialog reports LIMIT_SET, and wires up list taps and the close button.
 */
package app.ui.limits

import accountlimits.LimitsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.OwnerSupplier
import app.ui.limits.LimitEventHandler as LimitsCallback
import be.evvaria.meridianbet.common.R
import app.databinding.DatePickersBinding
import app.databinding.HeaderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observing.LifecycleObservingAlt
import app.ui.DialogClickListener
import app.ui.StoreOrExtrasProvider
import app.viewmodel2.LimitAvailabilityViewModel
import app.viewmodel2.PauseLimitCoroutine as LiveDataLoader
import app.viewmodel2.MainViewModel
import app.viewmodel2.SettingsUpdateJob
import limitdialogs.PersonalLimitDialog
import accountlimits.MyAccountSelectedEvent
import app.list.LimitEvent

class LimitsFragment : HiltBaseLimitFragment() {

    lateinit var binding: DatePickersBinding
    /**
     * Store and extras come from providers 20 and 21, and the factory from LimitsOwnerSupplier,
     * all over one ownerLazy.
     */
    private val dialogViewModel: MainViewModel by run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerSupplier(LimitsSelfProvider(this, 0), 2))
        ViewModelLazy(
            MainViewModel::class,
            StoreOrExtrasProvider(ownerLazy, 20),
            LimitsOwnerSupplier(this, ownerLazy),
            StoreOrExtrasProvider(ownerLazy, 21)
        )
    }
    /**
     * Same scheme, with providers 22 and 23 and LimitsOwnerFactory.
     */
    private val limitsViewModel: LimitAvailabilityViewModel by run {
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerSupplier(LimitsSelfProvider(this, 1), 3))
        ViewModelLazy(
            LimitAvailabilityViewModel::class,
            StoreOrExtrasProvider(ownerLazy, 22),
            LimitsOwnerFactory(this, ownerLazy),
            StoreOrExtrasProvider(ownerLazy, 23)
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DatePickersBinding.inflate(inflater, container)
        // The binding's root must be a ConstraintLayout, or this cast throws.
        val root = binding.root as ConstraintLayout
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load the limit data on the IO dispatcher
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = LiveDataLoader(limitsViewModel, null, 1))
        // These three loads are cancelled when the fragment's view is destroyed, and their order
        // of completion is not fixed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = LiveDataLoader(limitsViewModel, null, 2))
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = LiveDataLoader(limitsViewModel, null, 0))

        (binding.header as HeaderBinding).title.text = translatedText(R.string.personal_limits_title)

        // The job below runs in dialogViewModel's scope but works on limitsViewModel, so its
        // lifetime follows dialogViewModel, not the view.
        val mainViewModel = dialogViewModel
        // This job is cancelled when the view model is cleared.
        mainViewModel.viewModelScope.launch(Dispatchers.IO, block = SettingsUpdateJob(limitsViewModel, null, 3))
        LifecycleObservingAlt.observe(this, dialogViewModel.limitsResult, LimitsCallback(this, 1), null, null, 28)
        // The account's limits: loaded now and again each time a limit dialog has set one.
        dialogViewModel.loadLimits(requireContext())
        // The listener is tied to viewLifecycleOwner and is removed when the view is destroyed. It
        // fires only for results sent under PersonalLimitDialog.LIMIT_SET on
        // parentFragmentManager.
        parentFragmentManager.setFragmentResultListener(PersonalLimitDialog.LIMIT_SET, viewLifecycleOwner) { _, _ ->
            dialogViewModel.loadLimits(requireContext())
        }
        // An existing adapter is kept. A new one gets a kind-0 LimitsCallback, the same handler
        // kind that handleLimitEvent uses.
        if ((binding.list as RecyclerView).adapter == null) {
            (binding.list as RecyclerView).adapter = LimitsAdapter(LimitsCallback(this, 0))
        }
        (binding.header as HeaderBinding).closeButton.setOnClickListener(DialogClickListener(this, 7))
    }

    /** A tap on a row of the limits list (DetailListObserver): opens that limit's dialog, as LimitEventHandler does. */
    fun handleLimitEvent(event: LimitEvent) {
        // Wraps the item id in a MyAccountSelectedEvent, so this path and the adapter's taps reach
        // the same kind-0 handler.
        LimitsCallback(this, 0).invoke(MyAccountSelectedEvent(event.itemId))
    }
}
