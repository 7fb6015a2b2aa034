/*
 * Shows a dialog that inflates the limit intro layout, checks each required child view by hand and
 * packs the kept ones into a LimitBinding. It then sets translated texts, attaches click and
 * widget handlers, starts the view model's load and observes its error, loading and limits
 * results. binding is only assigned in onCreateView, so setLoading and onViewCreated must run
 * after it has returned successfully. Dismissing through dismiss() also reports the closure under
 * a fixed key.
 */
package app.limit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.events.ui.ClickDispatcher
import app.ui.DialogClickListener
import app.viewmodel2.LimitAvailabilityViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget
import co.codemind.meridianbet.jogabets.R.id as ViewId
import co.codemind.meridianbet.jogabets.R.layout as AppLayout
import bindings.LimitBinding
import observers.observeResult
import ui.obrevo.SwitchFunction1
import app.extensions.setVisible

class SetLimitIntroDialog : BaseLimitDialog() {

    /**
     * Assigned only when every required view was found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LimitBinding

    var step = 1

    /**
     * Scoped to this fragment and created lazily on first access, which here is the load call in
     * onViewCreated.
     */
    val viewModel : LimitAvailabilityViewModel by viewModels()

    /**
     * Swaps the set button for the progress bar: true hides buttonSet and shows buttonProgress,
     * false does the reverse.
     */
    fun setLoading(loading: Boolean) {
        binding.run {
            buttonSet.setVisible(!loading)
            buttonProgress.setVisible(loading)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss(), so the closure is reported once the dismissal has been
        // requested.
        notifyDialogClosed("DIALOG_LIMITS")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the no-title style and theme are in place before the dialog itself is
        // built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        // attachToRoot is false, so the container only supplies layout params and the view is
        // returned instead of added.
        val root = inflater.inflate(AppLayout.dialog_set_limit_intro, container, false)
        // Id of the first required child view that is missing, reported below
        var missingId = ViewId.barrier
        // Each lookup leaves the run block on null with missingId still holding that id, so the
        // exception below names the first missing view; if button_set is absent, missingId stays
        // button_set.
        run {
            // The barrier, icon and scroll view are only checked for presence and are not kept in
            // the binding.
            ViewBindings.findChildViewById<Barrier>(root, ViewId.barrier) ?: return@run
            missingId = ViewId.button_cancel
            val buttonCancel = ViewBindings.findChildViewById<Button>(root, ViewId.button_cancel) ?: return@run
            missingId = ViewId.button_progress
            val buttonProgress = ViewBindings.findChildViewById<ProgressBar>(root, ViewId.button_progress) ?: return@run
            missingId = ViewId.button_set
            val buttonSet = ViewBindings.findChildViewById<Button>(root, ViewId.button_set) ?: return@run
            missingId = ViewId.content_intro_layout
            val contentIntroLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewId.content_intro_layout) ?: return@run
            missingId = ViewId.content_set_limit
            val contentSetLimit = ViewBindings.findChildViewById<ConstraintLayout>(root, ViewId.content_set_limit) ?: return@run
            missingId = ViewId.image_view_icon
            ViewBindings.findChildViewById<ImageView>(root, ViewId.image_view_icon) ?: return@run
            missingId = ViewId.scroll
            ViewBindings.findChildViewById<NestedScrollView>(root, ViewId.scroll) ?: return@run
            missingId = ViewId.set_limit_main_widget
            val setLimitMainWidget = ViewBindings.findChildViewById<SetLimitMainWidget>(root, ViewId.set_limit_main_widget) ?: return@run
            missingId = ViewId.text_view_header
            val textViewHeader = ViewBindings.findChildViewById<TextView>(root, ViewId.text_view_header) ?: return@run
            missingId = ViewId.text_view_message
            val textViewMessage = ViewBindings.findChildViewById<TextView>(root, ViewId.text_view_message) ?: return@run
            missingId = ViewId.view_header
            val viewHeader = ViewBindings.findChildViewById<View>(root, ViewId.view_header) ?: return@run
            // Assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            val layout = root as ConstraintLayout
            this.binding = LimitBinding(layout, buttonCancel, buttonProgress, buttonSet, contentIntroLayout, contentSetLimit, setLimitMainWidget, textViewHeader, textViewMessage, viewHeader)
            // Because run is inline, this returns from onCreateView itself and skips the throw
            // below.
            return layout
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // All four texts come from translate rather than being set from the string resources
            // directly.
            textViewHeader.text = translate(R.string.pl_set_limit_header)
            textViewMessage.text = translate(R.string.pl_set_limit_description)
            buttonCancel.text = translate(R.string.pl_cancel)
            buttonSet.text = translate(R.string.limit_set)

            setLimitMainWidget.setListener(SetLimitStateHandler(this@SetLimitIntroDialog, 5))

            buttonCancel.setOnClickListener(DialogClickListener(this@SetLimitIntroDialog, 3))
            buttonSet.setOnClickListener(ClickDispatcher(22, this@SetLimitIntroDialog, binding))

        }

        // load starts before the observers attach; LiveData hands an active observer its current
        // value, so a value set in between is still delivered.
        this.viewModel.load()
        // Each observeResult call pairs one LiveData with two handlers bound to this dialog.
        observeResult(this.viewModel.errorLiveData, SetLimitStateHandler(this, 0), SwitchFunction1(21))
        observeResult(this.viewModel.loadingLiveData, SetLimitStateHandler(this, 1), SetLimitStateHandler(this, 2))
        observeResult(this.viewModel.limitsLiveData, SetLimitStateHandler(this, 3), SetLimitStateHandler(this, 4))
    }

}
