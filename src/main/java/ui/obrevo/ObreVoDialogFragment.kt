/*
 * Shows a dialog that lists live filter options split across two tabs, backed by a shared view
 * model. onCreateView binds each view by hand. onViewCreated then reads the stored filter, derives
 * the tab type from it, asks the view model to build options for eventId, and sets up the list,
 * tabs and buttons. It ends by calling submitFilters. submitFilters copies only the options whose
 * type equals selectedType into the list adapter, so binding and the adapter must both exist
 * before it runs.
 */
package ui.obrevo

import app.ui.BaseDialogFragment
import adapters.LiveFilterAdapter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import bindings.DialogFilterBinding
import co.codemind.meridianbet.jogabets.R
import app.i18n.Translator
import dialogs.DialogShowListener
import owners.StoreOwnerLambda
import producers.ProducerLambda
import app.ui.dispatch.CallbackDispatcher as TabSelectionCallback
import app.viewmodel2.LiveSportViewModel as LiveViewModel

class ObreVoDialogFragment : BaseDialogFragment() {

    lateinit var binding: DialogFilterBinding

    @JvmField
    var navigation: androidx.navigation.b_2? = null

    /**
     * Tab type, 1 or 2; onViewCreated derives it from selectedFilter, and the tab position is this
     * value minus one.
     */
    @JvmField
    var selectedType = 1

    /**
     * Passed to buildFilterOptions; stays -1 unless a caller sets it before onViewCreated runs.
     */
    @JvmField
    var eventId = -1L

    /**
     * Stored filter code; values below 100 belong to type 1, all others to type 2.
     */
    @JvmField
    var selectedFilter = 1

    /**
     * Creates the view model on the first read of value and returns that same instance afterwards.
     */
    @JvmField
    val viewModel: ViewModelLazy<LiveViewModel>

    init {
        // The owner lazy is unsynchronized, so it must be read from one thread only. The store,
        // factory and extras producers below all share it, so they resolve the same owner.
        val storeOwnerLazy = lazy(LazyThreadSafetyMode.NONE, ProducerLambda(ProducerLambda(this, 28), 29))
        // Arguments follow ViewModelLazy's order: view model class, store producer, factory
        // producer, creation extras producer.
        viewModel = ViewModelLazy(LiveViewModel::class, StoreOwnerLambda(storeOwnerLazy, 10), FragmentViewModelFactoryLambda(this, storeOwnerLazy), StoreOwnerLambda(storeOwnerLazy, 11))
    }

    // Shows only the filters of the currently selected tab type
    fun submitFilters() {
        // A null adapter means onViewCreated has not attached one yet, and the call then does
        // nothing.
        val adapter = (binding.recyclerViewFilters as RecyclerView).getAdapter() as LiveFilterAdapter?

        if (adapter != null) {
            val elements = viewModel.value.filterOptions as Iterable<*>
            val destination = ArrayList<LiveSportFilterUI>()
            for (element in elements) {
                val it = element as LiveSportFilterUI
                // Example: options with types 1, 2, 1 and selectedType 1 give a two-item list in
                // their original order.
                if (it.type == selectedType) {
                    destination.add(it)
                }
            }

            adapter.submitList(destination)
        }
    }

