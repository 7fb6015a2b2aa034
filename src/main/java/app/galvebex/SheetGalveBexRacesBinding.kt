package app.galvebex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.jogabets.R

/** View binding of layout sheet_galve_bex_races.xml (the race list, [ConfigManager]). */
class SheetGalveBexRacesBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val racesList: RecyclerView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): SheetGalveBexRacesBinding =
            bind(inflater.inflate(R.layout.sheet_galve_bex_races, parent, false))

        @JvmStatic
        fun bind(view: View): SheetGalveBexRacesBinding = SheetGalveBexRacesBinding(
            view as LinearLayout,
            ViewBindings.findChildViewById(view, R.id.galve_bex_races)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.galve_bex_races))
        )
    }
}
