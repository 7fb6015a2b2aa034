/*
 * Shows a dialog that lists player-market selections and reports the one the user taps. The host
 * sets the public fields before the view is built. onCreateView inflates the layout and wraps the
 * child views in a ButtonRowBinding. onViewCreated then fills the texts, wires the close image,
 * attaches a PlayerMarketAdapter and submits the list. A tapped row goes through the adapter's
 * callback to selectionTracker, and then the dialog closes.
 */
package app.coroutines3

import app.ui.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import background.BackgroundTask
import app.casino2.CasinoDispatchLambda
import co.codemind.meridianbet.jogabets.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dialogs.DialogShowListener
import app.events.ui.PlayerMarketAdapter
import be.evvaria.meridianbet.core.modelui.SelectionUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import bindings.ButtonRowBinding

class ChoosePlayerMarketDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : ButtonRowBinding
    var selections : List<SelectionUI> = emptyList()
    /**
     * Called with the event and selection the adapter passes on a tap; when null, a tap still
     * dismisses the dialog.
     */
    var selectionTracker : ((Any?, Any?) -> Any?)? = null
    var gameName : String = ""
    var headerText : String = ""
    var highlightedSelection : String = ""
    var interactive : Boolean = false
    /**
     * Read only when there are more than 15 selections; if it is null then, a background task is
     * launched instead of resizing the sheet.
     */
    var bottomSheetView : FrameLayout? = null

    //region Lifecycle
    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.dialog_choose_player_market, container, false)
        val idClose = R.id.image_close
        // Each required child view is looked up by id, and a missing one ends in missingView,
        // which throws with the resource name.
        val imageClose : ImageView = ViewBindings.findChildViewById(rootView, idClose)
            ?: missingView(rootView, idClose)
        val idRecycler = R.id.recycler_view_selections
        val recyclerView : RecyclerView = ViewBindings.findChildViewById(rootView, idRecycler)
            ?: missingView(rootView, idRecycler)
        val idGame = R.id.text_view_game
        val textGame : TextView = ViewBindings.findChildViewById(rootView, idGame)
            ?: missingView(rootView, idGame)
        val idHeader = R.id.text_view_header
        val textHeader : TextView = ViewBindings.findChildViewById(rootView, idHeader)
            ?: missingView(rootView, idHeader)
        val idView = R.id.view_header
        val viewDivider : View = ViewBindings.findChildViewById(rootView, idView)
            ?: missingView(rootView, idView)
        val b = ButtonRowBinding(rootView as ConstraintLayout, imageClose, recyclerView, textGame, textHeader, viewDivider, 2)
        binding = b
        getDialog()?.setOnShowListener(DialogShowListener(this, 4))
        return binding.root
    }

    /**
     * Returns Nothing, so it can stand on the right of the elvis operators while the lookups keep
     * non-null types.
     */
    private fun missingView(rootView : View, id : Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.primaryText.text = gameName
        binding.secondaryText.text = headerText
        binding.image.setOnClickListener { dismiss() }
        val recycler = binding.recycler

        // An adapter is built only when the recycler has none, so an existing adapter keeps its
        // callback and only gets a new selectedId and list.
        if (recycler.adapter == null) {
            val adapter = PlayerMarketAdapter(
                interactive = interactive,
                selectionCallback = { eventUI, selection ->
                    selectionTracker?.invoke(eventUI, selection)
                    dismiss()
                }
            )
            recycler.adapter = adapter
        }
        (recycler.adapter as PlayerMarketAdapter?)?.selectedId = highlightedSelection
        // With 16 or more selections, the peek height becomes the full screen height, so the
        // collapsed sheet is as tall as the screen; 15 or fewer keep the default.
        if (selections.size > 15) {
            bottomSheetView?.let { sheet : FrameLayout ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.peekHeight = resources.displayMetrics.heightPixels
            } ?: GlobalScope.launch(Dispatchers.Main, block = BackgroundTask(10, this, null))
        }
        (recycler.adapter as PlayerMarketAdapter?)?.submitList(selections)
    }

}