    /**
     * Before each lookup, the view's ID is stored in layout2. When a required view is absent, the
     * nested checks stop and the thrown message names exactly that view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = R.layout.dialog_choose_live_filter
        val inflate = inflater.inflate(layout, container, false)
        var layout2 = R.id.button_cancel
        val buttonCancel = ViewBindings.findChildViewById<Button>(inflate, R.id.button_cancel)

        if (buttonCancel != null) {
            layout2 = R.id.button_save
            val buttonSave = ViewBindings.findChildViewById<Button>(inflate, R.id.button_save)

            if (buttonSave != null) {
                layout2 = R.id.image_view_close
                val imageViewClose = ViewBindings.findChildViewById<ImageView>(inflate, R.id.image_view_close)

                if (imageViewClose != null) {
                    layout2 = R.id.recycler_view_filters
                    val recyclerViewFilters = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.recycler_view_filters)

                    if (recyclerViewFilters != null) {
                        layout2 = R.id.tab_filter
                        val tabFilter = ViewBindings.findChildViewById<SportTabFilter>(inflate, R.id.tab_filter)

                        if (tabFilter != null) {
                            layout2 = R.id.text_view_header
                            val textViewHeader = ViewBindings.findChildViewById<TextView>(inflate, R.id.text_view_header)

                            if (textViewHeader != null) {
                                layout2 = R.id.view
                                val view_ = ViewBindings.findChildViewById<View>(inflate, R.id.view)

                                if (view_ != null) {
                                    layout2 = R.id.view_header
                                    val viewHeader = ViewBindings.findChildViewById<View>(inflate, R.id.view_header)

                                    if (viewHeader != null) {
                                        // binding must be assigned here, before onViewCreated and
                                        // submitFilters read the lateinit field, or they throw
                                        // UninitializedPropertyAccessException.
                                        val newBinding = DialogFilterBinding(inflate as ConstraintLayout, buttonCancel, buttonSave, imageViewClose, recyclerViewFilters, tabFilter, textViewHeader, view_, viewHeader)
                                        binding = newBinding
                                        val dialog = getDialog()

                                        if (dialog != null) {
                                            dialog.setOnShowListener(DialogShowListener(this, 3))
                                        }

                                        return (binding.rootView) as ConstraintLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if image_view_close is absent, layout2 still holds that ID and the message ends
        // with its full resource name.
        val missingId = inflate.getResources().getResourceName(layout2)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to 1 when nothing is saved under SELECTED_LIVE_FILTER; a stored 105 yields
        // selectedType 2.
        selectedFilter = (viewModel.value.liveDataProvider.settings.sharedPreferences as SharedPreferences).getInt("SELECTED_LIVE_FILTER", 1)
        selectedType = if (selectedFilter < 100) 1 else 2

        // Runs before the adapter setup and submitFilters, which reads the view model's
        // filterOptions.
        viewModel.value.buildFilterOptions(eventId)

        binding.let { viewBinding ->
            val context = requireContext()
            (viewBinding.textViewHeader as TextView).setText(Translator.translate(be.evvaria.meridianbet.common.R.string.filter_and_sort,context))
            (viewBinding.buttonSave as Button).setText(Translator.translate(be.evvaria.meridianbet.common.R.string.filter_apply,context))
            (viewBinding.buttonCancel as Button).setText(Translator.translate(be.evvaria.meridianbet.common.R.string.filter_reset,context))

            val recyclerViewFilters = viewBinding.recyclerViewFilters as RecyclerView

            recyclerViewFilters.setItemAnimator(null)
            // An adapter is created only once, so a second pass through here keeps the existing
            // one and its selectedFilter.
            if (recyclerViewFilters.getAdapter() == null) {
                val currentFilter = selectedFilter
                val itemDiffCallback = LiveFilterAdapter.DIFF_CALLBACK
                val adapter = LiveFilterAdapter(itemDiffCallback)
                adapter.selectedFilter = currentFilter
                recyclerViewFilters.setAdapter(adapter)
            }

            val tabFilter = viewBinding.tabFilter as SportTabFilter
            // The two labels line up with types 1 and 2: time first, then league.
            tabFilter.setupTabs(listOf(Translator.translate(be.evvaria.meridianbet.common.R.string.filter_time,getContext()), Translator.translate(be.evvaria.meridianbet.common.R.string.filter_league,getContext())), false, TabSelectionCallback(this, 1))
            tabFilter.setSelected(selectedType - 1)

            (viewBinding.imageViewClose as ImageView).setOnClickListener(ObreVoClickListener(this, 0))
            (viewBinding.buttonCancel as Button).setOnClickListener(ObreVoClickListener(this, 1))
            (viewBinding.buttonSave as Button).setOnClickListener(ObreVoClickListener(this, 2))
        }

        // Fills the list for the restored tab once every view and the adapter are ready.
        submitFilters()
    }
}
